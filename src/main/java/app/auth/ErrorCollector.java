/*
 * Consumer that records each received DeviceInformationSyncError into the set given at
 * construction. The set is held by reference, so a caller reading that same set sees every
 * collected error.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncError;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

public final class ErrorCollector implements Consumer {
    public final Set errors;

    public ErrorCollector(Set set) {
        errors = set;
    }

    private Object addError(int code, Object... args) {
        switch (code % (EntropySource.computeIntValue() ^ 0xf15ead13)) {
            case 111:
                Object error = args[0];
                // Anything other than a DeviceInformationSyncError fails the cast, and a duplicate
                // is not added a second time by the set.
                ErrorCollector.this.errors.add((DeviceInformationSyncError) error);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object error) {
        addError(75141, error);
    }

    public Object dispatch(int n, Object... args) {
        return addError(n, args);
    }
}
