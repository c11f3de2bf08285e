/*
 * Dagger factory that turns a provided set of biometric authenticators into an
 * AuthenticatorRegistry. get asks the provider for the set and wraps it via provideSet, which
 * reaches createFactory with remainder 4. Remainder 3 in createFactory builds a SetBindingFactory
 * around a provider instead. In resolve, remainder 1 takes the provider path and 647 calls
 * newSetInstance, which re-enters resolve with its own selector.
 */
package app.auth;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

/** A {@link Factory} implementation for {@link AuthenticatorRegistry}. */
public final class SetBindingFactory implements Factory {

    /**
     * Queried on every get call, so each call can yield a new registry built from the provider's
     * current set.
     */
    private final Provider<Set<BiometricAuthenticator>> providerProvider;

    public SetBindingFactory(Provider<Set<BiometricAuthenticator>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    private Object resolve(int selector, Object... args) {
        int key = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        AuthenticatorRegistry registry;
        if (key != 1) {
            if (key != 647) {
                return null;
            }
            registry = newSetInstance();
        } else {
            registry = provideSet(providerProvider.get());
        }
        return registry;
    }

    @Override
    public Object get() {
        return resolve(133200);
    }

    public static Object createFactory(int selector, Object... args) {
        int key = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result;
        if (key != 3) {
            if (key != 4) {
                return null;
            }
            Set set = (Set) args[0];
            // The set passed in is cast without checking its element type.
            result = new AuthenticatorRegistry(set);
        } else {
            Provider provider = (Provider) args[0];
            result = new SetBindingFactory(provider);
        }
        return result;
    }

    public static SetBindingFactory create(Provider<Set<BiometricAuthenticator>> providerProvider) {
        return (SetBindingFactory) createFactory(65029, providerProvider);
    }

    public AuthenticatorRegistry newSetInstance() {
        return (AuthenticatorRegistry) resolve(155063);
    }

    public Object dispatch(int selector, Object... args) {
        return this.resolve(selector, args);
    }

    /** Creates an {@link AuthenticatorRegistry} from the given set. */
    public static AuthenticatorRegistry provideSet(Set<BiometricAuthenticator> setBinding) {
        return (AuthenticatorRegistry) createFactory(45022, setBinding);
    }
}
