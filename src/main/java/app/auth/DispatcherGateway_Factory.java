/*
 * A Dagger factory that supplies an AuthenticationGateway. It calls
 * AuthClientModule.provideAuthenticator with a StatusFactory, AuthenticatorStatusHandler,
 * FlagDecoder and AuthenticatorRegistry2, each read from its provider on every get. The module
 * result passes through Preconditions.checkNotNullFromProvides, so a null surfaces at injection as
 * a NullPointerException rather than later at first use. No instance is cached in this factory.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DispatcherGateway_Factory implements Factory<AuthenticationGateway> {
    private final Provider<StatusFactory> statusFactoryProvider;
    private final Provider<AuthenticatorStatusHandler> statusHandlerProvider;
    private final Provider<FlagDecoder> flagDecoderProvider;
    private final Provider<AuthenticatorRegistry2> authenticatorRegistryProvider;

    public DispatcherGateway_Factory(Provider<StatusFactory> statusFactoryProvider, Provider<AuthenticatorStatusHandler> statusHandlerProvider, Provider<FlagDecoder> flagDecoderProvider, Provider<AuthenticatorRegistry2> authenticatorRegistryProvider) {
        this.statusFactoryProvider = statusFactoryProvider;
        this.statusHandlerProvider = statusHandlerProvider;
        this.flagDecoderProvider = flagDecoderProvider;
        this.authenticatorRegistryProvider = authenticatorRegistryProvider;
    }

    @Override
    public AuthenticationGateway get() {
        // The providers are read in the module method's parameter order. Swapping two of them with
        // the same type would still compile but wire the wrong dependency.
        return Preconditions.checkNotNullFromProvides(AuthClientModule.provideAuthenticator(statusFactoryProvider.get(), statusHandlerProvider.get(), flagDecoderProvider.get(), authenticatorRegistryProvider.get()));
    }

    /**
     * Only stores the four providers; none of them is read until get is called.
     */
    public static DispatcherGateway_Factory create(Provider statusFactoryProvider, Provider statusHandlerProvider, Provider flagDecoderProvider, Provider authenticatorRegistryProvider) {
        return new DispatcherGateway_Factory(statusFactoryProvider, statusHandlerProvider, flagDecoderProvider, authenticatorRegistryProvider);
    }
}
