/*
 * Abstract network error type for out-of-band operations. Its static create wraps a code and an
 * OutOfBandException, held in a present Optional, in an AuthenticationErrorImpl2.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.OutOfBandOperationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class NetworkOperationError
  implements OutOfBandOperationError.NetworkError {
    protected NetworkOperationError() {}

    public static NetworkOperationError create(
      String code,
      OutOfBandException error
    ) {
        return new AuthenticationErrorImpl2(
          code,
          Optional.of(error)
        );
    }
}
