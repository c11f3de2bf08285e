/*
 * AuthenticatorViewModel subtype whose constructor takes eight arguments and stores none.
 */
package app.auth;

import java.util.List;

public class LauncherEntry extends AuthenticatorViewModel {
    public LauncherEntry(long p0, long p1, int p2, int p3, int p4, int p5, int p6, List<Rgb> p7) {
    }
}
