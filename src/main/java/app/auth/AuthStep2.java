package app.auth;

public class AuthStep2 {
}
