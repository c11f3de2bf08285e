/*
 * Injection factory for OperationFactory10, built from an EnrollmentOperationFactory, a
 * TaskExecutor, an Executor and LocalData. create stores the four providers. get and getHandler go
 * through instanceDispatch, which resolves each provider and calls provide, and provide constructs
 * the result in dispatch. Each branch is reached only through its opcode modulo a runtime key, and
 * a remainder without a case yields null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.LocalData;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class LocalDataHandlerFactory implements Factory {
    private final Provider<EnrollmentOperationFactory> clientProvider;
    private final Provider<TaskExecutor> configProvider;
    private final Provider<Executor> executorProvider;
    private final Provider<LocalData> localDataProvider;

    public LocalDataHandlerFactory(Provider<EnrollmentOperationFactory> provider, Provider<TaskExecutor> provider2, Provider<Executor> provider3, Provider<LocalData> provider4) {
        this.clientProvider = provider;
        this.configProvider = provider2;
        this.executorProvider = provider3;
        this.localDataProvider = provider4;
    }

    public static LocalDataHandlerFactory create(Provider<EnrollmentOperationFactory> provider, Provider<TaskExecutor> provider2, Provider<Executor> provider3, Provider<LocalData> provider4) {
        // Stores the providers only; none is resolved here.
        return (LocalDataHandlerFactory) dispatch(215089, provider, provider2, provider3, provider4);
    }

    @Override // javax.inject.Provider, dagger.internal.Factory
    public Object get() {
        return instanceDispatch(103188, new Object[0]);
    }

    public OperationFactory10 getHandler() {
        return (OperationFactory10) instanceDispatch(140057, new Object[0]);
    }

    public static OperationFactory10 provide(EnrollmentOperationFactory authenticationClient, TaskExecutor deviceInfoIntentFactory, Executor executor, LocalData localData) {
        return (OperationFactory10) dispatch(30016, authenticationClient, deviceInfoIntentFactory, executor, localData);
    }

    // Static member bodies, selected by the opcode modulo the runtime key
    public static Object dispatch(int i, Object... args) {
        switch (i % (KeySource.nextInt() ^ 0xf15ead13)) {
            case 3:
                return new LocalDataHandlerFactory((Provider) args[0], (Provider) args[1], (Provider) args[2], (Provider) args[3]);
            case 4:
                // Arguments are cast in the order provide passes them, so the two must change
                // together.
                return new OperationFactory10((EnrollmentOperationFactory) args[0], (TaskExecutor) args[1], (Executor) args[2], (LocalData) args[3]);
            default:
                return null;
        }
    }

    // Instance member bodies, selected the same way
    private Object instanceDispatch(int i, Object... args) {
        switch (i % (KeySource.nextInt() ^ 0xf15ead13)) {
            case 1:
                // Providers are resolved on every call, so each get builds a new
                // OperationFactory10.
                return provide(clientProvider.get(), configProvider.get(), executorProvider.get(), localDataProvider.get());
            case 647:
                return getHandler();
            default:
                return null;
        }
    }

    public Object dispatch2(int i, Object... args) {
        return instanceDispatch(i, args);
    }
}
