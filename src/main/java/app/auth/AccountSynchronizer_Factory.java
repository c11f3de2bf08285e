package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSynchronizer_Factory implements Factory<AccountSynchronizer> {
    private final Provider<OperationResolver> operationResolverProvider;
    private final Provider<ServerConnector> serverConnectorProvider;
    private final Provider<?> secureStorageProvider;

    public AccountSynchronizer_Factory(Provider<OperationResolver> operationResolverProvider, Provider<ServerConnector> serverConnectorProvider, Provider<?> secureStorageProvider) {
        this.operationResolverProvider = operationResolverProvider;
        this.serverConnectorProvider = serverConnectorProvider;
        this.secureStorageProvider = secureStorageProvider;
    }

    @Override
    public AccountSynchronizer get() {
        return new AccountSynchronizer(operationResolverProvider.get(), serverConnectorProvider.get(), secureStorageProvider.get());
    }

    public static AccountSynchronizer_Factory create(Provider<OperationResolver> operationResolverProvider, Provider<ServerConnector> serverConnectorProvider, Provider<?> secureStorageProvider) {
        return new AccountSynchronizer_Factory(operationResolverProvider, serverConnectorProvider, secureStorageProvider);
    }
}
