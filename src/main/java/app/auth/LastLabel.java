/*
 * Shared static String slot, null until some caller assigns it.
 */
package app.auth;

public class LastLabel {
    public static String value;
}
