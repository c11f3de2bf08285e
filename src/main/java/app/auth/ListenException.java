package app.auth;

public class ListenException extends Throwable {
}
