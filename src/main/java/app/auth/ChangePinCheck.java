package app.auth;

public class ChangePinCheck {
}
