/*
 * Packages the eight arguments of a RegistrationHandler operation into a Runnable so the call can
 * happen later. run hands a fixed selector to runTask. runTask takes the remainder of that
 * selector against a divisor built at run time, and only a remainder of 1968 forwards every stored
 * field to RegistrationHandler.startOperation. Any other remainder returns without side effects.
 * dispatch exposes the same gate to callers that supply their own selector.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class AuthorizationTask2 implements Runnable {
  /**
   * All fields are public, final and set once in the constructor; they are read only when the task
   * executes.
   */
  public final RegistrationHandler owner;

  public final String name;

  public final RequestContext listener;

  public final AuthenticatorSelectionFlow session;

  public final UserVerifiers options;

  public final AuthorizationProvider authorizationProvider;

  public final Runnable onComplete;

  public final Consumer errorConsumer;

  public AuthorizationTask2(RegistrationHandler owner, String name, RequestContext listener,
      AuthenticatorSelectionFlow session, UserVerifiers options,
      AuthorizationProvider authorizationProvider, Runnable onComplete, Consumer errorConsumer) {
      this.owner = owner;
      this.name = name;
      this.listener = listener;
      this.session = session;
      this.options = options;
      this.authorizationProvider = authorizationProvider;
      this.onComplete = onComplete;
      this.errorConsumer = errorConsumer;
  }

  private Object runTask(int __op, Object... __args) {
    {
      // The divisor is MersenneTwister.nextInt() xor a constant, so whether a selector passes
      // depends on what that generator returns at the moment of the call.
      if (__op % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
        return null;
      }
    }
    // The arguments go over in the same order as the constructor parameters and unchanged, so null
    // values stored at construction reach startOperation as null.
    RegistrationHandler.startOperation(
        this.owner,
        this.name,
        this.listener,
        this.session,
        this.options,
        this.authorizationProvider,
        this.onComplete,
        this.errorConsumer
    );
    return null;
  }

  @Override
  public final void run() {
    {
      runTask(117014);
      return;
    }
  }

  public Object dispatch(int __op, Object... __args) {
    return runTask(__op, __args);
  }
}
