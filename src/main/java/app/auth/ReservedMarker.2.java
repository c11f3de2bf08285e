package app.auth;

public class ReservedMarker {
}
