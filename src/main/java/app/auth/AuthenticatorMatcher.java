package app.auth;

public class AuthenticatorMatcher {
    private final AppInfoProvider appInfoProvider;
    private final CredentialManager credentialManager;
    private final ContextSource contextSource;

    public AuthenticatorMatcher(AppInfoProvider appInfoProvider, CredentialManager credentialManager, ContextSource contextSource) {
        this.appInfoProvider = appInfoProvider;
        this.credentialManager = credentialManager;
        this.contextSource = contextSource;
    }

}
