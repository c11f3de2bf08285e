package app.auth;

import dalvik.system.VMDebug;

/**
 * Debugger and environment checks.
 */
public class DebugGuard2 {

    /**
     * Constructor to create a new debug detector.
     */
    public DebugGuard2() {
    }

    public static boolean isDebuggerConnected() {
        return VMDebug.isDebuggerConnected();
    }

    /**
     * Runs the environment checks and reacts to their outcome.
     *
     * @throws IllegalAccessException if a checked member is inaccessible.
     * @throws NoSuchMethodException if a checked method does not exist.
     * @throws ClassNotFoundException if a checked class does not exist.
     */
    public static void verifyEnvironment() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        if (DeviceIntegrityChecks.isSuspicious()) {
            return;
        }

        if (ProbeUtils.checkEnvironment() || DeviceChecks.invokeFlagCheck() || SecurityChecks2.isEnabled()) {
            ObfuscatedStrings.sendDeviceReport();
        } else {
            SecurityUtils.initProxy();
        }
    }

}
