/*
 * One mutable static String, value, shared by all callers and initially null.
 */
package app.auth;

public class StatusText {
    public static String value;
}
