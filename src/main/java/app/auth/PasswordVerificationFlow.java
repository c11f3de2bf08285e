/*
 * Android preference store built from an injected Context and scoped to the SDK; its preference
 * name is a string decoded inside the keyed switch, and other keys go to PreferenceStore's
 * dispatch. removeString, getKeys and run are thin wrappers over the inherited remove, getAllKeys
 * and clear.
 */
package app.auth;

import java.util.Set;
import android.content.Context;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import javax.inject.Inject;

@SdkScoped
public class PasswordVerificationFlow extends PreferenceStore {

    @Inject
    public PasswordVerificationFlow(Context context) {
        super(context);
    }

    @Override
    protected String getPreferenceName() {
        return (String) dispatchInternal(0x12EE0);
    }

    private Object dispatchInternal(int dispatchKey, Object... dispatchArgs) {
        // unhandled operations are passed on with the reduced key
        int op = dispatchKey % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (op) {
            case 5:
                return DeviceIntegrityChecks.decodeWith("", (short) (0x0261 ^ RandomSource.nextInt()), (short) (0x45F5 ^ RandomSource.nextInt()));
            default:
                return super.dispatchPublic(op, dispatchArgs);
        }
    }

    @Override
    public Object dispatchPublic(int dispatchKey, Object... dispatchArgs) {
        return dispatchInternal(dispatchKey, dispatchArgs);
    }

    public void removeString(String p0) {
        remove(p0);
    }
    public Set<String> getKeys() {
        return getAllKeys();
    }
    /**
     * Wipes every entry through the inherited clear and returns null.
     */
    public Object run() {
        clear();
        return null;
    }
}
