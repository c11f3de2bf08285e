package app.auth;

import java.util.Set;

public class UserProfile extends ErrorDetails4 {
    public UserProfile(String p0, Set<TargetConfig> p1, Set<AdapterFactory> p2) {
        super(p0, p2, p1);
    }
}
