/*
 * Dagger Factory that produces a BaseUrlResolver from a CredentialStore and a Configuration
 * supplied by two providers. Static instantiate builds either this factory or a resolver, chosen
 * by the remainder of its id. The instance-side compute either reads both providers and calls
 * provide, or calls newService. create, provide, get and newService each pass a fixed id into one
 * of these two switches.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory9 implements Factory {

    private final Provider<CredentialStore> clientProvider;
    private final Provider<Configuration> configurationProvider;

    public ServiceFactory9(Provider<CredentialStore> provider, Provider<Configuration> provider2) {
        this.clientProvider = provider;
        this.configurationProvider = provider2;
    }

    // Dispatches on the remainder of the call id.
    public static Object instantiate(int i, Object... p) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return new ServiceFactory9((Provider<CredentialStore>) p[0], (Provider<Configuration>) p[1]);
            case 4:
                // Builds a new BaseUrlResolver directly from the two passed values.
                return new BaseUrlResolver((CredentialStore) p[0], (Configuration) p[1]);
        }
        return null;
    }

    private Object compute(int i, Object... p) {
    	switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
        	case 1:
          		// Reads both providers on each call and hands the current values to provide.
          		return provide(this.clientProvider.get(), this.configurationProvider.get());
        	case 647:
          		// newService routes back into compute with its own fixed id.
          		return newService();
        }
        return null;
      }

    public static ServiceFactory9 create(Provider<CredentialStore> p, Provider<Configuration> p1) {
        return (ServiceFactory9)instantiate(207586, p, p1);
    }

    public static BaseUrlResolver provide(CredentialStore httpRequester, Configuration configuration) { return (BaseUrlResolver)instantiate(17511, httpRequester, configuration);  }

    @Override
    public Object get() { return compute(240743); }

    public BaseUrlResolver newService() { return (BaseUrlResolver)compute(32514); }

    /**
     * Exposes compute to callers with any id. Unmatched remainders return null.
     */
    public Object dispatch(int i, Object... p) {
      return compute(i, p);
    }
}
