/*
 * Factory for ReflectiveRunner9 helpers in which every method goes through numeric dispatch; the
 * id's remainder after a key-derived divisor picks the case. Static dispatch either returns the
 * shared ConfigHolder instance or builds a new helper. Instance dispatch reuses the static helper
 * creation.
 */
package app.auth;

import dagger.internal.Factory;

public final class SyncHelperFactory implements Factory
{
  public static Object dispatchFactory(int dispatchId, Object... args)
  {
    switch (dispatchId % (DispatchKey.value() ^ 0xf15ead13))
    {
    case 3:
      // The shared holder instance is returned rather than a new factory.
      return ConfigHolder.getInstance();
    case 4:
      // Each call builds a new helper; nothing is cached here.
      return new ReflectiveRunner9();
    }
    return null;
  }

  private Object dispatchInstance(int dispatchId, Object... args) {
    switch (dispatchId % (DispatchKey.value() ^ 0xf15ead13))
    {
    case 1:
      return createHelper();
    case 647:
      return getHelper();
    }
    return null;
  }

  public static SyncHelperFactory create()
  {
    return (SyncHelperFactory)dispatchFactory(220091);
  }

  public static ReflectiveRunner9 createHelper()
  {
    return (ReflectiveRunner9)dispatchFactory(132557);
  }

  public ReflectiveRunner9 getHelper()
  {
    return (ReflectiveRunner9)dispatchInstance(27512);
  }

  @Override
  public Object get()
  {
    // A remainder that matches no case gives null.
    return dispatchInstance(100687);
  }

  public Object dispatch(int dispatchId, Object... args)
  {
    return dispatchInstance(dispatchId, args);
  }
}
