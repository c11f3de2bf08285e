package app.auth;

public final class Unused {
}
