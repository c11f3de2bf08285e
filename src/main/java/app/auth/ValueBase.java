package app.auth;

public class ValueBase {
}
