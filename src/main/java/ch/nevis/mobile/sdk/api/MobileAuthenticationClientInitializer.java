/*
 * Collects what initialization needs through chained setters, namely application, context,
 * configuration and two callbacks, then starts it with execute(). The success callback takes a
 * MobileAuthenticationClient, the error callback an InitializationError. initializer() returns the
 * object made by MobileAuthClientImpl.
 */
package ch.nevis.mobile.sdk.api;

import android.app.Application;
import android.content.Context;
import app.auth.MobileAuthClientImpl;
import ch.nevis.mobile.sdk.api.util.Consumer;

public interface MobileAuthenticationClientInitializer {
    static MobileAuthenticationClientInitializer initializer() {
        return MobileAuthClientImpl.getInitializer();
    }

    MobileAuthenticationClientInitializer application(Application application);

    MobileAuthenticationClientInitializer context(Context context);

    MobileAuthenticationClientInitializer configuration(Configuration configuration);

    MobileAuthenticationClientInitializer onSuccess(Consumer<MobileAuthenticationClient> onSuccess);

    MobileAuthenticationClientInitializer onError(Consumer<InitializationError> onError);

    void execute();
}
