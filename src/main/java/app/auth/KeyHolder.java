package app.auth;

final class KeyHolder {
  private static final RequestFactory INSTANCE = new RequestFactory();

  private KeyHolder() {}

  static RequestFactory getInstance() {
    return INSTANCE;
  }

    public static int value() {
        return 0;
    }

    public static Object getValue() {
        return null;
    }
}
