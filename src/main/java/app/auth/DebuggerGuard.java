/*
 * Offers a debugger-connection query and an integrity step. Unless the shared integrity state is
 * already flagged, that step runs the startup check when any of three reflective probes returns
 * true, and triggers a report otherwise.
 */
package app.auth;

import dalvik.system.VMDebug;

public class DebuggerGuard {
    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }
    public static void verifyIntegrity()  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (IntegrityState.isSuspicious()) return;

        // The probes short-circuit, so a later probe runs only when every earlier one returned
        // false.
        if (ReflectiveProbe.probeBoolean()
                || ReflectiveProbe.invokeBooleanMethodChecked()
                || ReflectiveSwitch.isEnabled()) {
            StartupChecks.runStartupCheck();
        } else {
            ReportTrigger.triggerReport();
        }
    }
}
