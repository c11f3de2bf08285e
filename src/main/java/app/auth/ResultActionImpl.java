package app.auth;

public class ResultActionImpl {
}
