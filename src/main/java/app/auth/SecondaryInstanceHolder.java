package app.auth;

/**
 * Holds one DeviceFactory, created in the static initializer when the class is first initialized.
 * getInstance returns it through dispatchStatic, which returns null unless the reduced id matches
 * case 1.
 */
final class SecondaryInstanceHolder {
  private static final DeviceFactory INSTANCE;

  static
  {
    INSTANCE = new DeviceFactory();
  }

  private SecondaryInstanceHolder() {
  }

  public static Object dispatchStatic(int methodId, Object... args)
  {
    switch(methodId % (MersenneTwister.nextInt() ^ 0xf15ead13))
    {
      case 1:
        return INSTANCE;
    }
    return null;
  }

  static DeviceFactory getInstance()
  {
    return (DeviceFactory) dispatchStatic(1);
  }
}
