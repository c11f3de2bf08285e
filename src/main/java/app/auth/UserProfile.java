/*
 * The constructor takes a String and two Sets but stores none of them.
 */
package app.auth;

import java.util.Set;

public class UserProfile {
    public UserProfile(String p0, Set<TargetConfig> p1, Set<AdapterFactory> p2) {
    }
}
