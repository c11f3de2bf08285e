package app.auth;

public class ChangePinStep {
}
