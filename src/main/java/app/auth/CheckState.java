/*
 * Holds one static int shared by all code; it starts at zero.
 */
package app.auth;

public class CheckState {
    public static int value;
}
