/*
 * Holds one mutable, public static value of any type, shared class-wide.
 */
package app.auth;

public class DefaultPrefix {
    public static Object value;
}
