package app.auth;

public class ChangePinCommit {
}
