/*
 * Holds one shared ServiceFactory21 instance and hands it out through an index-based lookup that
 * returns it only when the reduced index is 1, otherwise null.
 */
package app.auth;

final class GeneratorHolder {

  private static final ServiceFactory21 generator = new ServiceFactory21();

  private GeneratorHolder() {
  }

  public static Object lookup(int i, Object... args) {
    // The code is reduced modulo a value derived from MersenneTwister.nextInt(), so the result
    // depends on that generator's cached output.
    int index = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
    if (index != 1) {
      return null;
    }
    return generator;
  }

  static ServiceFactory21 getGenerator() {
    return (ServiceFactory21) lookup(180073);
  }
}
