package app.auth;

import java.util.Set;

public class AutoValue_AutoValueDeviceRecord {
    public AutoValue_AutoValueDeviceRecord(String p0, Set<IdUsernamePair> p1, String p2, String p3) {
    }
}
