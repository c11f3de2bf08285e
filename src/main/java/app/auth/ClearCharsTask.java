/*
 * Runnable that, when run, passes its stored PinEntryHandler and char array to
 * PinEntryHandler.setPinFor, so that call happens later on whatever thread runs the task.
 */
package app.auth;

public final class ClearCharsTask implements Runnable {
  public final PinEntryHandler store;

  public final char[] secret;

  public ClearCharsTask(PinEntryHandler store, char[] secret) {
    this.store = store;
    this.secret = secret;
  }

  @Override
  public final void run() {
    handle(61992);
  }

  // Routes an encoded call code to the matching action.
  private Object handle(int code, Object... args) {
    // Any other remainder does nothing, and the method returns null in every case.
    switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 1968:
        PinEntryHandler.setPinFor(this.store, this.secret);
        break;
      default:
        break;
    }
    return null;
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
