/*
 * Dagger factory that returns a new ReflectiveInitializer13 on each get call; instance() returns
 * the shared factory held by ProviderHolder.
 */
package app.auth;

import dagger.internal.Factory;

public final class DecoderFactory implements Factory<ReflectiveInitializer13> {

  public static DecoderFactory instance() {
    return ProviderHolder.getInstance();
  }

  public ReflectiveInitializer13 provideDecoder() {
    return createDecoder();
  }

  public static ReflectiveInitializer13 createDecoder() {
    return new ReflectiveInitializer13();
  }

  @Override
  public ReflectiveInitializer13 get() {
    return provideDecoder();
  }
}
