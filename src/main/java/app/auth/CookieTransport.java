package app.auth;

public class CookieTransport implements CookieCallback {
}
