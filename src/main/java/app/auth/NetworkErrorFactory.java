package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import java.io.IOException;

public class NetworkErrorFactory {
    public static Object create(String p0, IOException p1, Server p2) {
        return null;
    }
}
