/*
 * A Dagger factory that supplies a UafCommandProcessor built from a Base64Coder provider. get,
 * getService, create and provideService go through two selector dispatchers. dispatchGet takes a
 * coder from the provider at remainder 1 or calls getService at 647. dispatchCreate builds the
 * factory at 3 or a new processor at 4. Any other remainder yields null.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory16 implements Factory {

	public ServiceFactory16(
			final Provider<Base64Coder> provider
	) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		return dispatchGet(203228);
	}

	private final Provider<Base64Coder> provider;

    public UafCommandProcessor getService() {
        return (UafCommandProcessor) dispatchGet(240097);
    }

    public static ServiceFactory16 create(
	        final Provider<Base64Coder> provider
	) {
		return (ServiceFactory16) dispatchCreate(222592, provider);
	}

	public static UafCommandProcessor provideService(
			final Base64Coder decoder
	){
	    return (UafCommandProcessor) dispatchCreate(120052, decoder);
	}

    public Object invoke(int selector, Object... params) {
        return dispatchGet(selector, params);
    }

    private Object dispatchGet(int selector, Object... params) {
        int equalsValue = selector % (KeyProvider.nextInt() ^ 0xf15ead13);
        if (equalsValue == 1) {
            // provider.get() is called on every request, and nothing is cached in this class.
            return provideService(provider.get());
        }
        if (equalsValue != 647) {
            return null;
        }
        return getService();
    }

    public static Object dispatchCreate(int selector, Object... params) {
        int equalsValue = selector % (KeyProvider.nextInt() ^ 0xf15ead13);
        if (equalsValue == 3) {
            return new ServiceFactory16((Provider) params[0]);
        }
        if (equalsValue != 4) {
            return null;
        }
        return new UafCommandProcessor((Base64Coder) params[0]);
    }
}
