/*
 * Holds one ServiceFactory4, created when the class initializes and returned on every call.
 */
package app.auth;

final class SharedInstance2 {
  private static final ServiceFactory4 instance = new ServiceFactory4();

  private SharedInstance2() {
  }

  static ServiceFactory4 getInstance() {
    return instance;
  }
}
