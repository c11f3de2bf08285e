package app.auth;

public class AppConstants {
    public static String DEFAULT_VALUE = "";
}
