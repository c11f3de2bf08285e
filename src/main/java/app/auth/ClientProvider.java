/*
 * Supplies OkHttp client builders: clientBuilder() forwards to createClientBuilder(), which each
 * implementer must define.
 */
package app.auth;

import okhttp3.OkHttpClient;

public interface ClientProvider {
    default OkHttpClient.Builder clientBuilder() {
        return createClientBuilder();
    }
    OkHttpClient.Builder createClientBuilder();
}
