package app.auth;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Injectable provider of an {@link OkHttpClient.Builder} passed through {@link TlsConfigurator}.
 */
public class InjectedHttpClientFactory extends TlsConfigurator {

    /**
     * Creates a new instance of {@link InjectedHttpClientFactory}.
     */
    @Inject
    public InjectedHttpClientFactory() {}

    @Override
    public OkHttpClient.Builder clientBuilder() {
        return TlsConfigurator.configureTls(super.createClientBuilder());
    }

}
