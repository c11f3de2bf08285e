/*
 * A base for DeviceInformationCheckError.Forbidden results. create builds one through
 * createForbidden, which makes a ServerError from the message and server with an empty Optional.
 * The branch depends on the selector's remainder against a MersenneTwister-derived value, and an
 * unmatched remainder makes create return null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class ForbiddenError implements DeviceInformationCheckError.Forbidden {
  protected ForbiddenError() {
    super();
  }

  public static Object createForbidden(int selector, Object... args) {
    switch(selector % (0xf15ead13 ^ MersenneTwister.nextInt())) {
      case 2: {
        String message = (String)args[0];
        Server server = (Server)args[1];
        return new ServerError(message, Optional.empty(), server);
      }
      default: {
        return null;
      }
    }
  }

  static ForbiddenError create(String message, Server server) {
    return ((ForbiddenError)createForbidden(75032, message, server));
  }
}
