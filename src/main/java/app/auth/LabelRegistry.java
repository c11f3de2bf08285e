/*
 * clearLabel has an empty body, and its float argument is ignored.
 */
package app.auth;

public class LabelRegistry {
    public static void clearLabel(float p0) {
        
    }
}
