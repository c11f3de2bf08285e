package app.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory4 implements Factory {
  private final Provider<Context> contextProvider;

  public ContextFactory4(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return instanceDispatch(58170);
  }

  public AppInfoProvider createInstance() {
    return (AppInfoProvider) instanceDispatch(227592);
  }

  public static ContextFactory4 create(Provider<Context> contextProvider) {
    return (ContextFactory4) createDispatch(132556, contextProvider);
  }

  public static AppInfoProvider provideInstance(Context context) {
    return (AppInfoProvider) createDispatch(175074, context);
  }

  public static Object createDispatch(int key, Object... parameters) {
    switch ((key % (SaltSource.nextInt() ^ 0xf15ead13))) {
      case 3: {
        final Provider<Context> contextProvider = (Provider<Context>) parameters[0];
        return new ContextFactory4(contextProvider);
      }
      case 4: {
        final Context context = (Context) parameters[0];
        return new AppInfoProvider(context);
      }
      default: {
        return null;
      }
    }
  }

  private Object instanceDispatch(int key, Object... parameters) {
    switch ((key % (SaltSource.nextInt() ^ 0xf15ead13))) {
      case 1: {
        return provideInstance(contextProvider.get());
      }
      case 647: {
        return createInstance();
      }
      default: {
        return null;
      }
    }
  }

  public Object invoke(int i, Object... objects) {
    return instanceDispatch(i, objects);
  }
}
