/*
 * Both static converters, ofValue and ofSet, return null for any input.
 */
package app.auth;

import java.util.Set;

public interface KeyStorageType {
    static Set<KeyStorageType> ofValue(Integer p0) {
        return null;
    }
    static Integer ofSet(Set p0) {
        return null;
    }
}
