/*
 * Supplies ConfigurationProvider objects to dependency injection through a Factory in which every
 * method routes through selector dispatch. A public method passes a fixed selector to
 * dispatchStatic or dispatchInstance. That method reduces the selector modulo DispatchKey.value()
 * XOR a constant and branches on the remainder, returning null when no branch matches. Which
 * branch a given selector reaches therefore depends on that key.
 */
package app.auth;

import dagger.internal.Factory;

public final class AuthCloudRegistrationFactory implements Factory {
    // Selects the static member by the value modulo the dispatch key
    public static Object dispatchStatic(int selector, Object... args) {
        // A zero divisor throws ArithmeticException. For a positive selector the remainder is
        // never negative, whatever the sign of the divisor.
        int index = selector % (DispatchKey.value() ^ 0xf15ead13);
        Object result;
        if (index != 3) {
            if (index != 4) {
                return null;
            }
            result = new ConfigurationProvider();
        } else {
            result = SharedInstanceHolder4.getInstance();
        }
        return result;
    }

    public static ConfigurationProvider create() {
        return (ConfigurationProvider) dispatchStatic(27515);
    }

    private Object dispatchInstance(int selector, Object... args) {
        int index = selector % (DispatchKey.value() ^ 0xf15ead13);
        ConfigurationProvider provider;
        if (index != 1) {
            if (index != 647) {
                return null;
            }
            provider = provide();
        } else {
            provider = create();
        }
        return provider;
    }

    public static AuthCloudRegistrationFactory getInstance() {
        return (AuthCloudRegistrationFactory) dispatchStatic(122552);
    }

    @Override
    public Object get() {
        return dispatchInstance(118194);
    }

    public ConfigurationProvider provide() {
        return (ConfigurationProvider) dispatchInstance(135055);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchInstance(selector, args);
    }
}
