/*
 * Dagger factory for ReflectiveInitializer15. get() goes through provideInstance() to the static
 * provide(), which constructs a fresh object on every call. getInstance() returns the factory held
 * by FactoryHolder, and the two dispatch methods expose the static and instance members by numeric
 * id.
 */
package app.auth;

import dagger.internal.Factory;

public final class InstanceFactory5 implements Factory<ReflectiveInitializer15> {
  @Override
  public ReflectiveInitializer15 get() {
    return provideInstance();
  }

  public ReflectiveInitializer15 provideInstance() {
    return provide();
  }

  public static InstanceFactory5 getInstance() {
    return FactoryHolder.instance();
  }

  public static ReflectiveInitializer15 provide() {
    // Nothing is cached, so every get() call yields a distinct instance.
    return new ReflectiveInitializer15();
  }

  // Routes a numeric call id to the matching static member.
  public static Object dispatchStatic(final int id, final Object... args) {
    final int action = id % (DispatchSeed.nextInt() ^ 0xf15ead13);
    if (action == 3) {
      return getInstance();
    }
    if (action == 4) {
      return provide();
    }
    return null;
  }

  // Routes a numeric call id to the matching instance member.
  public Object dispatch(final int id, final Object... args) {
    final int action = id % (DispatchSeed.nextInt() ^ 0xf15ead13);
    if (action == 1) {
      return provide();
    }
    if (action == 647) {
      return provideInstance();
    }
    return null;
  }
}
