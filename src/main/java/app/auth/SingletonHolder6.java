/*
 * Holds one SessionFactory11, created when the class is initialized, and returns it when the id
 * reduces to case 1. Any other remainder gives null.
 */
package app.auth;

final class SingletonHolder6 {

  private static final SessionFactory11 INSTANCE = new SessionFactory11();

  private SingletonHolder6() {
  }

  public static Object route(int id, Object... args) {
    switch (id % (DispatchKey.value() ^ 0xf15ead13)) {
      case 1:
        return INSTANCE;
      default:
        return null;
    }
  }

  static SessionFactory11 getInstance() {
    return (SessionFactory11) route(22510);
  }
}
