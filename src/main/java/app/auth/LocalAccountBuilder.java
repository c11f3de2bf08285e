package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

public class LocalAccountBuilder {
    public void setUsername(String p0) {
        
    }
    public void setServer(Server p0) {
        
    }
    public LocalAccount build() {
        return null;
    }
    public Object username(String p0) {
        return null;
    }
}
