/*
 * Declares an inspection of a file against an array of ScanRule values that returns an int.
 */
package app.auth;

import java.io.File;

public class ArchiveInspector {
    public int inspect(File p0, ScanRule[] p1) {
        return 0;
    }
}
