/*
 * A Dagger factory: get and provideInstance each build a new ReflectiveLauncher, while create
 * returns InstanceHolder15's instance.
 */
package app.auth;

import dagger.internal.Factory;

public final class ProviderFactory8 implements Factory<ReflectiveLauncher> {
  public ReflectiveLauncher get() {
    return provideInstance();
  }

  public static ReflectiveLauncher provideInstance() {
    return new ReflectiveLauncher();
  }

  public static ProviderFactory8 create() {
    return InstanceHolder15.instance();
  }
}
