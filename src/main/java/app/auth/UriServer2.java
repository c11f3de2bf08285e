/*
 * A Server backed by a URI. fromUri creates a UriServer and typeAdapter supplies its Gson adapter.
 * Both pass a fixed selector and the argument to dispatch and cast the result, which is null for a
 * reduced selector with no case.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.net.URI;

public abstract class UriServer2 implements Server {
    protected UriServer2() {
    }

    public static TypeAdapter<UriServer2> typeAdapter(Gson gson) {
        return (TypeAdapter<UriServer2>) dispatch(97543, gson);
    }

    public static Object dispatch(int id, Object... params) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                URI uri = (URI) params[0];
                return new UriServer(uri);
            case 4:
                Gson gson = (Gson) params[0];
                return new UriServer.GsonTypeAdapter(gson);
        }
        return null;
    }

    public static UriServer2 fromUri(URI uri) {
        return (UriServer2) dispatch(122552, uri);
    }
}
