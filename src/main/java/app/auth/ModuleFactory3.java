/*
 * A Factory that hands out ClassMethodInvoker2 instances. get and getProvided go through
 * dispatchGet, whose providing branch calls the static provide, which creates the invoker through
 * createStatic. getInstance returns SharedValueHolder.getInstance() cast to ModuleFactory3.
 * Branches are chosen by the selector's remainder against a MersenneTwister-derived value, with
 * null for an unmatched remainder.
 */
package app.auth;

import dagger.internal.Factory;

public final class ModuleFactory3 implements Factory {
  public ModuleFactory3() {
    super();
  }

  public static Object createStatic(int selector, Object... args) {
    switch(selector % (0xf15ead13 ^ MersenneTwister.nextInt())) {
      case 3: {
        return SharedValueHolder.getInstance();
      }
      case 4: {
        // A new invoker is made on each call, so nothing is cached here.
        return new ClassMethodInvoker2();
      }
      default: {
        return null;
      }
    }
  }

  private Object dispatchGet(int selector, Object... args) {
    switch(selector % (0xf15ead13 ^ MersenneTwister.nextInt())) {
      case 1: {
        return ModuleFactory3.provide();
      }
      case 647: {
        return this.getProvided();
      }
      default: {
        return null;
      }
    }
  }

  public static ModuleFactory3 getInstance() {
    return ((ModuleFactory3)createStatic(102544));
  }

  public static ClassMethodInvoker2 provide() {
    return ((ClassMethodInvoker2)createStatic(92541));
  }

  @Override
  public Object get() {
    return this.dispatchGet(120695);
  }

  public Object dispatch(int selector, Object... args) {
    return this.dispatchGet(selector, args);
  }

  public ClassMethodInvoker2 getProvided() {
    return ((ClassMethodInvoker2)(this.dispatchGet(180073)));
  }
}
