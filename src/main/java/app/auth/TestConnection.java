package app.auth;

public class TestConnection {
}
