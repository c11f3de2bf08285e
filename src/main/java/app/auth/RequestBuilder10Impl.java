package app.auth;

public class RequestBuilder10Impl {
}
