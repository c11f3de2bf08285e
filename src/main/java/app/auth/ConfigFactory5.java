/*
 * Supplies InjectedHttpClientFactory objects as a Dagger factory, with every member passing a
 * fixed key to one of two dispatchers. The instance dispatcher can reach createConfig or
 * provideConfig, and the static one returns the SingletonHolder9 instance or a new
 * InjectedHttpClientFactory.
 */
package app.auth;

import dagger.internal.Factory;

public final class ConfigFactory5 implements Factory {

  // Each member routes through here; the key modulo the shared modulus picks the branch.
  private Object dispatch(int key, Object... objs) {
    switch (key % (RandomSource2.nextInt2() ^ 0xf15ead13)) {
      case 1: {
        return createConfig();
      }
      case 647: {
        return provideConfig();
      }
    }
    // A key whose remainder matches no case gives null, which the casting callers pass on
    // unchanged.
    return null;
  }

  @Override
  public Object get() {
    return dispatch(195725);
  }

  public Object invoke(int key, Object... varArgs) {
    return dispatch(key, varArgs);
  }

  public InjectedHttpClientFactory provideConfig() {
    return (InjectedHttpClientFactory) dispatch(195079);
  }

  public static Object dispatchStatic(int key, Object... objs) {
    switch (key % (RandomSource2.nextInt2() ^ 0xf15ead13)) {
      case 3: {
        return SingletonHolder9.getInstance();
      }
      case 4: {
        // Creates a new object on each call; nothing here caches it.
        return new InjectedHttpClientFactory();
      }
    }
    return null;
  }

  public static ConfigFactory5 getInstance() {
    return (ConfigFactory5) dispatchStatic(32516);
  }

  public static InjectedHttpClientFactory createConfig() {
    return (InjectedHttpClientFactory) dispatchStatic(62529);
  }
}
