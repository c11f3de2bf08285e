package app.auth;

public class RunnerExecutor3 {
}
