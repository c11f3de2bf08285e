/*
 * Startup checks: bootstrap builds a value from code points and stores it in DefaultValues, then
 * runs environment setup, the load and report calls, and finally initialize. initialize stops
 * early when a test build is reported; otherwise it chooses one of two reflective paths depending
 * on the automation, reflection and hooking checks.
 */
package app.auth;

import dalvik.system.VMDebug;

public class IntegrityGuard {
    public static void bootstrap() throws Exception {
        String bootstrapKey = "";
        short local = (short) (
            PcgRandom.getInt()
                ^ 0xf15e9e53
                ^ RandomSource.nextInt());
        short step = (short) (RandomSource.nextInt() ^ 0x7dd9);
        // Room for at most three code points, so the text read below must not be longer.
        int[] bootstrapChars = new int[3];
        CharCodeReader bootstrapReader = new CharCodeReader(bootstrapKey);
        int bootstrapIndex = 0;
        // decode the bootstrap value code point by code point
        while (bootstrapReader.hasNext()) {
            int encoded = bootstrapReader.nextChar();
            SymbolKind symbolType = SymbolKind.forCode(encoded);
            bootstrapChars[bootstrapIndex] =
                symbolType.mapValue(
                    symbolType.valueOffset(encoded)
                        - (bootstrapIndex * step ^ local));
            bootstrapIndex++;
        }
        // Stored before EnvironmentSetup.initialize and the calls after it, which run in this
        // fixed order.
        DefaultValues.bootstrapValue = new String(bootstrapChars, 0, bootstrapIndex);
        EnvironmentSetup.initialize();
        ObfuscatedStrings.load(GlobalState.current);
        ReporterRegistry.report(Defaults.value);
        initialize();
    }

    /**
     * Asks the Dalvik VM whether a debugger is attached right now.
     */
    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

    public static void initialize() {
        if (DeviceIntegrityChecks.reportIfTestBuild()) return;
        // If any one of the three checks fires, the first path runs; only when all three are false
        // does ReflectiveInvoker do its work.
        if (        GuardChecks.isAutomationTool() ||
                ReflectionHelper.isReflectionEnabled() ||
                FeatureChecks.isHookingFrameworkPresent()
            )
        {
           ReflectiveCalls.callVoidMethod();
        }
        else {
           new ReflectiveInvoker().doWork();
        }
    }
}
