/*
 * A mutable builder for a user-verification step. Chained setter calls fill four fields (header,
 * origin, username, policy), and a build call then combines them into a ChannelBindingsImpl. Every
 * public method sends a fixed code to one private dispatcher, and the remainder of that code picks
 * either a setter case or the build case. All the setters must run before the build call, because
 * building with any field unset throws IllegalStateException. The fields keep their values after a
 * build and are never cleared.
 */
package zt;

import app.auth.*;

class UserVerificationFlowImpl extends UserVerificationFlow {
    private String username;
    private JsonModel policy;
    private OperationHeader header;
    private String origin;

    // Routes every builder call by its operation code.
    private Object dispatch90(int op, Object... args) {
        // The divisor is read from MersenneTwister.nextInt() on each call, so which public method
        // reaches which case is settled at run time. A remainder with no matching case returns
        // null, and a zero divisor throws ArithmeticException.
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                // In the build case, if any field is unset, one message piece is appended for each
                // missing field, in the order header, origin, username, policy. The exception text
                // is a decoded prefix followed by those pieces, and nothing is built.
                if (this.header == null || this.origin == null || this.username == null || this.policy == null) {
                    StringBuilder missingFields = new StringBuilder();
                    if (this.header == null) {
                        short seed = (short) (PcgRandom.getInt() ^ 0x26d7);
                        short step = (short) (PcgRandom.getInt() ^ 0x1494);
                        // Each input code point's CharTable index is shifted by an amount worked
                        // out from its position, step and seed, then turned back into a code
                        // point. The array holds 7 code points, so a longer input would throw
                        // ArrayIndexOutOfBoundsException.
                        int[] decoded = new int[7];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            CharTable table = CharTable.forCodePoint(codePoint);
                            decoded[count] = table.toCodePoint(table.toIndex(codePoint) - (count * step ^ seed));
                            count++;
                        }
                        missingFields.append(new String(decoded, 0, count));
                    }
                    if (this.origin == null) {
                        missingFields.append(SecurityChecks2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffe5ca), (short) (RandomSource4.nextRandomInt() ^ 0xffffc455)));
                    }
                    if (this.username == null) {
                        short seed = (short) (RandomSource2.nextInt2() ^ 0x20c4);
                        int[] decoded = new int[9];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            CharTable table = CharTable.forCodePoint(codePoint);
                            decoded[count] = table.toCodePoint(seed + seed + count + table.toIndex(codePoint));
                            count++;
                        }
                        missingFields.append(new String(decoded, 0, count));
                    }
                    if (this.policy == null) {
                        missingFields.append(DeviceIntegrityChecks.decodeWith("", (short) (RandomSource.nextInt() ^ 0x465c), (short) (RandomSource.nextInt() ^ 0x1f2f)));
                    }
                    throw new IllegalStateException(SecurityChecks.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x8e5)) + missingFields);
                }
                // All four fields are non-null here, because each setter rejects null and the
                // check above catches any field that was never set.
                return new ChannelBindingsImpl(this.header, this.origin, this.username, this.policy);
            case 2:
                // Each setter case casts args[0] to its field's type, so an argument of the wrong
                // type throws ClassCastException. A null argument throws NullPointerException and
                // leaves the field as it was.
                String cb2 = (String) args[0];
                if (cb2 == null) {
                    throw new NullPointerException(ProbeUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0x491a)));
                }
                this.origin = cb2;
                // The setter cases break out to the shared return of this, which is what lets the
                // public methods chain.
                break;
            case 3:
                OperationHeader cb = (OperationHeader) args[0];
                if (cb == null) {
                    short seed = (short) (EntropySource.computeIntValue() ^ 0xffffe89f);
                    int[] decoded = new int[11];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        decoded[count] = table.toCodePoint((seed ^ count) + table.toIndex(codePoint));
                        count++;
                    }
                    throw new NullPointerException(new String(decoded, 0, count));
                }
                this.header = cb;
                break;
            case 4:
                JsonModel cb3 = (JsonModel) args[0];
                if (cb3 == null) {
                    short seed = (short) (RandomSource2.nextInt2() ^ 0x4be);
                    int[] decoded = new int[11];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharTable table = CharTable.forCodePoint(codePoint);
                        decoded[count] = table.toCodePoint(table.toIndex(codePoint) - (seed + count));
                        count++;
                    }
                    throw new NullPointerException(new String(decoded, 0, count));
                }
                this.policy = cb3;
                break;
            case 5:
                String cb4 = (String) args[0];
                if (cb4 == null) {
                    throw new NullPointerException(Diagnostics2.decodeString("", (short) (PcgRandom.getInt() ^ 0x39d2), (short) (PcgRandom.getInt() ^ 0x2940)));
                }
                this.username = cb4;
                break;
            default:
                return null;
        }
        return this;
    }

    @Override
    public AuthPayloadBase createStep() {
        // The cast to AuthPayloadBase relies on the dispatcher reaching the build case. If the
        // dispatcher returns null, the caller gets null.
        return (AuthPayloadBase) dispatch90(142558);
    }

    @Override
    public UserVerificationFlow withCallback(OperationHeader operation) {
        return (UserVerificationFlow) dispatch90(162568, operation);
    }

    @Override
    public UserVerificationFlow withOptions(JsonModel options) {
        return (UserVerificationFlow) dispatch90(82537, options);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Calls the dispatcher with any code and arguments, so a caller can reach every case,
        // including the default that returns null.
        return dispatch90(i, objArr);
    }

    @Override
    public UserVerificationFlow withName(String str) {
        return (UserVerificationFlow) dispatch90(7505, str);
    }

    @Override
    public UserVerificationFlow withLabel(String flowLabel) {
        return (UserVerificationFlow) dispatch90(160069, flowLabel);
    }
}
