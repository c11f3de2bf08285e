/*
 * A ClockSkewTooBig error type whose create method returns a ClientErrorImpl13 carrying the
 * message and the wrapped cause.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class ClockSkewError implements DeviceInformationChangeError.ClockSkewTooBig {
  protected ClockSkewError() {}

  static ClockSkewError create(final String message, final WrappedException cause) {
    return new ClientErrorImpl13(message, Optional.of(cause));
  }
}
