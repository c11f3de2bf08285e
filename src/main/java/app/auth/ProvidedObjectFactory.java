/*
 * A Dagger factory whose create returns the instance held by SingletonHolder27. Its get builds a
 * new FallbackProbe on every call, through createFallback and provideFallback.
 */
package app.auth;

import dagger.internal.Factory;

public final class ProvidedObjectFactory implements Factory {
  public static ProvidedObjectFactory create() {
    return SingletonHolder27.getInstance();
  }

  public static FallbackProbe provideFallback() {
    return new FallbackProbe();
  }

  @Override
  public FallbackProbe get() {
    return createFallback();
  }

  public FallbackProbe createFallback() {
    return provideFallback();
  }
}
