/*
 * Runs environment checks and reports whether a debugger is connected. When DeviceIntegrityChecks
 * flags the device, nothing else runs. Otherwise any true reflective probe triggers runProbe, and
 * none triggers reportTamper.
 */
package app.auth;

import dalvik.system.VMDebug;

public class EnvironmentCheck {
    public static void runSecurityChecks() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (DeviceIntegrityChecks.isSuspicious()) {
            return;
        }
        if (ReflectiveCalls.isClassAbsent() || ReflectiveInvoker22.queryBooleanValue() || ReflectionHelper2.isEnabled()) {
            EnvironmentProbe.runProbe();
        } else {
            ObfuscatedStrings.reportTamper();
        }
    }

    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

    public static String decode(String text, short key1) {
        // Returns text unchanged and ignores the key.
        return text;
    }
}
