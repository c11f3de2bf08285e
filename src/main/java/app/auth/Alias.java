/*
 * Two aliases, primary and secondary, with static conversions declared between an Integer and a
 * set of aliases.
 */
package app.auth;

import java.util.Set;

public enum Alias {
    PRIMARY, SECONDARY;
    public static Set<Alias> ofValue(Integer p0) {
        return null;
    }
    public static Integer ofSet(Set p0) {
        return null;
    }
    public Object getValue() {
        return null;
    }
    public Object unwrap() {
        return null;
    }
}
