package app.auth;

public class ChangePinNotice {
}
