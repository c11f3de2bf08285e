package app.auth;

import java.util.List;

public class ProtocolSettingsBuilder {
    public Object withScopes(List<Object> p0) {
        return new ChainBuilder2().withScopes((List) p0);
    }
}
