package app.auth;

public class ResponseFacets {
    public static ResponseFacetsBuilder createFactory() {
        return null;
    }
}
