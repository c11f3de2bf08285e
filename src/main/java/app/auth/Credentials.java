package app.auth;

public class Credentials {
}
