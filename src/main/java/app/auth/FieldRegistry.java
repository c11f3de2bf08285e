/*
 * Wraps a HashMap of ReflectiveHolder entries keyed by name; getEntries returns that same mutable
 * map.
 */
package app.auth;

import java.util.HashMap;
import java.util.Map;

public class FieldRegistry {
    private final Map<String, ReflectiveHolder> entries = new HashMap<>();

    public Map<String, ReflectiveHolder> getEntries() {
        return entries;
    }
}
