/*
 * Immutable value that pairs a string label with a set of pending out-of-band operations.
 * Equality, hashing and the text form are all built from both fields. Every public method forwards
 * a fixed selector to evaluate. evaluate takes the selector modulo a key read from DispatchKey at
 * call time and returns the label, the set, an equality result, a hash or a text form. Instances
 * of other PendingOperationsAdapter subclasses compare equal when their tag and set match.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperation;

import java.util.Set;

abstract class PendingOperationsKey extends PendingOperationsAdapter {
    private final String label;
    private final Set<PendingOutOfBandOperation> pendingOperations;

    /**
     * The label is checked before the set, so when both are null the exception raised is the one
     * for the label. The message text for each check is decoded at run time.
     */
    PendingOperationsKey(String str, Set<PendingOutOfBandOperation> set) {
        if (str != null) {
            this.label = str;
            if (set != null) {
                this.pendingOperations = set;
                return;
            }
            throw new NullPointerException(EnvironmentProbe.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x4f4), (short) (RandomSource2.nextInt2() ^ 0x7dd2)));
        }
        throw new NullPointerException(SecurityUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x3f91), (short) (RandomSource2.nextInt2() ^ 0x4446)));
    }

    // Runs the member picked by the selector modulo the runtime key.
    private Object evaluate(int i, Object... objArr) {
        boolean equalsType;
        switch (i % (DispatchKey.nextInt() ^ 0xf15ead13)) {
            case 1:
                return this.label;
            case 2:
                return this.pendingOperations;
            case 547:
                Object obj = objArr[0];
                if (obj == this) {
                    equalsType = true;
                } else {
                    equalsType = false;
                    if (obj instanceof PendingOperationsAdapter) {
                        PendingOperationsAdapter pendingOperationsAdapter = (PendingOperationsAdapter) obj;
                        // The set comparison follows Set.equals: the same elements, regardless of
                        // order or set implementation. The label is matched against the other
                        // object's getTag.
                        if (!this.label.equals(pendingOperationsAdapter.getTag()) || !this.pendingOperations.equals(pendingOperationsAdapter.getPendingOperations())) {
                            equalsType = false;
                        } else {
                            equalsType = true;
                        }
                    }
                }
                return Boolean.valueOf(equalsType);
            case 1168:
                // The label hash is XORed with 1000003 (0xf4243), multiplied by 1000003 and XORed
                // with the set hash. The multiplication wraps on int overflow. For the label "a",
                // 97 XOR 1000003 gives 999970 before the multiply.
                return Integer.valueOf((this.label.hashCode() ^ 0xf4243) * 1000003 ^ this.pendingOperations.hashCode());
            case 2190:
                StringBuilder sb = new StringBuilder();
                short s = (short) (SeedSource.value() ^ 0x557d);
                short s1 = (short) (SeedSource.value() ^ 0x7b18);
                int[] codePoints = new int[50];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphTable table = GlyphTable.of(codePoint);
                    // Shifts each prefix code point forward in its GlyphTable by both seed values
                    // plus its index. The array holds up to 50 code points.
                    codePoints[index] = table.charAt(s + index + table.indexOf(codePoint) + s1);
                    index++;
                }
                sb.append(new String(codePoints, 0, index)).append(this.label);
                // The label and the set are joined by a decoded separator. The set appears through
                // its own toString.
                sb.append(SeparatorDecoder.decode("", (short) (NoiseSource.value() ^ 0xffffc666))).append(this.pendingOperations);
                short s2 = (short) (NoiseSource.value() ^ 0xffff8fda);
                short s3 = (short) (NoiseSource.value() ^ 0xffffdc01);
                int[] suffixCodePoints = new int[1];
                CodePointReader suffixReader = new CodePointReader("");
                int suffixIndex = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    GlyphTable table = GlyphTable.of(codePoint);
                    // The closing text holds at most one code point, shifted by the NoiseSource
                    // offsets and its index.
                    suffixCodePoints[suffixIndex] = table.charAt(table.indexOf(codePoint) - (s2 + suffixIndex) + s3);
                    suffixIndex++;
                }
                sb.append(new String(suffixCodePoints, 0, suffixIndex));
                return sb.toString();
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // equals passes 547 directly. That reaches the equality case only when the runtime key's
        // magnitude is above 547.
        return ((Boolean) evaluate(547, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) evaluate(231260, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) evaluate(204771, new Object[0]);
    }

    @Override
    public Set<PendingOutOfBandOperation> getPendingOperations() {
        return (Set) evaluate(85036, new Object[0]);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return evaluate(i, objArr);
    }

    @Override
    public String getTag() {
        return (String) evaluate(97540, new Object[0]);
    }
}
