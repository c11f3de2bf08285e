/*
 * Abstract builder whose subclass supplies the server, path and session steps. withId and build
 * are fixed aliases that delegate to withPath and currentSession.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

public abstract class RequestBuilder15 {

    RequestBuilder15() {
    }

    abstract RequestBuilder15 withServer(Server server);

    abstract RequestBuilder15 withPath(String path);

    abstract DeviceInformationBase currentSession();

    public abstract Object invoke(int command, Object... args);

    RequestBuilder15 withId(String id) {
        return withPath(id);
    }

    DeviceInformationBase build() {
        return currentSession();
    }
}
