/*
 * Two-constant enum, ACTIVE and INACTIVE; every conversion and accessor method here returns null
 * whatever its input.
 */
package app.auth;

import java.util.Set;

public enum Filter2 {
    ACTIVE, INACTIVE;
    public static Set<Filter2> ofValue(Integer p0) {
        return null;
    }
    public static Integer ofSet(Set p0) {
        return null;
    }
    public Object extract() {
        return null;
    }
    public Object unwrap() {
        return null;
    }
}
