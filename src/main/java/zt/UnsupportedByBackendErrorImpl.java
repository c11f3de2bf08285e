/*
 * The constructor takes three arguments and discards them; nothing is kept.
 */
package zt;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.util.Optional;

public class UnsupportedByBackendErrorImpl {
    public UnsupportedByBackendErrorImpl(String p0, Optional<Object> p1, Server p2) {
    }
}
