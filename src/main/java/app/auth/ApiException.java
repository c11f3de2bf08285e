package app.auth;

public class ApiException {
}
