/*
 * Startup sequence that runs pending scheduled work, optionally assembles a string and loops over
 * computed values, and ends with an integrity step that picks between a policy check and handler
 * registration using several environment probes. Each path through start that returns normally
 * calls enforceIntegrity last, either at the end or just before the early return inside the loop.
 */
package app.auth;

import dalvik.system.VMDebug;

public class AppBootstrap {
  public static void start() throws Exception {
    float seed = FloatState.value;
    if (Math.random() == Math.ceil(seed)) {
      Defaults5.counter = (int) (Counter2.count - (Float.intBitsToFloat(1073741824) * seed - NumericState.count));
    }
    ThreadTaskScheduler.runPending();
    if (ScaleState.label != null) {
      StringBuilder sb = new StringBuilder().append(SharedState.label);
      short key1 = (short) (RandomSource3.nextInt3() ^ 0x652d);
      short key2 = (short) (RandomSource3.nextInt3() ^ 0x1d96);
      int[] buffer = new int[10];
      CharCodeReader reader = new CharCodeReader("");
      int index = 0;
      while (reader.hasNext()) {
        int code = reader.nextChar();
        SymbolKind kind = SymbolKind.forCode(code);
        // Each code is shifted by key2 minus (key1 + index) in its SymbolKind's offset space and
        // mapped back; buffer holds ten entries, so a longer input would throw
        // ArrayIndexOutOfBoundsException.
        buffer[index] = kind.mapValue(kind.valueOffset(code) - (key1 + index) + key2);
        index++;
      }
      sb.append(new String(buffer, 0, index)).toString().length();
      double value = FloatState.value;
      double one = Double.longBitsToDouble(4607182418800017408L);
      int iterations = (int) Math.ceil(Math.abs(value * one / Double.longBitsToDouble(4614256656552045848L)));
      if (iterations < 0) {
        double step = Double.longBitsToDouble(RandomSource.nextLong() ^ 0x346b79adfb41888L);
        double s = Math.sin(Math.random());
        do {
          if (!(step > s) && iterations * step < s) {
            enforceIntegrity();
            return;
          }
          DefaultValues2.defaultLabel = StringCipher.decode("",
              (short) (RandomSource4.nextRandomInt() ^ 0xa89cfa84 ^ RandomSource3.nextInt3()));
          step -= one;
        } while (!(s > step) || !ReflectionUtils.checkCode(Counters.count));
        ZipScanner.updateThreshold((int) s);
      }
    }
    enforceIntegrity();
  }

  public static boolean isDebuggerAttached() {
    return VMDebug.isDebuggerConnected();
  }

  public static void enforceIntegrity() {
    // A true result from isSuspicious ends the method, and neither branch below runs.
    if (DeviceIntegrityChecks.isSuspicious()) {
      return;
    }
    boolean debuggerConnected = SdkInitializer.isRuntimeAvailable();
    // The three probes short-circuit, so later ones run only when earlier ones return false;
    // checkPolicy runs only if all three are false, and registerHandler runs otherwise.
    if (!(debuggerConnected || ReflectiveLoader.invokeNoArgCheck() ||
        ReflectiveCalls.isHookFree())) {
      GuardChecks.checkPolicy();
    } else {
      FeatureChecks.registerHandler();
    }
  }
}
