package app.auth;

public class AccountResolver {
}
