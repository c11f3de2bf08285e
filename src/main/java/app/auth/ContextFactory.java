/*
 * Dagger factory that builds PasswordVerificationFlow objects from an injected Context provider.
 * get and provide take a Context from the provider when they are called and pass it to the static
 * create, which constructs the flow. The static of wraps a provider in a new factory. Instance and
 * static calls go through two dispatchers, each selecting a branch by selector modulo a
 * DispatchSeed-derived divisor.
 */
package app.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory {
    /**
     * The provider is queried on each get rather than at construction, so each flow receives
     * whatever Context the provider yields at that moment.
     */
    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> iProvider) {
        this.contextProvider = iProvider;
    }

    @Override
    public Object get() {
        return dispatcher(200727);
    }

    private Object dispatcher(int selector, Object... args) {
        Object result = null;
        switch(selector % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 1:
                // create a PasswordVerificationFlow instance from the provided context
                result = create((Context)contextProvider.get());
                break;
            case 647:
                // provide re-enters the dispatcher with its own selector, so the branch it reaches
                // is set by the same modulo.
                result = provide();
                break;
            default:
                break;
        }
        return result;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        Object result = null;
        switch(selector % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 3:
                // create a new instance of the factory
                result = new ContextFactory((Provider<Context>)args[0]);
                break;
            case 4:
                // create a new instance of the PasswordVerificationFlow object
                result = new PasswordVerificationFlow((Context)args[0]);
                break;
            default:
                break;
        }
        return result;
    }

    // Create an instance of the PasswordVerificationFlow object
    public static PasswordVerificationFlow create(Context iContext) {
        return (PasswordVerificationFlow) dispatchStatic(137559, iContext);
    }

    // Create a new instance of the factory class
    public static ContextFactory of(Provider<Context> iProvider) {
        return (ContextFactory) dispatchStatic(172572, iProvider);
    }

    public PasswordVerificationFlow provide() {
        return (PasswordVerificationFlow) dispatcher(77532);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatcher(selector, args);
    }
}
