/*
 * Builds LockScreenValidator instances from a DeviceLockChecker and a Configuration. They come
 * either from an injected factory that pulls both values from providers, or from static helpers
 * that take them directly. Every entry point passes a fixed number to one of two switch methods.
 * Each method reduces that number modulo a divisor derived from DispatchKey and picks a branch,
 * and both the factory and the validator are constructed inside those branches.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigFactory2 implements Factory {

    private final Provider<DeviceLockChecker> sourceProvider;
    private final Provider<Configuration> configProvider;

    public ConfigFactory2(Provider<DeviceLockChecker> provider, Provider<Configuration> provider2) {
        this.sourceProvider = provider;
        this.configProvider = provider2;
    }

    public static Object handleStatic(int i, Object... objArr) {
        // The divisor comes from DispatchKey at run time, so which case a given number reaches
        // depends on that key; numbers matching no case yield null.
        switch (i % (DispatchKey.value() ^ 0xf15ead13)) {
            case 3:
                return new ConfigFactory2((Provider) objArr[0], (Provider) objArr[1]);
            case 4:
                return new LockScreenValidator((DeviceLockChecker) objArr[0], (Configuration) objArr[1]);
            default:
                return null;
        }
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1:
                // Both providers are asked for their values each time this branch runs, rather
                // than once in the constructor.
                return createConfig(this.sourceProvider.get(), this.configProvider.get());
            case 647:
                return newInstance();
            default:
                return null;
        }
    }

    public static ConfigFactory2 create(Provider<DeviceLockChecker> provider, Provider<Configuration> provider2) {
        return (ConfigFactory2) handleStatic(182576, provider, provider2);
    }

    public static LockScreenValidator createConfig(DeviceLockChecker deviceLockChecker, Configuration configuration) {
        return (LockScreenValidator) handleStatic(177575, deviceLockChecker, configuration);
    }

    @Override
    public Object get() {
        return handle(125697, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public LockScreenValidator newInstance() {
        return (LockScreenValidator) handle(85035, new Object[0]);
    }
}
