/*
 * Dagger Factory that produces CryptoHelper instances from three Providers. Its instance and
 * static methods send fixed codes to dispatchInstance or dispatchStatic, where a remainder after
 * reduction by a MersenneTwister-derived value selects the branch. One branch resolves all three
 * providers and passes them to create, and the static branches build either the factory or a new
 * CryptoHelper.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory3 implements Factory {
    private final Provider<TaskDispatcher> clientProvider;
    private final Provider<MessageDigestProvider> storeProvider;
    private final Provider<TimeoutProvider> configProvider;

    public ServiceFactory3(Provider<TaskDispatcher> provider, Provider<MessageDigestProvider> provider2, Provider<TimeoutProvider> provider3) {
        this.clientProvider = provider;
        this.storeProvider = provider2;
        this.configProvider = provider3;
    }

    public Object get() {
        return dispatchInstance(203228, new Object[0]);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    private Object dispatchInstance(int i, Object... objArr) {
        int i2 = i % (MersenneTwister.nextInt() ^ -245453549);
        if (i2 != 1) {
            if (i2 != 647) {
                return null;
            }
            return provide();
        }
        // All three providers are resolved on every call, in declared order, and the result is not
        // cached here.
        return create(this.clientProvider.get(), this.storeProvider.get(), this.configProvider.get());
    }

    public CryptoHelper provide() {
        return (CryptoHelper) dispatchInstance(35015, new Object[0]);
    }

    public static ServiceFactory3 newInstance(Provider<TaskDispatcher> provider, Provider<MessageDigestProvider> provider2, Provider<TimeoutProvider> provider3) {
        return (ServiceFactory3) dispatchStatic(212588, provider, provider2, provider3);
    }

    public static CryptoHelper create(TaskDispatcher taskDispatcher, MessageDigestProvider messageDigestProvider, TimeoutProvider timeoutProvider) {
        return (CryptoHelper) dispatchStatic(117551, taskDispatcher, messageDigestProvider, timeoutProvider);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        int i2 = i % (MersenneTwister.nextInt() ^ -245453549);
        if (i2 == 3) {
            // Builds the factory itself from the three providers, in the same order as the
            // constructor.
            return new ServiceFactory3((Provider) objArr[0], (Provider) objArr[1], (Provider) objArr[2]);
        }
        if (i2 != 4) {
            // Unrecognized remainders return null.
            return null;
        }
        // Constructs a fresh CryptoHelper on each call.
        return new CryptoHelper((TaskDispatcher) objArr[0], (MessageDigestProvider) objArr[1], (TimeoutProvider) objArr[2]);
    }
}
