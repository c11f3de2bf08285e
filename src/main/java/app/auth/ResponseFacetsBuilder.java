package app.auth;

public class ResponseFacetsBuilder {
    public Object withValue(String p0) {
        return null;
    }
}
