/*
 * A Runnable holding an owner TaskDispatcher and a Class that, on run, passes both to
 * TaskDispatcher.dispatchTask through dispatchRun. When the selector's remainder against the
 * MersenneTwister-derived value does not match, run does nothing.
 */
package app.auth;

public final class DeferredRegistration implements Runnable {
  public final TaskDispatcher owner;
  public final Class type;

  public DeferredRegistration(TaskDispatcher owner, Class type) {
    super();
    this.owner = owner;
    this.type = type;
  }

  private Object dispatchRun(int selector, Object... args) {
    switch(selector % (0xf15ead13 ^ MersenneTwister.nextInt())) {
      case 1968: {
        TaskDispatcher.dispatchTask(this.owner, this.type);
        return null;
      }
      default: {
        return null;
      }
    }
  }

  @Override
  public final void run() {
    this.dispatchRun(149527);
  }

  public Object dispatch(int selector, Object... args) {
    return this.dispatchRun(selector, args);
  }
}
