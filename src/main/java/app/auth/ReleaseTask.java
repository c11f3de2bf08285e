/*
 * Runnable that, when its selector's remainder against a MersenneTwister-derived divisor equals
 * 1968, calls PasswordVerificationHandler.markEnteredFor with the handler captured at
 * construction.
 */
package app.auth;

public final class ReleaseTask implements Runnable {
  public final PasswordVerificationHandler handler;

  public ReleaseTask(PasswordVerificationHandler handler) {
    this.handler = handler;
  }

  private Object runRelease(int __op, Object... __args) {
    {
      if (__op % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
        return null;
      }
    }
    PasswordVerificationHandler.markEnteredFor(this.handler);
    return null;
  }

  @Override
  public final void run() {
    {
      runRelease(46986);
      return;
    }
  }

  public Object dispatch(int __op, Object... __args) {
    return runRelease(__op, __args);
  }
}
