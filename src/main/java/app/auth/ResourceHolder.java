package app.auth;

final class ResourceHolder {
  private static final HandlerFactory5 INSTANCE = new HandlerFactory5();

  static HandlerFactory5 getInstance() {
    return (HandlerFactory5) dispatchStatic(1, new Object[0]);
  }

  public static Object dispatchStatic(int initialKey, Object... dispatchDataSet) {
    if (initialKey % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 1) {
      return null;
    }
    return INSTANCE;
  }

  private ResourceHolder() {
  }
}
