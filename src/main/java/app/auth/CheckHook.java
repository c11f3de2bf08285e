package app.auth;

public class CheckHook {
}
