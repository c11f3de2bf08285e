package app.auth;

import dalvik.system.VMDebug;

public class DebugChecker {
   public static boolean isDebuggerAttached() {
      return VMDebug.isDebuggerConnected();
   }

   // Stops when the first check reports true; otherwise the three probes pick the follow-up.
   public static void checkEnvironment()
           throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
      if (DeviceIntegrityChecks.isSuspicious()) return;
      if (!ReflectionHelper3.invokeOptionalCheck() && !HookLoader.probeState() && !HookLoader.isEnabled()) {
         SecurityChecks3.runSecondaryCheck();
      } else {
         SecurityChecks4.notifyUser();
      }
   }
}
