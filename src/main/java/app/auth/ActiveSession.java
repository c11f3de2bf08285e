/*
 * Keeps one mutable static object, current, that all code in the process reads and writes.
 */
package app.auth;

public class ActiveSession {
    public static Object current;
}
