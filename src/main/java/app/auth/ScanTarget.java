/*
 * locate() returns null on every call rather than a File.
 */
package app.auth;

import java.io.File;

public class ScanTarget {
    public static File locate() {
        return null;
    }
}
