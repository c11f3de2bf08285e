/*
 * Runs startup environment checks. initialize derives a three-character label and sets several
 * shared static fields while Defaults.label is empty. It then runs pending scheduled tasks,
 * adjusts GlobalState.ratio when it is infinite, and finally calls checkEnvironment.
 */
package app.auth;

import dalvik.system.VMDebug;

public class IntegrityChecker10 {
    /**
     * Asks the VM, through the platform VMDebug call, whether a debugger is connected.
     */
    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

    public static void checkEnvironment() {
        // When isSuspicious is true, nothing further runs. Otherwise any one of the three probes
        // being true triggers runChecks, and logStartup runs only when all three are false.
        if (DeviceIntegrityChecks.isSuspicious()) {
            return;
        }
        if (SecurityChecks3.isHookPresent() || SecurityChecks3.invokeStaticBooleanCheck() || SecurityChecks4.isSupported()) {
            DeviceIntegrityChecks.runChecks();
        } else {
            HostFileReader.logStartup();
        }
    }

    public static void initialize() throws Exception {
        short seed = (short) (PcgRandom.getInt() ^ 0xa289095c ^ PcgRandom.getInt());
        short nextInt = (short) (PcgRandom.getInt() ^ 0x4a97);
        int[] iArr = new int[3];
        CharCodeReader charCodeReader = new CharCodeReader("@2=");
        int i2 = 0;
        while (charCodeReader.hasNext()) {
            int nextChar = charCodeReader.nextChar();
            SymbolKind forCode = SymbolKind.forCode(nextChar);
            iArr[i2] = forCode.mapValue(seed + i2 + forCode.valueOffset(nextChar) + nextInt);
            i2++;
        }
        String str = new String(iArr, 0, i2);
        int i3 = 0;
        // The loop repeats only while Defaults.label stays empty and the running counter equals
        // the label length. Once they differ, the threshold is updated and the loop ends.
        while (ProbeUtils.isNullOrEmpty(Defaults.label)) {
            DefaultValues2.defaultLabel = str;
            Counter.count = 0;
            GlobalState.ratio = 0.0f;
            i3 += Defaults5.counter;
            if (i3 != str.length()) {
                ZipScanner.updateThreshold(i3);
                break;
            }
        }
        ThreadTaskScheduler.runPending();
        if (FloatChecker.isInfinite(GlobalState.ratio)) {
            FloatMath.clearLabel(GlobalState.ratio);
            FloatMath.accumulatePositive(GlobalState.ratio + Float.intBitsToFloat(RandomSource4.nextRandomInt() ^ 0x971cdeff));
        }
        checkEnvironment();
    }
}
