/*
 * Provides a static clearLabel method that accepts any object and does nothing with it.
 */
package app.auth;

public class ConfigLoader {
    public static void clearLabel(Object p0) {
        
    }
}
