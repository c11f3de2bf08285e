package app.auth;

public final class Marker8 {
}
