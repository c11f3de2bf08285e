package app.auth;

import java.util.Set;

public class AuthenticatorSet {
    public AuthenticatorSet createPermissions(JsonModel p0, Set<EnrollmentStatus> p1) {
        return null;
    }
}
