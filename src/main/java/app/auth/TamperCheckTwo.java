/*
 * Reports debugger attachment. Unless the integrity state is flagged, it initializes the SDK when
 * any of three environment checks passes, and otherwise sends a secondary report.
 */
package app.auth;

import dalvik.system.VMDebug;

public class TamperCheckTwo {
    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

    public static void verifyIntegrity()  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (IntegrityState.isSuspicious()) return;

        if (EnvironmentProbe.checkEnvironment()
                || ZipScanner.isCheckPassed()
                || EnvironmentProbe.isEnabled()) {
            SdkInitializer.initialize();
        } else {
            Diagnostics.reportSecondary();
        }
    }
}
