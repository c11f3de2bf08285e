package app.auth;

public class EmptyHolder4 {}
