/*
 * Shared static text slot of type Object, null until assigned.
 */
package app.auth;

public class LastResult {
    public static Object text;
}
