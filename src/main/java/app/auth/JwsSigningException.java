package app.auth;

public class JwsSigningException extends Exception {
}
