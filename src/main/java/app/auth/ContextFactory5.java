/*
 * A Factory whose get and getInstance both go through createInstance, whose providing branch calls
 * the static provide. provide and create in turn go through dispatchCreate, which builds either a
 * new factory or a device checker from SdkModule2. Every switch picks its branch from the
 * selector's remainder against a value mixed from MersenneTwister.nextInt(), and an unmatched
 * remainder yields null.
 */
package app.auth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory5 implements Factory {
  private final Provider<Context> contextProvider;

  public ContextFactory5(Provider<Context> contextProvider) {
    super();
    this.contextProvider = contextProvider;
  }

  private Object createInstance(int selector, Object... args) {
    // The divisor is recomputed on each call, and an unmatched remainder returns null, so get and
    // getInstance can return null.
    switch(selector % (0xf15ead13 ^ MersenneTwister.nextInt())) {
      case 1: {
        return ContextFactory5.provide(this.contextProvider.get());
      }
      case 647: {
        return this.getInstance();
      }
      default: {
        return null;
      }
    }
  }

  public static Object dispatchCreate(int selector, Object... args) {
    switch(selector % (0xf15ead13 ^ MersenneTwister.nextInt())) {
      case 3: {
        return new ContextFactory5((Provider<Context>) args[0]);
      }
      case 4: {
        // Preconditions.checkNotNullFromProvides throws if the module method returns null, so this
        // branch never hands back a null device checker.
        return Preconditions.checkNotNullFromProvides(SdkModule2.provideDeviceChecker(((Context)args[0])));
      }
      default: {
        return null;
      }
    }
  }

  public static ContextFactory5 create(Provider<Context> provider) {
    // A null dispatch result passes the cast unchanged, so create can return null.
    return ((ContextFactory5)dispatchCreate(225093, provider));
  }

  public static ContextService provide(Context context) {
    return ((ContextService)dispatchCreate(45022, context));
  }

  @Override
  public Object get() {
    return this.createInstance(133200);
  }

  public Object dispatch(int selector, Object... args) {
    return this.createInstance(selector, args);
  }

  public ContextService getInstance() {
    return ((ContextService)(this.createInstance(165067)));
  }
}
