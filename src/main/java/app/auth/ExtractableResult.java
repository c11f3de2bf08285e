/*
 * Enum with one constant, DEFAULT, whose conversion and value methods each return null for any
 * input.
 */
package app.auth;

import java.util.Set;

public enum ExtractableResult {
    DEFAULT;
    public static Set<ExtractableResult> ofValue(Integer p0) {
        return null;
    }
    public static Integer ofSet(Set p0) {
        return null;
    }
    public Object getValue() {
        return null;
    }
    public Object extractValue() {
        return null;
    }
}
