/*
 * Reports whether a debugger is attached and runs environment checks that end in either a startup
 * check or a warning log.
 */
package app.auth;

import dalvik.system.VMDebug;

public class DebugGuard3 {
    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

    /**
     * Returns early when isSuspicious is true. The startup check runs only when hasHook,
     * runBooleanCheck and isReady are all false.
     */
    public static void verifyEnvironment() throws Throwable {
        if (DeviceIntegrityChecks.isSuspicious()) {
            return;
        }
        if (!DeviceIntegrityChecks.hasHook() && !SecurityChecks.runBooleanCheck() && !HostFileReader.isReady()) {
            ReflectionHelper.runStartupCheck();
        } else {
            ReflectionUtils.logWarning();
        }
    }
}
