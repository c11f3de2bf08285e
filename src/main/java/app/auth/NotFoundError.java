/*
 * A NotFound error type whose create method returns a ChainedClientError carrying the message and
 * the wrapped cause as its exception.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class NotFoundError implements DeviceInformationChangeError.NotFound {
  protected NotFoundError() {}

  static NotFoundError create(final String message, final WrappedException cause) {
    return new ChainedClientError(message, Optional.<Exception>of(cause));
  }
}
