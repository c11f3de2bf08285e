/*
 * A Dagger factory that yields HttpClientFactory instances from six injected providers: a
 * ClientProvider, the SDK Configuration, an OkHttp ConnectionPool and Dispatcher, a
 * UserAgentInterceptor and an HttpLoggingInterceptor. The instance calls get and provide route
 * through dispatch. The static helpers create and createFromProviders route through invokeStatic.
 * Both switches pick a case from the code's remainder against the same key-derived divisor.
 * invokeStatic has one case that constructs a ClientFactory5 and one that constructs an
 * HttpClientFactory, each from six positional arguments.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;

public final class ClientFactory5 implements Factory {

    /**
     * Providers are stored as given and resolved only when the dispatch case that calls create
     * runs, so their values are fetched again on each such call.
     */
    private final Provider<ClientProvider> clientProvider;

    private final Provider<Configuration> configurationProvider;

    private final Provider<ConnectionPool> connectionPoolProvider;

    private final Provider<Dispatcher> dispatcherProvider;

    /**
     * Supplies the UserAgentInterceptor that is passed fifth to create.
     */
    private final Provider<UserAgentInterceptor> storeProvider;

    /**
     * Supplies the HttpLoggingInterceptor that is passed last to create.
     */
    private final Provider<HttpLoggingInterceptor> sessionProvider;

    public ClientFactory5(final Provider<ClientProvider> client, final Provider<Configuration> conf, final Provider<ConnectionPool> conn, final Provider<Dispatcher> dis, final Provider<UserAgentInterceptor> storeProvider, final Provider<HttpLoggingInterceptor> sessionProvider) {
        this.clientProvider = client;
        this.configurationProvider = conf;
        this.connectionPoolProvider = conn;
        this.dispatcherProvider = dis;
        this.storeProvider = storeProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Arguments are positional and cast unchecked. Fewer than six throws
     * ArrayIndexOutOfBoundsException, a wrong type throws ClassCastException, and an unmatched
     * code returns null.
     */
    public static Object invokeStatic(final int opcode, final Object... objects) {
        switch (opcode % (DispatchKey.value() ^ 0xf15ead13)) {
            case 3:
                return new ClientFactory5((Provider) objects[0], (Provider) objects[1], (Provider) objects[2],
                        (Provider) objects[3], (Provider) objects[4], (Provider) objects[5]);
            case 4:
                return new HttpClientFactory((ClientProvider) objects[0], (Configuration) objects[1], (ConnectionPool) objects[2],
                        (Dispatcher) objects[3], (UserAgentInterceptor) objects[4], (HttpLoggingInterceptor) objects[5]);
            default:
                return null;
        }
    }

    private Object dispatch(final int opcode, final Object... objects) {
        switch (opcode % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1:
                // Calls each provider's get() in field order, then hands all six values to create.
                return create(clientProvider.get(), configurationProvider.get(), connectionPoolProvider.get(),
                        dispatcherProvider.get(), storeProvider.get(), sessionProvider.get());
            case 647:
                return provide();
            default:
                return null;
        }
    }

    /**
     * The result is cast from invokeStatic's return value, so if the code selects no case the
     * method returns null.
     */
    public static HttpClientFactory create(final ClientProvider client, final Configuration conf, final ConnectionPool cp, final Dispatcher d, final UserAgentInterceptor authHeaderInterceptor2, final HttpLoggingInterceptor requestLogger) {
        return (HttpClientFactory) invokeStatic(190080, client, conf, cp, d, authHeaderInterceptor2, requestLogger);
    }

    public static ClientFactory5 createFromProviders(final Provider<ClientProvider> client, final Provider<Configuration> conf, final Provider<ConnectionPool> cp,
                                                     final Provider<Dispatcher> d, final Provider<UserAgentInterceptor> p1, final Provider<HttpLoggingInterceptor> p2) {
        // The providers are kept unresolved; nothing is fetched from them until the new factory
        // builds a client factory.
        return (ClientFactory5) invokeStatic(97542, client, conf, cp, d, p1, p2);
    }

    @Override
    public Object get() {
        return dispatch(58170);
    }

    public Object invoke(final int opcode, final Object... objects) {
        return dispatch(opcode, objects);
    }

    public HttpClientFactory provide() {
        return (HttpClientFactory) dispatch(227592);
    }
}
