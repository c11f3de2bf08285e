package app.auth;

public interface ClientConfig3 {
    String defaultChallenge();
    String getAppFacetId();
    String name();
}
