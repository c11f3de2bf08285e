/*
 * Offers one static entry point, verifyArchive, which takes no arguments and returns nothing.
 */
package app.auth;

public class ArchiveVerifier5 {
    public static void verifyArchive() {
        
    }
}
