package app.auth;

import android.content.Context;
import dagger.internal.Provider;

public class ClientDependencies {
    public ClientDependencies(Context p0) {
    }
    public static Provider<TaskExecutor> getStoreProvider(ClientDependencies p0) {
        return null;
    }
    public static Provider<CredentialStore> getConfigProvider(ClientDependencies p0) {
        return null;
    }
    public static Provider<SecureValueStore> getNetworkProvider(ClientDependencies p0) {
        return null;
    }
    public static Provider<CryptoHelper> getAppInfoProvider(ClientDependencies p0) {
        return null;
    }
    public static Provider<TaskDispatcher> getContextProvider(ClientDependencies p0) {
        return null;
    }
    public static Provider<TimeoutProvider> getSdkConfigProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getRegistryProvider(ClientDependencies p0) {
        return null;
    }
    public static Provider<SignatureProvider2> getHttpProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getPreferencesProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getClockProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getDeviceProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getSessionProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getCredentialProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getEventProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getTimeProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getSecureStorageProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getCipherProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getRandomProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getLocaleProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getPackageProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getKeyRegistryProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getDispatcherProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getSchedulerProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getLoggerProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getCertificateProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getDeviceInfoProvider(ClientDependencies p0) {
        return null;
    }
    public static Object getConnectivityProvider(ClientDependencies p0) {
        return null;
    }
}
