/*
 * A Dagger factory that produces AppSignatureHasher instances from a MessageDigestProvider. get
 * and getService go through the instance dispatch, where one case takes a digest provider from the
 * injected Provider and passes it to provideService. The static create and provideService go
 * through dispatchStatic to build a factory or a hasher. Each hasher returned is newly
 * constructed, so none is shared between calls.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory17 implements Factory {

    /**
     * Queried again on every serviceFromProvider call, so the digest provider is whatever the
     * Provider supplies at that moment.
     */
    private final Provider<MessageDigestProvider> provider;

    public ServiceFactory17(Provider<MessageDigestProvider> messageDigestProviderProvider) {
        this.provider = messageDigestProviderProvider;
    }

    @Override
    public Object get() {
        return dispatch(210731);
    }

    public AppSignatureHasher getService() {
        return (AppSignatureHasher) dispatch(212586);
    }

    public static ServiceFactory17 create(Provider<MessageDigestProvider> messageDigestProviderProvider) {
        return (ServiceFactory17) dispatchStatic(202584, messageDigestProviderProvider);
    }

    public static AppSignatureHasher provideService(MessageDigestProvider messageDigestProvider) {
        return (AppSignatureHasher) dispatchStatic(155066, messageDigestProvider);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    // Selects the static operation by the remainder of the id.
    public static Object dispatchStatic(int id, Object... args) {
        // The divisor is TwisterSource's value XORed with a constant. A remainder that matches no
        // case gives null, which the typed callers cast and return.
        switch (id % (TwisterSource.nextInt() ^ 0xf15ead13)) {
            case 3:
                return newFactory(args);
            case 4:
                return newService(args);
            default:
        }
        return null;
    }

    // Selects the instance operation by the remainder of the id.
    private Object dispatch(int id, Object... args) {
        // Its case numbers are separate from those in dispatchStatic, although both methods divide
        // by the same kind of value.
        switch (id % (TwisterSource.nextInt() ^ 0xf15ead13)) {
            case 1:
                return serviceFromProvider(args);
            case 647:
                return delegateToGetService(args);
            default:
        }
        return null;
    }

    private AppSignatureHasher delegateToGetService(Object[] args) {
        return getService();
    }

    /**
     * Pulls a provider from the injected Provider and then goes through the static provideService
     * path, so construction stays in newService.
     */
    private AppSignatureHasher serviceFromProvider(Object[] args) {
        return provideService(provider.get());
    }

    private static ServiceFactory17 newFactory(Object[] args) {
        // args[0] is cast to a raw Provider, so the factory accepts it without checking its type
        // parameter.
        return new ServiceFactory17((Provider) args[0]);
    }

    private static AppSignatureHasher newService(Object[] args) {
        return new AppSignatureHasher((MessageDigestProvider) args[0]);
    }
}
