/*
 * Runs device and runtime checks and picks one of two follow-up actions depending on their
 * results.
 */
package app.auth;

import dalvik.system.VMDebug;

public class DebuggerCheck {
    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

    public static void checkIntegrity() throws Throwable {
        if (DeviceIntegrityChecks.isSuspicious()) {
            return;
        }
        // The || operators short-circuit, so the later checks run only when the earlier ones
        // return false; any true result leads to GuardChecks.setupHook().
        if (Diagnostics2.runCheck() || ReflectiveLoader2.runCheck() || ReflectiveLoader2.isEnabled()) {
            GuardChecks.setupHook();
        } else {
            ReflectiveLoader.runDecodedTarget();
        }
    }
}
