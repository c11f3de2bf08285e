/*
 * Holds a single ClientFactory3 created at class initialization; getInstance returns it through
 * dispatch, which yields it only when the reduced selector is 1 and null otherwise.
 */
package app.auth;

final class ErrorInstanceHolder {
  private static final ClientFactory3 instance = new ClientFactory3();

  private ErrorInstanceHolder() {}

  public static Object dispatch(int selector, Object... args) {
    switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 1:
      return instance;
      default:
      return null;
    }
  }

  static ClientFactory3 getInstance() {
    return (ClientFactory3)dispatch(35015);
  }
}
