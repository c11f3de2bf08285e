/*
 * Dagger factory producing an AuthenticationGateway. It keeps seven providers and, on each get,
 * resolves them and hands the values to AuthClientModule.provideFactory. No result is cached in
 * this class, so every get call reaches provideFactory again. The static create method wraps raw
 * providers in a new factory.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TokenRepositoryGateway_Factory implements Factory<AuthenticationGateway> {
    private final Provider<CredentialStore> credentialStoreProvider;
    private final Provider<SignedRequestFactory> signedRequestFactoryProvider;
    private final Provider<AuthOperationRunner> authOperationRunnerProvider;
    private final Provider<FlagDecoder> flagDecoderProvider;
    private final Provider<StringFormatter> stringFormatterProvider;
    private final Provider<AuthenticatorRegistry2> authenticatorRegistryProvider;
    private final Provider<MessageFormatter2> messageFormatterProvider;

    /**
     * Only stores the providers; none is resolved here, so a provider that fails does so when get
     * is called.
     */
    public TokenRepositoryGateway_Factory(Provider<CredentialStore> credentialStoreProvider, Provider<SignedRequestFactory> signedRequestFactoryProvider, Provider<AuthOperationRunner> authOperationRunnerProvider, Provider<FlagDecoder> flagDecoderProvider, Provider<StringFormatter> stringFormatterProvider, Provider<AuthenticatorRegistry2> authenticatorRegistryProvider, Provider<MessageFormatter2> messageFormatterProvider) {
        this.credentialStoreProvider = credentialStoreProvider;
        this.signedRequestFactoryProvider = signedRequestFactoryProvider;
        this.authOperationRunnerProvider = authOperationRunnerProvider;
        this.flagDecoderProvider = flagDecoderProvider;
        this.stringFormatterProvider = stringFormatterProvider;
        this.authenticatorRegistryProvider = authenticatorRegistryProvider;
        this.messageFormatterProvider = messageFormatterProvider;
    }

    @Override
    public AuthenticationGateway get() {
        // Resolves all seven providers left to right and passes them to provideFactory.
        // Preconditions.checkNotNullFromProvides throws a NullPointerException if that returns
        // null; otherwise the value is returned unchanged.
        return Preconditions.checkNotNullFromProvides(AuthClientModule.provideFactory(credentialStoreProvider.get(), signedRequestFactoryProvider.get(), authOperationRunnerProvider.get(), flagDecoderProvider.get(), stringFormatterProvider.get(), authenticatorRegistryProvider.get(), messageFormatterProvider.get()));
    }

    /**
     * Raw Provider parameters reach the typed constructor unchecked, so a provider of the wrong
     * type fails only once get uses its value.
     */
    public static TokenRepositoryGateway_Factory create(Provider credentialStoreProvider, Provider signedRequestFactoryProvider, Provider authOperationRunnerProvider, Provider flagDecoderProvider, Provider stringFormatterProvider, Provider authenticatorRegistryProvider, Provider messageFormatterProvider) {
        return new TokenRepositoryGateway_Factory(credentialStoreProvider, signedRequestFactoryProvider, authOperationRunnerProvider, flagDecoderProvider, stringFormatterProvider, authenticatorRegistryProvider, messageFormatterProvider);
    }
}
