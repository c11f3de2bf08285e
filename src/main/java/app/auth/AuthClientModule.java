/*
 * Registers four authentication gateways in a Dagger map keyed by AsmRequestProcessorType (FIRST
 * through FOURTH), and binds CredentialManager as the CredentialOperations implementation. Every
 * gateway provider is annotated MobileAuthenticationClientScoped, so each map entry is created at
 * most once per client scope. Several collaborators, such as FlagDecoder, StringFormatter and
 * AuthenticatorRegistry2, are injected into more than one gateway, so they are shared through that
 * scope. Bindings from AuthClientModule2 join the same graph through the includes list.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.qualifiers.asm.AsmRequestProcessorType;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

@dagger.Module(includes = { AuthClientModule2.class })
public abstract class AuthClientModule {
    // Requests for CredentialOperations resolve to the injected CredentialManager itself; Dagger
    // creates no separate adapter object.
    @Binds
    public abstract CredentialOperations bindFactory(final CredentialManager p0);

    // Map entry under key THIRD, built directly through the RegistrationGateway constructor from
    // four collaborators.
    @Provides
    @IntoMap
    @AsmRequestProcessorType(BindingKey2.THIRD)
    @MobileAuthenticationClientScoped
    public static AuthenticationGateway provideAuthenticator(final StatusFactory statusFactory, final AuthenticatorStatusHandler statusHandler, final FlagDecoder flagDecoder, final AuthenticatorRegistry2 authenticatorRegistry) {
        return new RegistrationGateway(statusFactory, statusHandler, flagDecoder, authenticatorRegistry);
    }

    // Map entry under key SECOND; the OperationHandler constructor receives its seven arguments in
    // the order they are declared here.
    @Provides
    @IntoMap
    @AsmRequestProcessorType(BindingKey2.SECOND)
    @MobileAuthenticationClientScoped
    public static AuthenticationGateway provideHandler(final CredentialStore credentialStore, final AuthContextFactory authContextFactory, final AuthenticatorStatusHandler2 authenticatorStatusHandler, final FlagDecoder flagDecoder, final StringFormatter stringFormatter, final AuthenticatorRegistry2 authenticatorRegistry, final MessageFormatter2 messageFormatter) {
        return new OperationHandler(credentialStore, authContextFactory, authenticatorStatusHandler, flagDecoder, stringFormatter, authenticatorRegistry, messageFormatter);
    }

    // Map entry under key FOURTH. Dagger rejects two IntoMap entries with the same key, so each
    // provider needs a distinct BindingKey2 value.
    @Provides
    @IntoMap
    @AsmRequestProcessorType(BindingKey2.FOURTH)
    @MobileAuthenticationClientScoped
    public static AuthenticationGateway provideDispatcher(final CredentialStore credentialStore, final Base64Coder base64Coder, final RequestFactory2 requestFactory2, final UafCommandProcessor uafCommandProcessor, final FlagDecoder flagDecoder, final StringFormatter stringFormatter, final AuthenticatorRegistry2 authenticatorRegistry, final MessageFormatter2 messageFormatter) {
        // The builder calls follow the parameter order, one argument per setter; the builder's own
        // setter names are what link each value to its role.
        return AbstractUafOperation.signingBuilder().setRequestId(credentialStore).setExtraTwo(base64Coder).setRequestFactory(requestFactory2).setKeyIds(uafCommandProcessor).setDispatchTargetIds(flagDecoder).setExtraOne(stringFormatter).setSigningDispatchTargetId(authenticatorRegistry).setCreationTime(messageFormatter).build();
    }

    // Map entry under key FIRST, assembled through the AuthOperationBase factory builder with each
    // injected dependency passed to one with-method before build.
    @Provides
    @IntoMap
    @AsmRequestProcessorType(BindingKey2.FIRST)
    @MobileAuthenticationClientScoped
    public static AuthenticationGateway provideFactory(final CredentialStore credentialStore, final SignedRequestFactory signedRequestFactory, final AuthOperationRunner authOperationRunner, final FlagDecoder flagDecoder, final StringFormatter stringFormatter, final AuthenticatorRegistry2 authenticatorRegistry, final MessageFormatter2 messageFormatter) {
        return AuthOperationBase.getFactory().withNetwork(credentialStore).withPermissions(signedRequestFactory).withLocale(authOperationRunner).withBattery(flagDecoder).withSecurity(stringFormatter).withDisplay(authenticatorRegistry).withSensors(messageFormatter).build();
    }
}
