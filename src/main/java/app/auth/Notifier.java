package app.auth;

public class Notifier {
}
