/*
 * report accepts any object and discards it without doing anything.
 */
package app.auth;

public class ReporterRegistry {
    public static void report(Object p0) {
        
    }
}
