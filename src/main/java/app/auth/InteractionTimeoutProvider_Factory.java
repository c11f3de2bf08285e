/*
 * Dagger factory that produces InteractionTimeoutProvider objects from a Configuration provider.
 * Each entry point passes a call id to dispatchStatic or dispatchInstance. Those methods take the
 * id modulo a runtime key, PcgRandom.getInt() XOR a constant, and switch on the remainder, so ids
 * and case labels only line up for the key in use. Any remainder without a case returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InteractionTimeoutProvider_Factory implements Factory {
  private final Provider<Configuration> provider;

  public InteractionTimeoutProvider_Factory(Provider<Configuration> provider) {
    this.provider = provider;
  }

  // selects the operation by the id modulo the runtime key
  public static Object dispatchStatic(int id, Object... params) {
    // Static cases: 3 wraps params[0] in a new factory, and 4 builds the provider from the
    // Configuration in params[0].
    switch (id % (PcgRandom.getInt() ^ 0xF15EAD13)) {
      case 3:
        Provider<Configuration> provider = (Provider<Configuration>) params[0];
        return new InteractionTimeoutProvider_Factory(provider);
      case 4: return new InteractionTimeoutProvider((Configuration) params[0]);
    }
    return null;
  }

  public static InteractionTimeoutProvider_Factory create(Provider<Configuration> provider) {
    return (InteractionTimeoutProvider_Factory) dispatchStatic(177574, provider);
  }

  private Object dispatchInstance(int id, Object... params) {
    switch (id % (PcgRandom.getInt() ^ 0xF15EAD13)) {
      // Case 1 reads the stored provider on each call and passes its Configuration to
      // createAuthenticator, while case 647 goes through provideAuthenticator.
      case 1: return createAuthenticator(this.provider.get());
      case 647: return provideAuthenticator();
    }
    return null;
  }

  public static InteractionTimeoutProvider createAuthenticator(Configuration config) {
    return (InteractionTimeoutProvider) dispatchStatic(17511, config);
  }

  @Override // javax.inject.Provider
  public Object get() {
    return dispatchInstance(125697);
  }

  public InteractionTimeoutProvider provideAuthenticator() {
    return (InteractionTimeoutProvider) dispatchInstance(30013);
  }

  /**
   * Exposes instance dispatch to callers that bring their own call id.
   */
  public Object dispatch(int id, Object... params) {
    return dispatchInstance(id, params);
  }
}
