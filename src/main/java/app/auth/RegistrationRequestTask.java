package app.auth;

public class RegistrationRequestTask {
}
