/*
 * Consumer that adds each accepted DeviceInformationSyncError to the Set given at construction, so
 * the caller's own set gathers the errors.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncError;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

public final class DeviceInfoErrorCollector2 implements Consumer {
    public final Set errors;

    public DeviceInfoErrorCollector2(Set set) {
        this.errors = set;
    }

    /**
     * Adds only when the reduced method code leaves 111, otherwise does nothing. The Set's own
     * rules apply to duplicates.
     */
    private Object addError(int method, Object... args) {
        if (method % (MersenneTwister.nextInt() ^ 0xf15ead13) != 111) {
            return null;
        }
        this.errors.add((DeviceInformationSyncError) args[0]);
        return null;
    }

    @Override
    public final void accept(Object obj) {
        addError(72640, obj);
    }

    public Object invoke(int method, Object... args) {
        return addError(method, args);
    }
}
