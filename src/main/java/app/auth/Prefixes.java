/*
 * Holds one mutable static int, shared by every caller, starting at zero.
 */
package app.auth;

public class Prefixes {
    public static int value;
}
