package app.auth;

public class CompletionState extends TaskDispatcher {
}
