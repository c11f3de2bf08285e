package app.auth;

public class AuthChallengeBuilder extends CheckResultBuilder {
    public AuthChallengeBuilder(AuthChallenge p0) {
    }
}
