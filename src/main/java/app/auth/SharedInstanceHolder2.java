/*
 * Holds one eagerly created ComponentFactory2 and returns that same object from every getInstance
 * call.
 */
package app.auth;

final class SharedInstanceHolder2 {
  private static final ComponentFactory2 INSTANCE = new ComponentFactory2();

  private SharedInstanceHolder2() {}

  static ComponentFactory2 getInstance() {
    return INSTANCE;
  }
}
