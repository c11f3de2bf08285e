package app.auth;

public class UtilityHolder {
}
