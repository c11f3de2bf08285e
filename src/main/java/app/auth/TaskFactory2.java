/*
 * Dagger factory building KeyStoreCipher from SettingsProvider, KeyStoreProvider, ContextService,
 * Base64Coder and TaskDispatcher providers. get and createInstance use instanceDispatch, where
 * remainder 1 resolves each provider and calls provideInstance and remainder 647 re-enters through
 * createInstance. create and provideInstance use factoryDispatch, where remainder 3 makes a
 * TaskFactory2 from providers and remainder 4 makes the cipher from resolved values; everything
 * else returns null.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskFactory2 implements Factory {
    private final Provider<SettingsProvider> dependencyProvider1;
    private final Provider<KeyStoreProvider> dependencyProvider2;
    private final Provider<ContextService> dependencyProvider3;
    private final Provider<Base64Coder> dependencyProvider4;
    private final Provider<TaskDispatcher> dependencyProvider5;

    public TaskFactory2(Provider<SettingsProvider> provider, Provider<KeyStoreProvider> provider2, Provider<ContextService> provider3, Provider<Base64Coder> provider4, Provider<TaskDispatcher> provider5) {
        this.dependencyProvider1 = provider;
        this.dependencyProvider2 = provider2;
        this.dependencyProvider3 = provider3;
        this.dependencyProvider4 = provider4;
        this.dependencyProvider5 = provider5;
    }

    /**
     * Public entry that forwards any selector and arguments to the private instance dispatcher.
     */
    public Object dispatch(int i, Object... objArr) {
        return instanceDispatch(i, objArr);
    }

    private Object instanceDispatch(int i, Object... objArr) {
        // the selector is reduced modulo a key computed at runtime
        int i2 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        KeyStoreCipher obj;
        if (i2 != 1) {
            if (i2 != 647) {
                // Returning null here means get returns null to its caller.
                return null;
            }
            obj = createInstance();
        } else {
            // Providers are read in field order and their values passed positionally, matching the
            // remainder 4 layout of factoryDispatch.
            obj = provideInstance(this.dependencyProvider1.get(), this.dependencyProvider2.get(), this.dependencyProvider3.get(), this.dependencyProvider4.get(), this.dependencyProvider5.get());
        }
        return obj;
    }

    public static Object factoryDispatch(int i, Object... objArr) {
        int i2 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object obj;
        if (i2 != 3) {
            if (i2 != 4) {
                return null;
            }
            // Slot 0 is kept as Object and only cast to SettingsProvider at construction, so a
            // wrong type fails there with ClassCastException.
            Object settingsProvider = objArr[0];
            KeyStoreProvider keyStoreProvider = (KeyStoreProvider) objArr[1];
            ContextService contextService = (ContextService) objArr[2];
            Base64Coder base64Coder = (Base64Coder) objArr[3];
            TaskDispatcher taskDispatcher = (TaskDispatcher) objArr[4];
            obj = new KeyStoreCipher((SettingsProvider) settingsProvider, keyStoreProvider, contextService, base64Coder, taskDispatcher);
        } else {
            // Unchecked casts: a Provider of the wrong element type is accepted here and fails
            // only when its value is used.
            Provider<SettingsProvider> provider = (Provider<SettingsProvider>) objArr[0];
            Provider<KeyStoreProvider> provider2 = (Provider<KeyStoreProvider>) objArr[1];
            Provider<ContextService> provider3 = (Provider<ContextService>) objArr[2];
            Provider<Base64Coder> provider4 = (Provider<Base64Coder>) objArr[3];
            Provider<TaskDispatcher> provider5 = (Provider<TaskDispatcher>) objArr[4];
            obj = new TaskFactory2(provider, provider2, provider3, provider4, provider5);
        }
        return obj;
    }

    /**
     * settingsProvider is typed Object, so the compiler does not check it; the cast happens inside
     * factoryDispatch.
     */
    public static KeyStoreCipher provideInstance(Object settingsProvider, KeyStoreProvider keyStoreProvider, ContextService contextService, Base64Coder base64Coder, TaskDispatcher taskDispatcher) {
        return (KeyStoreCipher) factoryDispatch(12509, settingsProvider, keyStoreProvider, contextService, base64Coder, taskDispatcher);
    }

    public static TaskFactory2 create(Provider<SettingsProvider> provider, Provider<KeyStoreProvider> provider2, Provider<ContextService> provider3, Provider<Base64Coder> provider4, Provider<TaskDispatcher> provider5) {
        // Hands the five providers to factoryDispatch; the cast lets null through when the
        // remainder is not 3.
        return (TaskFactory2) factoryDispatch(132556, provider, provider2, provider3, provider4, provider5);
    }

    public KeyStoreCipher createInstance() {
        return (KeyStoreCipher) instanceDispatch(212586);
    }

    @Override
    public Object get() {
        return instanceDispatch(168214);
    }
}
