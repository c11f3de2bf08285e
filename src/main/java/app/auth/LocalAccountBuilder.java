/*
 * Builds a LocalAccount by forwarding a username and a Server to one inner EndpointBuilder; the
 * setters and the chaining methods share that builder, and build() returns its result.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

public class LocalAccountBuilder {
    private final EndpointBuilder builder = new EndpointBuilder();

    public void setUsername(String p0) {
        builder.setUsername(p0);
    }
    public void setServer(Server p0) {
        builder.setServer(p0);
    }
    public LocalAccount build() {
        return builder.build();
    }
    /**
     * Returns this so calls chain, e.g. username(u).server(s).build().
     */
    public LocalAccountBuilder username(String p0) {
        setUsername(p0);
        return this;
    }
    public LocalAccountBuilder server(Server p0) {
        setServer(p0);
        return this;
    }
}
