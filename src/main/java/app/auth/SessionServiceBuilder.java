package app.auth;

import java.util.List;

public class SessionServiceBuilder {
    public Object withScopes(List<String> p0) {
        return null;
    }
    public Object withAlgorithm(Credential p0) {
        return null;
    }
}
