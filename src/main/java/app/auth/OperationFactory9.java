/*
 * Dagger factory that supplies an AuthenticationGateway from seven injected providers. get and
 * provideOperation route through provideImpl, whose branches either call provideOperation again or
 * pull one value from each provider and pass them to newOperation. newOperation and create go
 * through the static dispatch, which either builds this factory or calls
 * AuthClientModule.provideHandler and checks that the result is non-null. Each branch is chosen by
 * the remainder of a code divided by MersenneTwister.nextInt() XOR 0xf15ead13, which is re-read on
 * every call.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OperationFactory9 implements Factory {
    /**
     * Providers are kept rather than their values, so each pass through the building branch asks
     * every provider afresh.
     */
    private final Provider<CredentialStore> storage;
    private final Provider<AuthContextFactory> client;
    private final Provider<AuthenticatorStatusHandler2> config;
    private final Provider<FlagDecoder> logger;
    private final Provider<StringFormatter> clock;
    private final Provider<AuthenticatorRegistry2> scheduler;
    private final Provider<MessageFormatter2> listener;

    public OperationFactory9(Provider<CredentialStore> store,
                             Provider<AuthContextFactory> ctFact,
                             Provider<AuthenticatorStatusHandler2> handler,
                             Provider<FlagDecoder> provider21,
                             Provider<StringFormatter> formatterProvider,
                             Provider<AuthenticatorRegistry2> provider3,
                             Provider<MessageFormatter2> msgFormatterProv) {
        this.storage = store;
        this.client = ctFact;
        this.config = handler;
        this.logger = provider21;
        this.clock = formatterProvider;
        this.scheduler = provider3;
        this.listener = msgFormatterProv;
    }

    @Override
    public Object get() {
        int code = 78178;
        return provideImpl(code);
    }

    private Object provideImpl(int initialCode, Object... parameters) {
        // The divisor is re-read from MersenneTwister.nextInt() on every call. Java's remainder
        // takes the sign of the code, so the positive codes used here give a remainder of zero or
        // more, and a divisor of zero would throw ArithmeticException.
        int drift = MersenneTwister.nextInt();
        int start = 0xf15ead13;
        int thirteenCode = start ^ drift;
        int effective = initialCode % thirteenCode;
        switch (effective) {
            case 1:
                // Provider order must match newOperation's parameter order, because dispatch reads
                // the values back by position.
                AuthenticationGateway response2 = (AuthenticationGateway) newOperation(storage.get(),
                        client.get(), config.get(), logger.get(), clock.get(),
                        scheduler.get(), listener.get());
                return response2;
            case 647:
                // This branch returns whatever provideOperation returns, and provideOperation
                // re-enters provideImpl with its own code.
                AuthenticationGateway posDoc = provideOperation();
                return posDoc;
        }
        return null;
    }

    public AuthenticationGateway provideOperation() {
        int code = 245099;
        return (AuthenticationGateway) provideImpl(code);
    }

    /**
     * Exposes provideImpl to callers that supply their own code and arguments; no branch here
     * reads the arguments.
     */
    public Object invokeByCode(int initialCode, Object... parameters) {
        return provideImpl(initialCode, parameters);
    }

    public static Object dispatch(int initialCode, Object... parameters) {
        int drift = MersenneTwister.nextInt();
        int start = 0xf15ead13;
        int thirteenCode = start ^ drift;
        int effective = initialCode % thirteenCode;
        switch (effective) {
            // create passes the literal 3, and 3 modulo any divisor whose magnitude is above 3
            // stays 3, so in that case this branch builds the factory.
            case 3:
                Provider<CredentialStore> provider = (Provider<CredentialStore>) parameters[0];
                Provider<AuthContextFactory> provider2 = (Provider<AuthContextFactory>) parameters[1];
                Provider<AuthenticatorStatusHandler2> provider3 = (Provider<AuthenticatorStatusHandler2>) parameters[2];
                Provider<FlagDecoder> provider4 = (Provider<FlagDecoder>) parameters[3];
                Provider<StringFormatter> provider5 = (Provider<StringFormatter>) parameters[4];
                Provider<AuthenticatorRegistry2> provider6 = (Provider<AuthenticatorRegistry2>) parameters[5];
                Provider<MessageFormatter2> provider7 = (Provider<MessageFormatter2>) parameters[6];
                OperationFactory9 ofw = new OperationFactory9(provider, provider2, provider3, provider4, provider5, provider6, provider7);
                return ofw;
            case 4:
                // The casts assume the seven arguments arrive in newOperation's order; an argument
                // of the wrong type throws ClassCastException.
                CredentialStore store = (CredentialStore) parameters[0];
                AuthContextFactory afac = (AuthContextFactory) parameters[1];
                AuthenticatorStatusHandler2 handler2 = (AuthenticatorStatusHandler2) parameters[2];
                FlagDecoder decoder = (FlagDecoder) parameters[3];
                StringFormatter formatter = (StringFormatter) parameters[4];
                AuthenticatorRegistry2 registry2 = (AuthenticatorRegistry2) parameters[5];
                MessageFormatter2 formatter2 = (MessageFormatter2) parameters[6];
                AuthenticationGateway operation = AuthClientModule.provideHandler(store, afac, handler2, decoder,
                        formatter, registry2, formatter2);
                // Preconditions.checkNotNullFromProvides makes a null from provideHandler fail at
                // once instead of being returned to the injector.
                AuthenticationGateway ap = (AuthenticationGateway) Preconditions.checkNotNullFromProvides(operation);
                return ap;
        }
        // Remainders that match no case give null, which the public callers cast and return
        // unchanged.
        return null;
    }

    public static OperationFactory9 create(Provider<CredentialStore> store,
                                           Provider<AuthContextFactory> provider,
                                           Provider<AuthenticatorStatusHandler2> fatf,
                                           Provider<FlagDecoder> provider3,
                                           Provider<StringFormatter> sfProv,
                                           Provider<AuthenticatorRegistry2> afacp,
                                           Provider<MessageFormatter2> provider4) {
        return (OperationFactory9) dispatch(3, store, provider, fatf, provider3, sfProv, afacp, provider4);
    }

    public static AuthenticationGateway newOperation(CredentialStore store,
                                              AuthContextFactory afac,
                                              AuthenticatorStatusHandler2 aef,
                                              FlagDecoder fd,
                                              StringFormatter formatter,
                                              AuthenticatorRegistry2 afp,
                                              MessageFormatter2 mf2) {
        return (AuthenticationGateway) dispatch(60028, store, afac, aef, fd, formatter, afp, mf2);
    }
}
