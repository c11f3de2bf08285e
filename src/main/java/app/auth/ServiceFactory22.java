/*
 * Dagger factory that creates a new ReflectiveInitializer16 on each get or newService call.
 */
package app.auth;

import dagger.internal.Factory;

public final class ServiceFactory22 implements Factory<ReflectiveInitializer16> {

  @Override
  public ReflectiveInitializer16 get() {
    return createService();
  }

  static public ReflectiveInitializer16 createService() {
    return new ReflectiveInitializer16();
  }

  static public ServiceFactory22 getInstance() {
    // The factory comes from InstanceHolder20.
    return InstanceHolder20.instance();
  }

  public ReflectiveInitializer16 newService() {
    return createService();
  }
}
