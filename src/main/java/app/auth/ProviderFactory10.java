package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProviderFactory10 implements Factory {
    private final Provider<CryptoHelper> provider;

    public ProviderFactory10(Provider<CryptoHelper> provider2) {
        this.provider = provider2;
    }

    private Object dispatch(int op, Object... args) {
                int selector = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
                if (selector != 1) {
                    if (selector != 647) {
                        return null;
                    }
                    return provideInstance();
                }
                return create(this.provider.get());
    }

    @Override
    public Object get() {
        return dispatch(70675, new Object[0]);
    }

    public RequestFactory2 provideInstance() {
        return (RequestFactory2) dispatch(130053, new Object[0]);
    }

    public static RequestFactory2 create(CryptoHelper cryptoHelper) {
        return (RequestFactory2) dispatchStatic(85038, cryptoHelper);
    }

    public static ProviderFactory10 fromProvider(Provider<CryptoHelper> provider2) {
        return (ProviderFactory10) dispatchStatic(237598, provider2);
    }

    public static Object dispatchStatic(int op, Object... args) {
                int selector = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
                if (selector == 3) {
                    return new ProviderFactory10((Provider) args[0]);
                }
                if (selector != 4) {
                    return null;
                }
                return new RequestFactory2((CryptoHelper) args[0]);
    }

    public Object invokeDispatch(int op, Object... args) {
        return dispatch(op, args);
    }
}
