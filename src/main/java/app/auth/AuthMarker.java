package app.auth;

public interface AuthMarker {}
