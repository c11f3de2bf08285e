/*
 * Supplies ReflectiveInitializer9 objects as a Dagger factory, with every member passing a fixed
 * key to one of two dispatchers. The instance dispatcher can reach createStore or provideStore,
 * and the static one returns the SingletonHolder30 instance or a new ReflectiveInitializer9.
 */
package app.auth;

import dagger.internal.Factory;

public final class StoreFactory4 implements Factory {

  // Each member routes through here; the key modulo the shared modulus picks the branch.
  private Object dispatch(int key, Object... args) {
    switch (key % (RandomSource2.nextInt2() ^ 0xf15ead13)) {
      case 1: {
        return createStore();
      }
      case 647: {
        return provideStore();
      }
    }
    // A key whose remainder matches no case gives null, which the casting callers pass on
    // unchanged.
    return null;
  }

  @Override
  public Object get() {
    return dispatch(125697);
  }

  public Object invoke(int key, Object... args) {
    return dispatch(key, args);
  }

  public ReflectiveInitializer9 provideStore() {
    return (ReflectiveInitializer9) dispatch(167568);
  }

  public static Object dispatchStatic(int key, Object... args) {
    switch (key % (RandomSource2.nextInt2() ^ 0xf15ead13)) {
      case 3: {
        return SingletonHolder30.getInstance();
      }
      case 4: {
        // Creates a new object on each call; nothing here caches it.
        return new ReflectiveInitializer9();
      }
    }
    return null;
  }

  public static StoreFactory4 getInstance() {
    return (StoreFactory4) dispatchStatic(32516);
  }

  public static ReflectiveInitializer9 createStore() {
    return (ReflectiveInitializer9) dispatchStatic(247603);
  }
}
