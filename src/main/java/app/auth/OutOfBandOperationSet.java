/*
 * Builder that collects a set of pending out-of-band operations and a set of errors, then wraps
 * both in a PendingOperationsResult. The setters and build share one switch keyed on the remainder
 * of a selector divided by MersenneTwister.nextInt() XOR a constant. Each setter stores its
 * argument in a field and returns this for chaining. build requires both setters to have been
 * called first, otherwise it throws IllegalStateException whose message names the missing parts.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperation;
import ch.nevis.mobile.sdk.api.operation.outofband.PendingOutOfBandOperationsError;

import java.util.Set;

final class OutOfBandOperationSet extends PendingOperationsBuilder {

    /**
     * Stays null until setPendingOperations runs; build rejects a null here.
     */
    private Set<PendingOutOfBandOperation> operations;
    private Set<PendingOutOfBandOperationsError> errors;

    // Selects the operation by the remainder of the selector.
    private Object dispatch69(int i, Object... objArr) {
        switch (i % (MersenneTwister.nextInt() ^ -245453549)) {
            case 1:
                // A null field means its setter was never called, and the message gains one part
                // per missing set, operations first and errors second.
                if (this.operations == null || this.errors == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    if (this.operations == null) {
                        // Each source character is rebuilt as a code point: its offset within its
                        // SymbolKind is shifted by (index times step) XOR this seed, then mapped
                        // back by the same kind.
                        short nextRandomInt = (short) (RandomSource4.nextRandomInt() ^ -600);
                        short step = (short) (RandomSource4.nextRandomInt() ^ -24429);
                        // Holds at most 11 code points, and i2 counts those written, so new String
                        // takes only that prefix.
                        int[] codePoints = new int[11];
                        CharsOfCharSequence charsOfCharSequence = new CharsOfCharSequence("");
                        int i2 = 0;
                        while (charsOfCharSequence.hasNext()) {
                            int nextChar = charsOfCharSequence.nextChar();
                            SymbolKind forCode = SymbolKind.forCode(nextChar);
                            codePoints[i2] = forCode.mapValue(((i2 * step) ^ nextRandomInt) + forCode.valueOffset(nextChar));
                            i2++;
                        }
                        stringBuilder.append(new String(codePoints, 0, i2));
                    }
                    if (this.errors == null) {
                        short nextRandomInt2 = (short) (RandomSource4.nextRandomInt() ^ -16083);
                        short step2 = (short) (RandomSource4.nextRandomInt() ^ -28949);
                        int[] codePoints2 = new int[7];
                        CharsOfCharSequence charsOfCharSequence2 = new CharsOfCharSequence("");
                        int i3 = 0;
                        while (charsOfCharSequence2.hasNext()) {
                            int nextChar = charsOfCharSequence2.nextChar();
                            SymbolKind forCode = SymbolKind.forCode(nextChar);
                            int valueOffset = forCode.valueOffset(nextChar);
                            // Same rebuild, except that the shift also XORs in KeyTable.keys,
                            // cycled by the index modulo the table length.
                            codePoints2[i3] = forCode.mapValue((KeyTable.keys[i3 % KeyTable.keys.length] ^ (nextRandomInt2 + nextRandomInt2 + i3 * step2)) + valueOffset);
                            i3++;
                        }
                        stringBuilder.append(new String(codePoints2, 0, i3));
                    }
                    // The fixed prefix is built in its own builder so that the missing-field text
                    // can be appended after it.
                    StringBuilder stringBuilder2 = new StringBuilder();
                    short nextRandomInt3 = (short) (RandomSource3.nextInt3() ^ 16984);
                    short offset = (short) (RandomSource3.nextInt3() ^ 18564);
                    int[] chars = new int[28];
                    CharsOfCharSequence charsOfCharSequence3 = new CharsOfCharSequence("");
                    int i4 = 0;
                    while (charsOfCharSequence3.hasNext()) {
                        int nextChar = charsOfCharSequence3.nextChar();
                        SymbolKind forCode2 = SymbolKind.forCode(nextChar);
                        chars[i4] = forCode2.mapValue(nextRandomInt3 + i4 + forCode2.valueOffset(nextChar) - offset);
                        i4++;
                    }
                    throw new IllegalStateException(stringBuilder2.append(new String(chars, 0, i4)).append(stringBuilder).toString());
                }
                // Both sets are present, so they are passed to the result as held.
                return new PendingOperationsResult(this.operations, this.errors);
            case 2:
                // Stores the errors set; a null argument throws instead of clearing the field, so
                // once set the field never returns to null.
                Set set = (Set) objArr[0];
                if (set != null) {
                    this.errors = set;
                    return this;
                }
                throw new NullPointerException(StringDecryptor.decrypt("", (short) (RandomSource.nextInt() ^ 23568)));
            case 3:
                // Same rule for the operations set: null throws, anything else is stored and this
                // is returned.
                Set set2 = (Set) objArr[0];
                if (set2 != null) {
                    this.operations = set2;
                    return this;
                }
                throw new NullPointerException(StringDecoder.decode("", (short) (RandomSource.nextInt() ^ 18639)));
            default:
                return null;
        }
    }

    @Override
    public PendingOperationsBuilder setPendingOperations(Set<PendingOutOfBandOperation> set) {
        // Each public method passes a fixed selector, and the cast of the result relies on the
        // switch landing on the matching case.
        return (PendingOperationsBuilder) dispatch69(5005, set);
    }

    @Override
    public PendingOperationsBuilder setErrors(Set<PendingOutOfBandOperationsError> set) {
        return (PendingOperationsBuilder) dispatch69(55024, set);
    }

    /**
     * Exposes the same switch to callers with any selector and arguments.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatch69(i, objArr);
    }

    @Override
    public EmptyPendingResult build() {
        return (EmptyPendingResult) dispatch69(212586);
    }
}
