/*
 * Exposes a list of entries through getEntries, which returns null, so callers must check for
 * null.
 */
package app.auth;

import java.util.List;

public class DeviceRecord {
    public List<Object> getEntries() {
        return null;
    }
}
