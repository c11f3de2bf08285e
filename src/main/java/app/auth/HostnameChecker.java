/*
 * HostnameVerifier whose verify passes the hostname and session to TlsConfigurator.verifyHostname
 * through dispatch. The branch is picked by key modulo a runtime value, and the Boolean result is
 * unboxed.
 */
package app.auth;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class HostnameChecker
        implements HostnameVerifier {
    private Object dispatch(int key, Object... args) {
        switch (key % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 2273: {
                return TlsConfigurator.verifyHostname((String) args[0], (SSLSession) args[1]);
            }
        }
        return null;
    }

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return ((Boolean) dispatch(22281, hostname, session)).booleanValue();
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
