/*
 * Preference store kept as one instance per SDK scope, whose file name is produced by
 * resolveLabel. Selectors not handled locally are passed to the superclass dispatcher, and run
 * empties the store.
 */
package app.auth;

import android.content.Context;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import javax.inject.Inject;

/*
 * Ensures single-instance lifetime per configured scope.
 */
@SdkScoped
public class ScopedLabelProvider extends PreferenceStore {
    @Inject
    public ScopedLabelProvider(Context context) {
        super(context);
    }

    private Object resolveLabel(int selector, Object... args) {
        int key = selector % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (key) {
            case 5:
                return ReflectiveLoader2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xFFFFE55E), (short) (MersenneTwister.nextInt() ^ 0xFFFFDAFA));
            default:
                // The superclass receives the reduced key, not the original selector.
                return super.dispatchPublic(key, args);
        }
    }

    @Override
    protected String getPreferenceName() {
        // The cast needs resolveLabel to yield a String for this selector.
        return (String) resolveLabel(140061);
    }

    @Override
    public Object dispatchPublic(int selector, Object... args) {
        return resolveLabel(selector, args);
    }

    public Object run() {
        clear();
        return null;
    }
}
