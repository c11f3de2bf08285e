package app.auth;

public enum ContentTypes {
    REQUEST_BODY;
}
