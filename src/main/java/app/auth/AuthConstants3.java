package app.auth;

/**
 * Final class with no members, so it holds no constants and has no behavior.
 */
public final class AuthConstants3 {
}
