/*
 * Runs a fixed sequence of startup calls, then an environment check that picks one of two
 * follow-up calls. checkEnvironment returns early when DeviceIntegrityChecks.isSuspicious is true.
 * Otherwise initConfig runs if any of the three following checks is true, and reportStatus runs if
 * none is.
 */
package app.auth;

import dalvik.system.VMDebug;

public class TamperGuard {

    public static void start() throws Exception {
        // These three calls run in this order before checkEnvironment, and any exception they
        // throw propagates out of start.
        LabelRegistry.clearLabel(GlobalState.ratio);
        ThreadTaskScheduler.runPending();
        FeatureChecks.setStatusMessage(String.valueOf(Defaults2.count));
        checkEnvironment();
    }

    public static boolean isDebuggerAttached() {
        // Asks the Dalvik VM whether a debugger is connected; no method in this class calls it.
        return VMDebug.isDebuggerConnected();
    }

    public static void checkEnvironment() {
        if (DeviceIntegrityChecks.isSuspicious()) {
            return;
        }
        // The || chain stops at the first check that returns true, so the later checks are
        // skipped.
        if (SecurityUtils.isHookDetected()
                || EnvironmentProbe.invokeStaticBoolean()
                || ObfuscatedStrings.isRooted()) {
            ReflectiveLoader2.initConfig();
        } else {
            SdkInitializer.reportStatus();
        }
    }
}
