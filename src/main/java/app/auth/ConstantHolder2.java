/*
 * Holds one eagerly created InstanceFactory5 and returns that same object from every getInstance
 * call.
 */
package app.auth;

final class ConstantHolder2 {
  private static final InstanceFactory5 INSTANCE = new InstanceFactory5();

  private ConstantHolder2() {}

  static InstanceFactory5 getInstance() {
    return INSTANCE;
  }
}
