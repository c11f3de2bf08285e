package app.auth;

public interface ResultSource {
    MobileAuthClientImpl getCurrent();
}
