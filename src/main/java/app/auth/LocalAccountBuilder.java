package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

public class LocalAccountBuilder {
    private final LocalAccountBuilderImpl builder = new LocalAccountBuilderImpl();

    public void setUsername(String username) {
        builder.setUsername(username);
    }
    public void setServer(Server server) {
        builder.setServer(server);
    }
    public LocalAccount build() {
        return builder.build();
    }
    public LocalAccountBuilder username(String username) {
        setUsername(username);
        return this;
    }
    public LocalAccountBuilder server(Server server) {
        setServer(server);
        return this;
    }
}
