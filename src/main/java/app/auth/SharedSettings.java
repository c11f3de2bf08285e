/*
 * Holds a threshold and a label as public static fields that any code can read and overwrite.
 */
package app.auth;

public class SharedSettings {
    public static double threshold = 0.0;
    public static String label = "";
}
