/*
 * A Dagger Factory whose methods each route through one of two switches, picking a branch from the
 * remainder of an integer code divided by a run-time divisor. The static switch can return the
 * shared InstanceHolder2 instance or a new BiometricSetup, and the instance switch can call
 * createDefault or provideBiometricSetup. Unmatched codes give null, which the casting methods
 * pass on unchanged.
 */
package app.auth;

import dagger.internal.Factory;

public final class KeyProviderFactory implements Factory {

    public static KeyProviderFactory getInstance() {
        return (KeyProviderFactory) dispatchStatic(72532);
    }

    public static BiometricSetup createDefault() {
        return (BiometricSetup) dispatchStatic(175074);
    }

    @Override
    public Object get() {
        // Returns the dispatcher's raw Object without a cast, as the Factory interface expects.
        return dispatchCreate(83180);
    }

    public BiometricSetup provideBiometricSetup() {
        return (BiometricSetup) dispatchCreate(160065);
    }

    private Object dispatchCreate(int i, Object... args) {
        switch (i % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1:
                return createDefault();
            case 647:
                return provideBiometricSetup();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (DispatchKey.value() ^ 0xf15ead13)) {
            case 3:
                return InstanceHolder2.getInstance();
            case 4:
                return new BiometricSetup();
            default:
                return null;
        }
    }

    public Object create(int i, Object... args) {
        return dispatchCreate(i, args);
    }
}
