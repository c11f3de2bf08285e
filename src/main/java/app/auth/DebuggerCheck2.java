/*
 * Wraps environment probes: a VMDebug debugger query, and a check that reports failure when any of
 * three probes fires and a warning otherwise.
 */
package app.auth;

import dalvik.system.VMDebug;

public class DebuggerCheck2 {
    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

    public static void checkEnvironment() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (DeviceIntegrityChecks.isSuspicious()) {
            return;
        }

        // Short-circuits, so later probes are skipped once one returns true.
        if (SecurityChecks.detectHook() ||
                ReflectionUtils.probeStaticFlag() ||
                ReflectionHelper.checkEnvironment()) {
            SecurityChecks2.reportFailure();
        } else {
            SecurityChecks2.reportWarning();
        }
    }
}
