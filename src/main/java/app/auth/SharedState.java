/*
 * Mutable public static fields that any class can read or change. They start at 0, 0.0 and an
 * empty string.
 */
package app.auth;

public class SharedState {
    public static int counter = 0;
    public static double ratio = 0.0;
    public static String label = "";
}
