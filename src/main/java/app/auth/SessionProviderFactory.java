package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionProviderFactory implements Factory {
    private final Provider<AppInfoProvider> provider;

    public SessionProviderFactory(Provider<AppInfoProvider> provider) {
        this.provider = provider;
    }

    private Object dispatch(int n, Object ... args) {
        Object object = null;
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                object = SessionProviderFactory.provide(this.provider.get());
                break;
            }
            case 647: {
                object = this.provideInstance();
            }
        }
        return object;
    }

    public static SessionProviderFactory create(Provider<AppInfoProvider> provider) {
        return (SessionProviderFactory) SessionProviderFactory.dispatchStatic(195081, provider);
    }

    @Override
    public Object get() {
        return this.dispatch(35661, new Object[0]);
    }

    public static Object dispatchStatic(int n, Object ... args) {
        Object object = null;
        int modulus = MersenneTwister.nextInt() ^ 0xf15ead13;
        switch (n % modulus) {
            case 3: {
                Provider<AppInfoProvider> provider = (Provider<AppInfoProvider>) args[0];
                object = new SessionProviderFactory(provider);
                break;
            }
            case 4: {
                AppInfoProvider appInfoProvider = (AppInfoProvider) args[0];
                object = new UserAgentInterceptor(appInfoProvider);
            }
        }
        return object;
    }

    public Object invoke(int n, Object ... args) {
        return this.dispatch(n, args);
    }

    public UserAgentInterceptor provideInstance() {
        return (UserAgentInterceptor) this.dispatch(137556, new Object[0]);
    }

    public static UserAgentInterceptor provide(AppInfoProvider appInfoProvider) {
        return (UserAgentInterceptor) SessionProviderFactory.dispatchStatic(187579, appInfoProvider);
    }
}
