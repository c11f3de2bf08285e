package app.auth;

public final class FidoConstants {}
