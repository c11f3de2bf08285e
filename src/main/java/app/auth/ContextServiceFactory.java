/*
 * Builds DeviceSecurityChecker objects from a Context and an SdkVersion, either passed in directly
 * or read from the two stored providers. Every public method goes through a dispatch method with a
 * numeric id. The id is reduced by a key-derived divisor, the remainder picks the case, and null
 * comes back when no case matches.
 */
package app.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory
{
  private final Provider<Context> contextProvider;

  private final Provider<SdkVersion> dependencyProvider;

  public ContextServiceFactory(Provider<Context> paramProvider1, Provider<SdkVersion> paramProvider2)
  {
    contextProvider = paramProvider1;
    dependencyProvider = paramProvider2;
  }

  private Object dispatchInstance(int dispatchId, Object... args)
  {
    // In the create case both providers are queried again on every call, so no checker is cached
    // by this factory.
    switch (dispatchId % (DispatchKey.value() ^ 0xf15ead13))
    {
    case 1:
      return create(contextProvider.get(), dependencyProvider.get());
    case 647:
      return getInstance();
    default:
      return null;
    }
  }

  public static Object dispatchFactory(int dispatchId, Object... args)
  {
    switch (dispatchId % (DispatchKey.value() ^ 0xf15ead13))
    {
    case 3:
      Provider arg01 = (Provider)args[0];
      Provider arg11 = (Provider)args[1];
      return new ContextServiceFactory(arg01, arg11);
    case 4:
      Context arg0 = (Context)args[0];
      SdkVersion arg1 = (SdkVersion)args[1];
      return new DeviceSecurityChecker(arg0, arg1);
    default:
      return null;
    }
  }

  public static DeviceSecurityChecker create(Context context, SdkVersion sdkVersion)
  {
    // The result is whatever the case chosen by this id's remainder returns, cast to the checker
    // type; an unmatched remainder yields null.
    return (DeviceSecurityChecker)dispatchFactory(242601, new Object[] { context, sdkVersion });
  }

  public static ContextServiceFactory newFactory(Provider<Context> contextProvider, Provider<SdkVersion> dependencyProvider)
  {
    return (ContextServiceFactory)dispatchFactory(135057, new Object[] { contextProvider, dependencyProvider });
  }

  @Override
  public Object get() { return dispatchInstance(25657); }

  public DeviceSecurityChecker getInstance()
  {
    return (DeviceSecurityChecker)dispatchInstance(220089);
  }

  public Object dispatch(int dispatchId, Object... args)
  {
    return dispatchInstance(dispatchId, args);
  }
}
