/*
 * Checked exception whose message joins an ErrorCode's prefix and suffix with text pieces built at
 * run time. The one-argument constructor builds the message in buildMessage; the two-argument one
 * builds it inline and also keeps a cause. equals and hashCode go through dispatch and compare
 * message and cause, so two instances with the same message and cause are equal whatever their
 * stack traces.
 */
package app.auth;

import java.util.Objects;

public class ProtocolException extends Exception {

    public ProtocolException(ErrorCode errorCode) {
        super(buildMessage(errorCode));
    }

    public ProtocolException(ErrorCode errorCode, Throwable throwable) {
        super(DeviceChecks.decode("", (short)(EntropySource.computeIntValue() ^ 0xea06)) + errorCode.getPrefix() + SdkInitializer.decodeString("", (short)(RandomSource2.nextInt2() ^ 0x262a)) + errorCode.getSuffix(), throwable);
    }

    /**
     * Appends a built lead-in, the prefix, a second built piece and the suffix, in that order.
     */
    private static String buildMessage(ErrorCode errorCode) {
        StringBuilder sb = new StringBuilder();
        short base = (short) (PcgRandom.getInt() ^ 0x1a79);
        short offset = (short) (PcgRandom.getInt() ^ 0x5f83);
        int[] codes = new int[11];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharShifter shifter = CharShifter.of(c);
            codes[count] = shifter.toChar(base + count + shifter.toValue(c) - offset);
            count++;
        }
        sb.append(new String(codes, 0, count)).append(errorCode.getPrefix());
        short mask = (short) (PcgRandom.getInt() ^ 0x47ec);
        int[] suffixCodes = new int[12];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixCount = 0;
        while (suffixReader.hasNext()) {
            int c = suffixReader.next();
            CharShifter shifter = CharShifter.of(c);
            // Precedence makes the key XORed with (mask + suffixCount).
            suffixCodes[suffixCount] = shifter.toChar(shifter.toValue(c) - (ShiftTable.keys[suffixCount % ShiftTable.keys.length] ^ mask + suffixCount));
            suffixCount++;
        }
        sb.append(new String(suffixCodes, 0, suffixCount)).append(errorCode.getSuffix());
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatch(203128, o);
    }

    @Override
    public int hashCode() {
        return (int)dispatch(21176, new Object[0]);
    }

    public Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 547:
                // Two instances match when both messages and both causes are equal under
                // Objects.equals, which treats two nulls as equal; any object that is not a
                // ProtocolException fails the instanceof test.
                result = this == args[0] || args[0] instanceof ProtocolException && Objects.equals(getMessage(), ((ProtocolException) args[0]).getMessage()) && Objects.equals(getCause(), ((ProtocolException) args[0]).getCause());
                result = Boolean.valueOf((boolean)result);
                break;
            case 1168:
                // Hashes the same two values equals compares, so equal instances get equal hashes.
                result = Objects.hash(getMessage(), getCause());
                break;
        }
        return result;
    }

}
