/*
 * Keeps a CredentialStore and an AppInfoProvider, both set once in the constructor and never
 * reassigned.
 */
package app.auth;

public class AuthenticatorLookup {
    private final CredentialStore credentialStore;
    private final AppInfoProvider appInfoProvider;

    public AuthenticatorLookup(CredentialStore credentialStore, AppInfoProvider appInfoProvider) {
        this.credentialStore = credentialStore;
        this.appInfoProvider = appInfoProvider;
    }

}
