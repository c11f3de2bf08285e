/*
 * Filter that keeps ClientConfig2 records matching the captured Server, with the decision made by
 * DeviceInformationMismatchChecker.matchesServerRecord.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

public final class ServerMatchFilter implements Filter {
    public final Server server;

    public ServerMatchFilter(Server server) {
        this.server = server;
    }

    @Override // app.auth.Filter
    public final boolean test(Object obj) {
        return ((Boolean) dispatch(127542, obj)).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        // The tested object is cast to ClientConfig2, so any other type throws ClassCastException.
        return i % (DispatchSeed.value() ^ 0xf15ead13) != 2492 ? null : Boolean.valueOf(DeviceInformationMismatchChecker.matchesServerRecord(this.server, (ClientConfig2) objArr[0]));
    }
}
