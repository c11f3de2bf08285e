package app.auth;

public final class Markers {}
