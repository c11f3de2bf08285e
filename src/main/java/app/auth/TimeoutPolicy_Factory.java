package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import dagger.internal.Provider;

public class TimeoutPolicy_Factory {
    public static Provider<TimeoutPolicy> create(Provider<Configuration> p0, Provider<TimeSource> p1) {
        return null;
    }
}
