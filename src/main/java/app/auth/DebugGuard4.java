/*
 * Reports debugger attachment through VMDebug. verifyEnvironment does nothing when
 * DeviceIntegrityChecks.isSuspicious() is true; otherwise it registers a hook if any of three
 * checks pass, else it sends a notification.
 */
package app.auth;

import dalvik.system.VMDebug;

public class DebugGuard4 {
	public static boolean isDebuggerAttached() { return VMDebug.isDebuggerConnected(); }

	public static void verifyEnvironment() throws Throwable {
		if (DeviceIntegrityChecks.isSuspicious()) {
			return;
		} else {
			if (ReflectiveLoader.checkClassAvailable() || FeatureChecks.checkFeatureEnabled() || GuardChecks.isEnabled()) {
				ReflectionHelper2.registerHook();
			} else {
				FeatureChecks.sendNotification();
			}
		}
	}
}
