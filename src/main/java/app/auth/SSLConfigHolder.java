package app.auth;

public class SSLConfigHolder {
}
