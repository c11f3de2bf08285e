/*
 * Collects eight collaborators through chained setters and passes them to a new OperationBundle in
 * build(). Field names do not follow setter names: setRequestId fills session, setKeyIds fills
 * client, setCreationTime fills handler and setExtraTwo fills credentials, so the argument order
 * in build() decides where each value ends up. No setter checks for null and build() does not
 * check that each slot was set, so unset slots reach OperationBundle as null. The builder can be
 * reused, and each build() uses the values set at that moment.
 */
package app.auth;

final class DefaultSigningOperationBuilder extends SigningOperationBuilder {
    private CredentialStore session;
    private Base64Coder credentials;
    private RequestFactory2 config;
    private UafCommandProcessor client;
    private FlagDecoder callback;
    private StringFormatter context;
    private AuthenticatorRegistry2 listener;
    private MessageFormatter2 handler;

    DefaultSigningOperationBuilder() {
    }

    @Override
    public SigningOperationBuilder setRequestId(CredentialStore credentialStore) {
        this.session = credentialStore;
        return this;
    }

    @Override
    public SigningOperationBuilder setDispatchTargetIds(FlagDecoder flagDecoder) {
        this.callback = flagDecoder;
        return this;
    }

    @Override
    public SigningOperationBuilder setKeyIds(UafCommandProcessor commandProcessor) {
        this.client = commandProcessor;
        return this;
    }

    @Override
    public SigningOperationBuilder setSigningDispatchTargetId(AuthenticatorRegistry2 registry) {
        this.listener = registry;
        return this;
    }

    @Override
    public SigningOperationBuilder setRequestFactory(RequestFactory2 requestFactory) {
        this.config = requestFactory;
        return this;
    }

    @Override
    public SigningOperationBuilder setCreationTime(MessageFormatter2 messageFormatter) {
        this.handler = messageFormatter;
        return this;
    }

    @Override
    public SigningOperationBuilder setExtraOne(StringFormatter stringFormatter) {
        this.context = stringFormatter;
        return this;
    }

    @Override
    public SigningOperationBuilder setExtraTwo(Base64Coder coder) {
        this.credentials = coder;
        return this;
    }

    @Override
    public AbstractUafOperation build() {
        // The order must match OperationBundle's constructor: session, credentials, config,
        // client, callback, context, listener, handler.
        return new OperationBundle(session, credentials, config, client, callback, context, listener, handler);
    }

    @Override
    public Object invokeDispatch(int code, Object... args) {
        // Ignores its code and arguments and returns null for every call.
        return null;
    }
}
