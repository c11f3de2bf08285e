package app.auth;

import dagger.internal.Factory;

public final class CipherFactory2 implements Factory {
  public static CipherFactory2 getInstance() {
    return (CipherFactory2) dispatchStatic(137558, new Object[0]);
  }

  public static ReflectionInvoker2 newSession() {
    return (ReflectionInvoker2) dispatchStatic(227595, new Object[0]);
  }

  @Override // dagger.internal.Factory
  public Object get() {
    return dispatchInternal(168214, new Object[0]);
  }

  public static Object dispatchStatic(int dispatchKey, Object... dispatchParams) {
    int binderCode = dispatchKey % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    if (binderCode == 3) {
      return SingletonHolder28.getInstance();
    }
    if (binderCode != 4) {
      return null;
    }
    return new ReflectionInvoker2();
  }

  private Object dispatchInternal(int dispatchKey, Object... dispatchParams) {
    int binderCode = dispatchKey % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    if (binderCode == 1) {
      return newSession();
    }
    if (binderCode != 647) {
      return null;
    }
    return createSession();
  }

  public ReflectionInvoker2 createSession() {
    return (ReflectionInvoker2) dispatchInternal(95039, new Object[0]);
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchInternal(i, objArr);
  }
}
