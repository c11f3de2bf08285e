package app.auth;

public class AccountSetupTask {
}
