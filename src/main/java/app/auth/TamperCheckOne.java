/*
 * Runs pending scheduled tasks and may report progress. It then runs the integrity step, which
 * stops if the state is flagged and otherwise starts a probe when any of three checks is true, or
 * reports device state.
 */
package app.auth;

import dalvik.system.VMDebug;

public class TamperCheckOne {
    public static void runChecks() throws Exception {
        int slot = RuntimeCounter.count % 4;
        ThreadTaskScheduler.runPending();
        double value = Math.ceil(GlobalState.ratio);
        // Both value conditions hold only when ratio lies in (-1, 0): for -0.5, ceil gives -0.0,
        // which equals 0.0 and is greater than -0.5.
        if (value == 0.0 && ReflectionHelper.matchesReversedHash(CheckState.value) && value > GlobalState.ratio) {
            SdkInitializer.onProgress(ScaleState.label.lastIndexOf((int) value + 16));
        }
        verifyIntegrity();
    }
    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }
    public static void verifyIntegrity() {
        if (IntegrityState.isSuspicious()) return;

        if ((ReflectionHelper.isClassMissing()
                || ReflectionHelper.checkBooleanMethod()
                || SecurityChecks.isRooted())) {
            ProbeUtils.initProbe();
        } else {
            DeviceChecks.reportState();
        }


    }
}
