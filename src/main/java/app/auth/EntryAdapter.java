/*
 * Adapts a fixed map entry into a Transformer: DeviceInfoSyncer.createEntryRequest pairs each
 * mapped value with that entry.
 */
package app.auth;

import java.util.Map;

public final class EntryAdapter implements Transformer {
    public final Map.Entry entry;

    public EntryAdapter(Map.Entry entry) {
        this.entry = entry;
    }

    private Object dispatch(int i, Object... args) {
        // The argument is cast to String, so mapping any other type throws ClassCastException,
        // while null passes the cast.
        return ((i % (KeySource.nextInt() ^ 0xf15ead13)) != 2455 ? null : DeviceInfoSyncer.createEntryRequest(this.entry, (String) args[0]));
    }

    @Override
    public final Object map(Object obj) {
        return dispatch(232547, obj);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
