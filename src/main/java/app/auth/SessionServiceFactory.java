/*
 * Dagger factory that keeps five providers and builds a ClientEventNotifier from their current
 * values. Public entry points call invoke or the static newInstance with a fixed code, whose
 * remainder modulo a MaskSource-derived divisor selects the work: constructing the factory,
 * constructing the notifier, or resolving the providers first. Unmatched remainders return null,
 * so the callers' casts then yield null.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionServiceFactory implements Factory {
    private final Provider<EnrollmentManager> storeProvider;

    private final Provider<SecureSessionStore> clientProvider;

    private final Provider<MobileAuthClient> clockProvider;

    private final Provider<LoginController> configProvider;

    private final Provider<ContextService> loggerProvider;

    public SessionServiceFactory(Provider<EnrollmentManager> store, Provider<SecureSessionStore> client, Provider<MobileAuthClient> clock, Provider<LoginController> config, Provider<ContextService> logger) {
        this.storeProvider = store;
        this.clientProvider = client;
        this.clockProvider = clock;
        this.configProvider = config;
        this.loggerProvider = logger;
    }

    @Override
    public Object get() {
        return invoke(108190);
    }

    public static SessionServiceFactory create(Provider<EnrollmentManager> store, Provider<SecureSessionStore> client, Provider<MobileAuthClient> clock, Provider<LoginController> config, Provider<ContextService> logger) {
        return (SessionServiceFactory) newInstance(220091, store, client, clock, config, logger);
    }

    public static ClientEventNotifier provide(EnrollmentManager store, SecureSessionStore client, MobileAuthClient clock, LoginController config, ContextService logger) {
        return (ClientEventNotifier) newInstance(10008, store, client, clock, config, logger);
    }

    public ClientEventNotifier createService() {
        return (ClientEventNotifier) invoke(200081);
    }

    // Selects the operation from the remainder of the code.
    public static Object newInstance(int code, Object... args) {
        switch ((code) % (MaskSource.mask() ^ 0xf15ead13)) {
        case 4: {
            // Arguments are cast by position, so callers must pass store, client, clock, config
            // and logger in exactly this order or a ClassCastException follows.
            return new ClientEventNotifier((EnrollmentManager) args[0], (SecureSessionStore) args[1], (MobileAuthClient) args[2], (LoginController) args[3], (ContextService) args[4]);
            
        }
        case 3: {
            return new SessionServiceFactory((Provider) args[0], (Provider) args[1], (Provider) args[2], (Provider) args[3], (Provider) args[4]);
            
        }
        default:
            return null;
        }
    }

    /**
     * Instance counterpart of newInstance; cases 647 and 1 are the only ones that do work.
     */
    public Object invoke(int code, Object... args) {
        switch ((code) % (MaskSource.mask() ^ 0xf15ead13)) {
        case 647: {
            return createService();
            
        }
        case 1: {
            // Calls get() on every provider on each use, so each result is a newly constructed
            // ClientEventNotifier holding whatever instances the providers hand out.
            return provide(storeProvider.get(), clientProvider.get(), clockProvider.get(), configProvider.get(), loggerProvider.get());
            
        }
        default:
            return null;
        }
    }
}
