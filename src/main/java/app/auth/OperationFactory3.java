/*
 * A Dagger Factory that builds FidoOperationProcessor objects from four providers. get and
 * createInstance go through the instance dispatch, which takes a value from each provider and
 * passes them to newInstance. The static of and newInstance go through create, which builds either
 * this factory or the processor from an argument array read by position. Both create cases need
 * the arguments in the order session, config, store, client.
 */
package app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OperationFactory3 implements Factory {
    /**
     * The factory keeps the providers rather than their values, so a value is fetched only when
     * dispatch builds a processor.
     */
    private final Provider<DeviceKeyManager> sessionProvider;

    private final Provider<Base64Coder> configProvider;

    private final Provider<FailureHandler> storeProvider;

    private final Provider<TaskDispatcher> clientProvider;

    public OperationFactory3(
            final Provider<DeviceKeyManager> sessionProvider,
            final Provider<Base64Coder> configProvider,
            final Provider<FailureHandler> storeProvider,
            final Provider<TaskDispatcher> clientProvider) {
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public Object get() {
        return dispatch(243244);
    }

    public static OperationFactory3 of(
            final Provider<DeviceKeyManager> sessionProvider,
            final Provider<Base64Coder> configProvider,
            final Provider<FailureHandler> storeProvider,
            final Provider<TaskDispatcher> clientProvider) {
        return (OperationFactory3) create(130055, sessionProvider, configProvider, storeProvider, clientProvider);
    }

    public static FidoOperationProcessor newInstance(
            final DeviceKeyManager session,
            final Base64Coder config,
            final FailureHandler store,
            final TaskDispatcher client) {
        return (FidoOperationProcessor) create(217591, session, config, store, client);
    }

    public FidoOperationProcessor createInstance() {
        return (FidoOperationProcessor) dispatch(172570);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /**
     * parade is read by position. A matching case given fewer than four arguments throws
     * ArrayIndexOutOfBoundsException, and an argument of the wrong type throws ClassCastException.
     */
    public static Object create(int krewe, final Object... parade) {
        Object result = null;
        switch (krewe % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 3:
                final Provider<DeviceKeyManager> sessionProvider = (Provider<DeviceKeyManager>) parade[0];
                final Provider<Base64Coder> configProvider = (Provider<Base64Coder>) parade[1];
                final Provider<FailureHandler> storeProvider = (Provider<FailureHandler>) parade[2];
                final Provider<TaskDispatcher> clientProvider = (Provider<TaskDispatcher>) parade[3];
                result = new OperationFactory3(sessionProvider, configProvider, storeProvider, clientProvider);
                break;
            case 4:
                final DeviceKeyManager session = (DeviceKeyManager) parade[0];
                final Base64Coder config = (Base64Coder) parade[1];
                final FailureHandler store = (FailureHandler) parade[2];
                final TaskDispatcher client = (TaskDispatcher) parade[3];
                result = new FidoOperationProcessor(session, config, store, client);
                break;

        }
        return result;
    }

    private Object dispatch(int cocktail, final Object... lime) {
        Object result = null;
        switch (cocktail % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 1:
                // The providers are queried in field order, session, config, store, client, which
                // is also the order the processor constructor takes.
                result = newInstance(sessionProvider.get(), configProvider.get(), storeProvider.get(), clientProvider.get());
                break;
            // This case calls createInstance, which enters dispatch again with another selector.
            case 647:
                result = createInstance();
                break;

        }
        return result;
    }
}
