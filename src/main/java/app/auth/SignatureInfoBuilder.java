/*
 * Its constructor accepts a SignatureKeyInfo but neither stores nor uses it.
 */
package app.auth;

public class SignatureInfoBuilder {
    public SignatureInfoBuilder(SignatureKeyInfo p0) {
    }
}
