/*
 * Injectable subclass of DeviceKeyManager that adds no behaviour of its own. Its injected
 * constructor passes all seven dependencies unchanged and in the same order to the superclass.
 */
package app.auth;

import android.content.Context;

import javax.inject.Inject;

public class SessionStore extends DeviceKeyManager {
    @Inject
    public SessionStore(Context context, ConfigurationProvider algorithmRegistry, KeyPairManager keyStoreHelper, SdkVersion deviceInformation, TaskDispatcher injector, ContextService settings, KeyStoreProvider signingClient) {
        super(context, algorithmRegistry, keyStoreHelper, deviceInformation, injector, settings, signingClient);
    }
}
