/*
 * Dagger factory that yields KeyPairManager instances from a KeyStoreProvider, SdkVersion and
 * TaskDispatcher. get and createInstance go to instanceDispatch, where remainder 1 resolves all
 * three providers and builds through provideInstance, and remainder 647 re-enters via
 * createInstance. create and provideInstance go to factoryDispatch, whose remainder 3 builds a
 * factory and remainder 4 a KeyPairManager; other remainders return null.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProcessorFactory implements Factory {
    private final Provider<KeyStoreProvider> dependencyProvider1;
    private final Provider<SdkVersion> dependencyProvider2;
    private final Provider<TaskDispatcher> dependencyProvider3;

    public ProcessorFactory(Provider<KeyStoreProvider> provider, Provider<SdkVersion> provider2, Provider<TaskDispatcher> provider3) {
        this.dependencyProvider1 = provider;
        this.dependencyProvider2 = provider2;
        this.dependencyProvider3 = provider3;
    }

    private Object instanceDispatch(int i, Object... objArr) {
        // the selector is reduced modulo a key computed at runtime
        int i2 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        KeyPairManager obj;
        if (i2 != 1) {
            if (i2 != 647) {
                return null;
            }
            // createInstance dispatches again with its own selector against a newly drawn divisor.
            obj = createInstance();
        } else {
            // Every provider is asked for a value on each call, and each call that reaches
            // remainder 4 of factoryDispatch constructs a new KeyPairManager.
            obj = provideInstance(this.dependencyProvider1.get(), this.dependencyProvider2.get(), this.dependencyProvider3.get());
        }
        return obj;
    }

    public static ProcessorFactory create(Provider<KeyStoreProvider> provider, Provider<SdkVersion> provider2, Provider<TaskDispatcher> provider3) {
        // The cast lets null through, so create returns null when no case matches.
        return (ProcessorFactory) factoryDispatch(137558, provider, provider2, provider3);
    }

    public static Object factoryDispatch(int i, Object... objArr) {
        int i2 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object obj;
        if (i2 != 3) {
            if (i2 != 4) {
                return null;
            }
            // Arguments are cast by position, so a wrong order or type throws ClassCastException.
            KeyStoreProvider keyStoreProvider = (KeyStoreProvider) objArr[0];
            SdkVersion sdkVersion = (SdkVersion) objArr[1];
            TaskDispatcher taskDispatcher = (TaskDispatcher) objArr[2];
            obj = new KeyPairManager(keyStoreProvider, sdkVersion, taskDispatcher);
        } else {
            Provider<KeyStoreProvider> provider = (Provider<KeyStoreProvider>) objArr[0];
            Provider<SdkVersion> provider2 = (Provider<SdkVersion>) objArr[1];
            Provider<TaskDispatcher> provider3 = (Provider<TaskDispatcher>) objArr[2];
            obj = new ProcessorFactory(provider, provider2, provider3);
        }
        return obj;
    }

    public static KeyPairManager provideInstance(KeyStoreProvider keyStoreProvider, SdkVersion sdkVersion, TaskDispatcher taskDispatcher) {
        return (KeyPairManager) factoryDispatch(242601, keyStoreProvider, sdkVersion, taskDispatcher);
    }

    public Object dispatch(int i, Object... objArr) {
        return instanceDispatch(i, objArr);
    }

    public KeyPairManager createInstance() {
        return (KeyPairManager) instanceDispatch(242598);
    }

    @Override
    public Object get() {
        return instanceDispatch(153208);
    }
}
