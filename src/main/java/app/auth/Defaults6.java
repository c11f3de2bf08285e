package app.auth;

/**
 * Holds mutable static defaults: an empty string and a zero amount.
 */
public class Defaults6 {
    public static String emptyText = "";
    public static double defaultAmount = 0;
}
