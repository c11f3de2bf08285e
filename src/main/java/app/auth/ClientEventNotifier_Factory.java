package app.auth;

import dagger.internal.Provider;

/** The graph's name for Base64CoderFactory: hands the providers on to it. */
public final class ClientEventNotifier_Factory {
    public static Base64CoderFactory create(Provider p0) {
        return Base64CoderFactory.create(p0);
    }
}
