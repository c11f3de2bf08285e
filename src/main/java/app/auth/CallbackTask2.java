/*
 * Runnable whose run passes 139523 to its dispatcher, whose only case cancels selection on the
 * held handler; other remainders return null and do nothing.
 */
package app.auth;

public final class CallbackTask2 implements Runnable {
  public final AccountSelectionHandlerImpl target;


  public CallbackTask2(AccountSelectionHandlerImpl target) {
    this.target = target;
  }

  private Object execute(int selector, Object... args) {
    switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 1968: {
        AccountSelectionHandlerImpl.cancelSelection(this.target);
      }
    }
    return null;
  }

  @Override
  public final void run() {
    execute(139523);
  }

  public Object invoke(int selector, Object... args) {
    return this.execute(selector, args);
  }
}
