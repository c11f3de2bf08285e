package app.auth;

import okhttp3.OkHttpClient;

public interface ClientProvider {
    Object clientBuilder();
    OkHttpClient.Builder createClientBuilder();
}
