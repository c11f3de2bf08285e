package app.auth;

public interface ResultMarker {
}
