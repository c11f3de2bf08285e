/*
 * Both getters return null, and the entry holds no state.
 */
package app.auth;

public class TokenEntry {
    public Token getToken() {
        return null;
    }
    public String getLabel() {
        return null;
    }
}
