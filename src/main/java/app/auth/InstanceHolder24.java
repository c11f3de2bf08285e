package app.auth;

final class InstanceHolder24 {
  private static final ItemFactory INSTANCE = new ItemFactory();

  static ItemFactory getInstance() {
    return (ItemFactory) dispatchStatic(32514, new Object[0]);
  }

  public static Object dispatchStatic(int id, Object... args) {
    if (id % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 1) {
      return null;
    }
    return INSTANCE;
  }

  private InstanceHolder24() {
  }
}
