/*
 * Runnable that, when run, hands the stored authorization provider to the stored consumer through
 * AuthenticationOperation.deliverAuthorization. Both references are set once in the constructor
 * and are public final fields.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class AuthorizationTask implements Runnable {
  public final Consumer callback;

  public final AuthorizationProvider authorizationProvider;

  public AuthorizationTask(Consumer callback, AuthorizationProvider authorizationProvider) {
    this.callback = callback;
    this.authorizationProvider = authorizationProvider;
  }

  @Override
  public final void run() {
    execute(217054);
  }

  /**
   * The command is reduced modulo a divisor computed from MersenneTwister.nextInt(), and the
   * remainder picks the case. Only remainder 1968 does any work, delivering the authorization, and
   * it then falls through to default, so every path returns null.
   */
  private Object execute(int command, Object... args) {
    switch (command % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 1968: AuthenticationOperation.deliverAuthorization(callback, authorizationProvider);
    default: return null;
    }
  }

  public Object invoke(int command, Object... args) {
    return execute(command, args);
  }
}
