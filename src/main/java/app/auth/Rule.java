package app.auth;

public class Rule {
}
