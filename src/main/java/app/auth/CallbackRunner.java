/*
 * Runnable that on each run passes a fixed code through a switch; only a reduced value of 1968
 * makes it call reload on the held holder, and every path returns null.
 */
package app.auth;

public final class CallbackRunner implements Runnable {
  public final PostedValueHolder delegate;

  public CallbackRunner(PostedValueHolder observer) {
    this.delegate = observer;
  }

  @Override
  public final void run() {
    dispatch(74497);
  }

  public Object ivoke(int flags, Object... payload) {
    return dispatch(flags, payload);
  }

  private Object dispatch(int flags, Object... payload) {
    switch (flags % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 1968:
        this.delegate.reload();
        return null;
      default:
        return null;
    }
  }
}
