/*
 * decode hands back its string unchanged, ignoring the short; isKnown returns false for any file,
 * digest and set.
 */
package app.auth;

import java.io.File;
import java.security.MessageDigest;
import java.util.Set;

public class FileDigests {
    public static String decode(String p0, short p1) {
        return p0;
    }
    public static boolean isKnown(File p0, MessageDigest p1, Set p2) {
        return false;
    }
}
