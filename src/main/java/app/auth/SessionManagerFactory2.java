/*
 * Dagger factory that builds a CredentialOperations2 from a FailureHandler and a TaskDispatcher.
 * An instance keeps providers for both and resolves them on each get, while the static helpers
 * create the factory itself or build operations from ready values. All paths go through
 * integer-coded dispatchers.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerFactory2 implements Factory {
    private final Provider<FailureHandler> firstProvider;
    private final Provider<TaskDispatcher> secondProvider;

    public SessionManagerFactory2(Provider<FailureHandler> provider, Provider<TaskDispatcher> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    private Object dispatch(int code, Object... args) {
        switch(code % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 1:
                // Both providers are queried on every call and a new CredentialOperations2 is
                // built each time; only the providers decide whether its parts are shared.
                return createOperations(this.firstProvider.get(), this.secondProvider.get());
            case 647:
                // Routes back through createInstance, which enters the dispatcher again with its
                // own code.
                return createInstance();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch(code % (KeyProvider.nextInt() ^ 0xf15ead13)) {
            case 3:
                // The providers are stored without checks, so a null provider only fails later
                // when get runs.
                return new SessionManagerFactory2((Provider) args[0], (Provider) args[1]);
            case 4:
                // Arguments must come in this order: failure handler first, task dispatcher
                // second.
                return new CredentialOperations2((FailureHandler) args[0], (TaskDispatcher) args[1]);
            default:
                return null;
        }
    }

    public static SessionManagerFactory2 create(Provider<FailureHandler> provider, Provider<TaskDispatcher> provider2) {
        return (SessionManagerFactory2) dispatchStatic(112548, provider, provider2);
    }

    /**
     * Static, so operations can be built from ready values without a factory instance.
     */
    public static CredentialOperations2 createOperations(FailureHandler serviceHandle, TaskDispatcher formatConfig) {
        return (CredentialOperations2) dispatchStatic(157567, serviceHandle, formatConfig);
    }

    public Object get() {
        return dispatch(55669, new Object[0]);
    }

    public CredentialOperations2 createInstance() {
        return (CredentialOperations2) dispatch(205083, new Object[0]);
    }

    public Object dispatch2(int code, Object... args) {
        return dispatch(code, args);
    }
}
