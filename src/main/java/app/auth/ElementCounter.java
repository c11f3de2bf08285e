package app.auth;

/**
 * Two static int-taking hooks, countEnabledElements and mark, both with empty bodies.
 */
public class ElementCounter {
    public static void countEnabledElements(int p0) {
        
    }
    public static void mark(int p0) {
        
    }
}
