package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountResolver_Factory implements Factory<AccountResolver> {
    private final Provider<OperationResolver> operationResolverProvider;
    private final Provider<?> secureStorageProvider;

    public AccountResolver_Factory(Provider<OperationResolver> operationResolverProvider, Provider<?> secureStorageProvider) {
        this.operationResolverProvider = operationResolverProvider;
        this.secureStorageProvider = secureStorageProvider;
    }

    @Override
    public AccountResolver get() {
        return new AccountResolver(operationResolverProvider.get(), secureStorageProvider.get());
    }

    public static AccountResolver_Factory create(Provider<OperationResolver> operationResolverProvider, Provider<?> secureStorageProvider) {
        return new AccountResolver_Factory(operationResolverProvider, secureStorageProvider);
    }
}
