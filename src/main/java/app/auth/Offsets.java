/*
 * Holds one mutable static int, delta, shared by every caller.
 */
package app.auth;

public class Offsets {
    public static int delta;
}
