package app.auth;

public final class RunnableTask implements Runnable {

  public final AbstractUafOperation2 target;

  public RunnableTask(AbstractUafOperation2 operation) {
    target = operation;
  }

  @Override
  public final void run() {
    runTask(61992);
  }

  public Object dispatch(int opcode, Object... args) {
    return runTask(opcode, args);
  }

  private Object runTask(int opcode, Object... args) {
    if (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
      return null;
    }
    AbstractUafOperation2.notifyCancelled(target);
    return null;
  }
}
