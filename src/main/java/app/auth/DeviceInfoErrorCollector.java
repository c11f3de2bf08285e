/*
 * Consumer that adds each device information sync error it receives to a set supplied by the
 * caller, so the caller sees the errors through its own set after the consumer has run. Duplicates
 * collapse according to that set's equality rules.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncError;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

/**
 * Adds each received device information sync error to the given set.
 */
public final class DeviceInfoErrorCollector implements Consumer<DeviceInformationSyncError> {
    public final Set<DeviceInformationSyncError> collected;

    public DeviceInfoErrorCollector(Set<DeviceInformationSyncError> collected) {
        this.collected = collected;
    }

    private Object route(int i, Object... args) {
        if (i % (SeedState.getKey() ^ 0xf15ead13) != 111) {
            return null;
        }
        collected.add((DeviceInformationSyncError) args[0]);
        return null;
    }

    @Override
    public final void accept(DeviceInformationSyncError deviceInformationSyncError) {
        route(32624, deviceInformationSyncError);
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
