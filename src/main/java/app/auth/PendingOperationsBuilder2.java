/*
 * Builds a value that pairs a label with a set of pending out-of-band operations. Each setter
 * throws NullPointerException on null and returns this for chaining. build throws
 * IllegalStateException naming each value still unset, and otherwise creates an OperationHolder2.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperation;

import java.util.Set;

class PendingOperationsBuilder2 extends OperationBuilder4 {

    private String name;
    /**
     * Holds the caller's set by reference, and OperationHolder2 receives that same reference.
     */
    private Set<PendingOutOfBandOperation> operations;

    @Override
    public OperationBuilder4 withLabel(String name) {
        if (name == null) {
            throw new NullPointerException(SecurityChecks.decode("", (short) (MaskSource.value() ^ 0x7137)));
        }
        this.name = name;
        return this;
    }

    @Override
    public OperationBuilder4 withPendingOperations(Set<PendingOutOfBandOperation> operations) {
        if (operations == null) {
            throw new NullPointerException(SdkInitializer.decodeString("", (short) (KeyMask.value() ^ 0x1b90)));
        }
        this.operations = operations;
        return this;
    }

    @Override
    public PendingOperationsAdapter build() {
        if (name == null || operations == null) {
            StringBuilder error = new StringBuilder();
            if (name == null) {
                // Decodes the name of the missing property code point by code point.
                short key = (short) (RandomSource.nextInt() ^ 0x60e9);
                int[] codePoints = new int[9];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codePoints[length] = codec.fromOffset(key + key + length + codec.toOffset(codePoint));
                    length++;
                }
                error.append(new String(codePoints, 0, length));
            }
            if (operations == null) {
                short key = (short) (RandomSource.nextInt() ^ 0x6108);
                short shift = (short) (RandomSource.nextInt() ^ 0x6cba);
                int[] codePoints = new int[11];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // Each offset becomes offset - (key + index) + shift, so only the key term
                    // changes with position.
                    codePoints[length] = codec.fromOffset(codec.toOffset(codePoint) - (key + length) + shift);
                    length++;
                }
                error.append(new String(codePoints, 0, length));
            }
            // The message starts with a fixed prefix, then the label's name if missing, then the
            // operations' name if missing.
            throw new IllegalStateException(EndpointChecks.decode("", (short) (PcgRandom.getInt() ^ 0xfffff23f)) + error);
        }
        return new OperationHolder2(name, operations);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        // Ignores the selector and the arguments and returns null for every call.
        return null;
    }
}
