package app.auth;

public class Defaults4 {
    /**
     * A double default value, equals to 0.
     */
    public static double DEFAULT_VALUE = 0d;
}
