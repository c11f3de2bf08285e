/*
 * Every method here is inert. The metadata list and failure table come back null, both checks
 * report false, and the two void methods do nothing, so callers must cope with null results.
 */
package app.auth;

import java.util.List;

public class ReflectiveLoader {
    public static List<String> collectAppMetadata() {
        return null;
    }
    public static int[][] buildFailureTable(ByteArrayWrapper[] p0) {
        return null;
    }
    public static boolean invokeNoArgCheck() {
        return false;
    }
    public static boolean checkClassAvailable() {
        return false;
    }
    public static void runDecodedTarget() {
        
    }
    public static void appendDict(Object p0) {
        
    }
}
