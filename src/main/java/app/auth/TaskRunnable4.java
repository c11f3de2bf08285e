/*
 * A Runnable that carries an AuthClientInitializer and a WrappedException2; run passes both to
 * AuthClientInitializer.onClientFailed, through dispatch, when the reduced selector matches.
 */
package app.auth;

public final class TaskRunnable4 implements Runnable {
  public final AuthClientInitializer owner;

  public final WrappedException2 callback;

  public TaskRunnable4(AuthClientInitializer owner, WrappedException2 callback) {
    this.owner = owner;
    this.callback = callback;
  }

  private Object dispatch(int selector, Object... args) {
    switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 1968:
      // There is no return here, so this case falls through to default and dispatch also returns
      // null after the call.
      AuthClientInitializer.onClientFailed(owner, callback);
      default:
      return null;
    }
  }

  @Override
  public final void run() {
    dispatch(71996);
  }

  public Object dispatch2(int selector, Object... args) {
    return dispatch(selector, args);
  }
}
