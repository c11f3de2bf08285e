package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class NotFoundError implements DeviceInformationChangeError.NotFound {
  protected NotFoundError() {}

  static NotFoundError create(final String message, final ApiException cause) {
    return new ChainedClientError(message, Optional.of(cause));
  }
}
