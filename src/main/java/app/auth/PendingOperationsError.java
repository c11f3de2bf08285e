/*
 * Abstract error type for pending out-of-band operations. Its package-private fromException wraps
 * a code and the given exception, held in a present Optional, in an AuthClientErrorValue.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class PendingOperationsError
  implements PendingOutOfBandOperationsError {
    protected PendingOperationsError() {}

    static PendingOperationsError fromException(
           String code,
           Exception error
    ) {
        return new AuthClientErrorValue(
          code,
          Optional.of(error)
        );
    }
}
