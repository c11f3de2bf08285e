package app.auth;

/**
 * Holds a single shared instance created when the class is initialized.
 */
final class SingletonHolder26
{
  private static final HelperFactory instance = new HelperFactory();

  /**
   * Private constructor, not to be called externally.
   */
  private SingletonHolder26()
  {

  }

  public static Object dispatchInstance(int dispatchId, Object... args)
  {
    switch (dispatchId % (DispatchKey.value() ^ 0xf15ead13)) {
    case 1:
      return instance;
    }
    return null;
  }

  /**
   * @return singleton instance
   */
  static HelperFactory getInstance()
   {
     return (HelperFactory)dispatchInstance(222590);
   }
}
