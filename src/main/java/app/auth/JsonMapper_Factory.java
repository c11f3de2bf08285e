package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import dagger.internal.Provider;

public class JsonMapper_Factory {
    public static Provider<JsonMapper> create(Provider<Configuration> p0) {
        return null;
    }
}
