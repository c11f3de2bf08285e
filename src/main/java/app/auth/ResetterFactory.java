package app.auth;

import dagger.internal.Factory;

public final class ResetterFactory implements Factory {
  public static ResetterFactory getInstance() {
    return (ResetterFactory) dispatchStatic(102544, new Object[0]);
  }

  public static SessionResetter2 newResetter() {
    return (SessionResetter2) dispatchStatic(127555, new Object[0]);
  }

  @Override // dagger.internal.Factory
  public Object get() {
    return dispatchInternal(203228, new Object[0]);
  }

  public static Object dispatchStatic(int dispatchKey, Object... dispatchParams) {
    int binderCode = dispatchKey % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    if (binderCode == 3) {
      return OtherInstanceHolder.getInstance();
    }
    if (binderCode != 4) {
      return null;
    }
    return new SessionResetter2();
  }

  private Object dispatchInternal(int dispatchKey, Object... dispatchParams) {
    int binderCode = dispatchKey % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    if (binderCode == 1) {
      return newResetter();
    }
    if (binderCode != 647) {
      return null;
    }
    return createResetter();
  }

  public SessionResetter2 createResetter() {
    return (SessionResetter2) dispatchInternal(82534, new Object[0]);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchInternal(i, objArr);
  }
}
