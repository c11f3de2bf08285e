package app.auth;

/**
 * Holds one DependencyFactory, created in the static initializer when the class is first
 * initialized. getInstance returns it through dispatchStatic, which returns null unless the
 * reduced id matches case 1.
 */
final class InstanceHolder16 {
  private static final DependencyFactory INSTANCE;

  static
  {
    INSTANCE = new DependencyFactory();
  }

  private InstanceHolder16() {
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

  static DependencyFactory getInstance()
  {
    return (DependencyFactory) dispatchStatic(80033);
  }
}
