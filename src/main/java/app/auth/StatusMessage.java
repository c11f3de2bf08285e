/*
 * Holds one mutable static field, text, shared by all callers and initially null.
 */
package app.auth;

public class StatusMessage {
    public static Object text;
}
