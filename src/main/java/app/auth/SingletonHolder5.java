/*
 * Holds one eagerly created SessionProviderFactory2. evaluate returns it only for an opcode whose
 * remainder is 1, and null otherwise.
 */
package app.auth;

final class SingletonHolder5 {

  private static final SessionProviderFactory2 INSTANCE = new SessionProviderFactory2();

  private SingletonHolder5() {}

  public static Object evaluate(int opcode, Object ... args) {
    if (opcode % (DispatchSeed.value() ^ 0xf15ead13) != 1) {
      return null;
    }
    return INSTANCE;
  }

  static SessionProviderFactory2 getInstance() {
    return (SessionProviderFactory2) evaluate(10005, new Object[0]);
  }
}
