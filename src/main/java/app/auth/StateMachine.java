package app.auth;

public class StateMachine {
}
