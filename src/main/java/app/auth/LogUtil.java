package app.auth;

import java.io.IOException;

public class LogUtil {
    public static int log(String tag, IOException exception, Object... args) {
        DebugLog.warnWithThrowable(tag, exception, args);
        return 0;
    }
}
