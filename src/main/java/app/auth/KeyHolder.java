/*
 * Holds one eagerly created RequestFactory, which getInstance and getValue return. value instead
 * returns the next number from MersenneTwister.nextInt.
 */
package app.auth;

final class KeyHolder {
  private static final RequestFactory INSTANCE = new RequestFactory();

  private KeyHolder() {}

  static RequestFactory getInstance() {
    return INSTANCE;
  }

    public static int value() {
        return MersenneTwister.nextInt();
    }

    public static Object getValue() {
        return getInstance();
    }
}
