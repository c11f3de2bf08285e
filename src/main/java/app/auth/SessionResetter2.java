package app.auth;

import javax.inject.Inject;

public class SessionResetter2 implements TimedTask {
  @Inject
  public SessionResetter2() {
  }

  @Override
  public void doWork() {
    dispatchInternal(225054, new Object[0]);
  }

  private Object dispatchInternal(int i, Object... objArr) {
    try {
      if (i % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 2465) {
        return null;
      }
      ThreadTaskScheduler.runPending();
      IntegrityChecker2.runChecks();
      return null;
    } catch (Throwable th) {
      throw rethrow(th);
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchInternal(i, objArr);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
