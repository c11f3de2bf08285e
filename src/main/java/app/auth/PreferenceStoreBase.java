/*
 * An abstract preference store whose public dispatch just forwards to the parent's dispatchPublic.
 */
package app.auth;

import android.content.Context;

public abstract class PreferenceStoreBase extends PreferenceStore {
    public PreferenceStoreBase(Context p0) {
        super(p0);
    }
    /**
     * Forwards the key and arguments unchanged and returns the parent's result.
     */
    public Object dispatch(int p0, Object... p1) {
        return super.dispatchPublic(p0, p1);
    }
}
