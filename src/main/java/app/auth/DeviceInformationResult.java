/*
 * Holds a set of device information mismatches and a set of check errors, and turns them into a
 * DeviceInfoCheckResult. The two with-methods and getResult all pass fixed selectors to one
 * private dispatchImpl, which picks a case from the selector's remainder against the
 * MersenneTwister-derived divisor. The setters reject null with a NullPointerException and return
 * this so calls can be chained. getResult requires both sets to have been set first; otherwise it
 * throws an IllegalStateException that names each missing set.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationCheckError;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;

import java.util.Set;

final class DeviceInformationResult extends DeviceCheckConfig {

    /**
     * Stays null until set through case 3; getResult refuses to build while it is null.
     */
    private Set<DeviceInformationMismatch> mismatches;
    /**
     * Stays null until set through case 2; getResult refuses to build while it is null.
     */
    private Set<DeviceInformationCheckError> checkErrors;

    // Routes a call by the selector's remainder against a runtime key.
    private Object dispatchImpl(int selector, Object... args) {
        // The remainder decides the branch: 1 builds the result, 2 stores check errors, 3 stores
        // mismatches, and any other value returns null.
        int operation = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (operation) {
            case 1:
                // Both sets are checked before building, so a half-configured holder never yields
                // a result.
                if (mismatches == null || checkErrors == null) {
                    // The message is built in a fixed order, mismatches first and then check
                    // errors, so when both are missing both names appear in that order.
                    StringBuilder sb = new StringBuilder();
                    if (this.mismatches == null) {
                        short key = (short) (RandomSource2.nextInt2() ^ 0x798d);
                        short step = (short) (RandomSource2.nextInt2() ^ 0x1e);
                        int[] codePoints = new int[11];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                            codePoints[count] = shifter.fromValue((count * step ^ key) + shifter.toValue(codePoint));
                            count++;
                        }
                        sb.append(new String(codePoints, 0, count));
                    }
                    if (checkErrors == null) {
                        sb.append(GlyphDecoder.decodeWith("", (short)(MersenneTwister.nextInt() ^ 0xffff9f9f),
                            (short)(MersenneTwister.nextInt() ^ 0xffffee13)));
                    }
                    // The decoded prefix is followed by the collected names of the missing sets.
                    throw new IllegalStateException(
                        SecurityChecks.decodeStringWithOffset("", (short)(RandomSource2.nextInt2() ^ 0x5ef7),
                            (short)(RandomSource2.nextInt2() ^ 0x78f1)) + sb);
                }
                // Passes the stored set references to the result as they are; no copy is made
                // here.
                return new DeviceInfoCheckResult(this.mismatches, checkErrors);
            case 2: {
                Set<DeviceInformationCheckError> value = (Set<DeviceInformationCheckError>) args[0];
                // A null set is rejected at once, so the null check in case 1 can only fire for a
                // set that was never set.
                if (value == null) {
                    short key = (short) (PcgRandom.getInt() ^ 0x4160);
                    int[] codePoints = new int[11];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                        codePoints[count] = shifter.fromValue(shifter.toValue(codePoint)
                            - (ShiftKeys.VALUES[count % ShiftKeys.VALUES.length] ^ key + count));
                        count++;
                    }
                    String encoded = new String(codePoints, 0, count);
                    throw new NullPointerException(encoded);
                }
                this.checkErrors = value;
                // Returning this lets the setter be chained before getResult.
                return this;
            }
            case 3: {
                Set<DeviceInformationMismatch> value = (Set<DeviceInformationMismatch>) args[0];
                if (value == null) {
                    short key = (short) (RandomSource.nextInt() ^ 0x7688);
                    int[] codePoints = new int[15];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                        codePoints[count] = shifter.fromValue(shifter.toValue(codePoint) - (key ^ count));
                        count++;
                    }
                    String encoded = new String(codePoints, 0, count);
                    throw new NullPointerException(encoded);
                }
                this.mismatches = value;
                return this;
            }
            default:
                // An unmatched remainder returns null, so the casting wrappers return null instead
                // of failing.
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }

    @Override
    public CheckResultBase getResult() {
        // Called with no arguments; the build branch never reads args.
        return (CheckResultBase) dispatchImpl(95039);
    }

    @Override
    public DeviceCheckConfig withCheckErrors(Set<DeviceInformationCheckError> checkErrors) {
        return (DeviceCheckConfig) dispatchImpl(152563, checkErrors);
    }

    @Override
    public DeviceCheckConfig withMismatches(Set<DeviceInformationMismatch> mismatches) {
        return (DeviceCheckConfig) dispatchImpl(95041, mismatches);
    }
}
