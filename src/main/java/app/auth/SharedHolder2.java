/*
 * Keeps one SessionFactory13 made at class load; getInstance receives it from dispatch only when
 * the code's remainder is 1, and null otherwise.
 */
package app.auth;

final class SharedHolder2 {

  static SessionFactory13 getInstance() {
    return (SessionFactory13) dispatch(62526);
  }

  private static final SessionFactory13 INSTANCE = new SessionFactory13();

  public static Object dispatch(int initialCode, Object... parameters) {
    int drift = MersenneTwister.nextInt() ^ 0xf15ead13;
    int effective = initialCode % drift;
    switch (effective) {
      case 1:
        return INSTANCE;
    }
    return null;
  }

  private SharedHolder2() {
  }
}
