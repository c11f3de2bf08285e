/*
 * A Dagger factory whose create returns the shared instance held by InstanceHolder4. Its get
 * builds a fresh ReflectiveInitializer5 on every call, through createInitializer and then
 * provideInitializer.
 */
package app.auth;

import dagger.internal.Factory;

public final class HandlerFactory4 implements Factory {
  public static HandlerFactory4 create() {
    return InstanceHolder4.getInstance();
  }

  public static ReflectiveInitializer5 provideInitializer() {
    return new ReflectiveInitializer5();
  }

  @Override
  public ReflectiveInitializer5 get() {
    return createInitializer();
  }

  public ReflectiveInitializer5 createInitializer() {
    return provideInitializer();
  }
}
