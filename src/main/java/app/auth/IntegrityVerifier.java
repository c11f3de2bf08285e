/*
 * verifyIntegrity has an empty body and returns without doing anything.
 */
package app.auth;

public class IntegrityVerifier {
    public static void verifyIntegrity() {
        
    }
}
