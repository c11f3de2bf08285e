/*
 * The static checkArchive method has an empty body, so calling it has no effect.
 */
package app.auth;

public class ZipIntegrityChecker {
    public static void checkArchive() {
        
    }
}
