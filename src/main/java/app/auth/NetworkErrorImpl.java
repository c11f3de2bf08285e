/*
 * Holds no state: its constructor ignores both the message and the optional cause.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

public class NetworkErrorImpl {
    public NetworkErrorImpl(String p0, Optional<WrappedException> p1) {
    }
}
