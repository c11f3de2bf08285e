package app.auth;

import java.io.IOException;

public class LogUtil {
    public static int log(String p0, IOException p1, Object... p2) {
        DebugLog.warnWithThrowable(p0, p1, p2);
        return 0;
    }
}
