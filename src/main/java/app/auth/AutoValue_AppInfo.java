package app.auth;

import java.util.List;

public class AutoValue_AppInfo {
    public AutoValue_AppInfo(String p0, List p1) {
    }
}
