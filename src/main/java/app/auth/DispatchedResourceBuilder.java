package app.auth;

import java.util.List;

public class DispatchedResourceBuilder {
    public Object withScopes(List<String> p0) {
        return null;
    }
}
