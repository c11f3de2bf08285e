/*
 * Shared static slot holding one Object, null until some caller sets it.
 */
package app.auth;

public class LabelHolder {
    public static Object value;
}
