/*
 * Holds one eagerly created ProviderFactory; getInstance passes 5003 to dispatch, which returns it
 * only when 5003 modulo a MersenneTwister-derived guard is 1, else null.
 */
package app.auth;

final class ProviderFactoryHolder {
  private static final ProviderFactory instance = new ProviderFactory();

  static ProviderFactory getInstance() {
    return (ProviderFactory) dispatch(5003);
  }

  public static Object dispatch(int security, Object... args) {
    int guard = MersenneTwister.nextInt() ^ 0xf15ead13;
    switch (security % guard) {
      case 1:
        return instance;
    }
    return null;
  }

  private ProviderFactoryHolder() {
  }
}
