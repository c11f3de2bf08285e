/*
 * Immutable client error value that holds a description and an Optional cause, both of which must
 * be non-null. Every accessor and the equals, hashCode and toString overrides call one private
 * handle method. That method picks a branch from the remainder of a selector divided by a key
 * computed on each call. Because the constructor rejects nulls, the branches use both fields
 * without null checks. dispatch exposes the same handle to callers with any selector.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class AutoValueClientError2 extends AuthCloudApiErrorFactory {
    private final String errorDescription;
    private final Optional<Exception> errorCause;

    // Selector-based dispatch shared by cause, description, equals, hashCode and toString.
    private Object handle(int i, Object... objArr) {
        // The key is recomputed from MersenneTwister on every call, so the case a given selector
        // reaches depends on that value at call time; any remainder without a case falls to
        // default and returns null.
        int key = MersenneTwister.nextValue() ^ 0xf15ead13;
        switch (i % key) {
            case 283:
                return this.errorCause;
            case 460:
                return this.errorDescription;
            case 547:
                // The equals branch takes its argument from objArr[0]; the same reference
                // short-circuits to true, and any object that is not an AuthCloudApiErrorFactory
                // gives false.
                Object obj = objArr[0];
                boolean z = true;
                if (obj != this) {
                    if (obj instanceof AuthCloudApiErrorFactory) {
                        MobileAuthenticationClientError mobileAuthenticationClientError = (AuthCloudApiErrorFactory) obj;
                        // Comparison goes through the description() and cause() accessors rather
                        // than the fields, so this object can equal any other
                        // AuthCloudApiErrorFactory that exposes equal values.
                        if (!this.errorDescription.equals(mobileAuthenticationClientError.description()) || !this.errorCause.equals(mobileAuthenticationClientError.cause())) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                }
                return z;
            case 2190:
                // The toString branch builds a prefix label, then appends the description, a
                // separator label from StringCodec, the cause, and a suffix label, each label
                // assembled at call time.
                StringBuilder stringBuilder = new StringBuilder();
                short computeIntValue = (short) (EntropySource.computeIntValue() ^ 0xfffff242);
                int[] iArr = new int[37];
                CharCodeReader codeReader = new CharCodeReader("");
                int i2 = 0;
                while (codeReader.hasNext()) {
                    int nextChar = codeReader.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(nextChar);
                    // Each code point from the reader is classified by SymbolKind, shifted by a
                    // per-call short plus its position i2, and mapped back; the array holds 37
                    // slots, so the reader must yield no more than 37 code points.
                    iArr[i2] = forCode.mapValue(forCode.valueOffset(nextChar) - (computeIntValue + i2));
                    i2++;
                }
                String str = new String(iArr, 0, i2);
                stringBuilder.append(str).append(this.errorDescription).append(StringCodec.decode("", (short) (Codes.getValue() ^ 0x40f8), (short) (Codes.getValue() ^ 1750))).append(this.errorCause);
                computeIntValue = (short) (EntropySource.computeIntValue() ^ 0xffff8e9e);
                short computeIntValue2 = (short) (EntropySource.computeIntValue() ^ -8376);
                int[] iArr2 = new int[1];
                CharCodeReader codeReader2 = new CharCodeReader("");
                i2 = 0;
                while (codeReader2.hasNext()) {
                    int nextChar = codeReader2.nextChar();
                    SymbolKind forCode2 = SymbolKind.forCode(nextChar);
                    int valueOffset = forCode2.valueOffset(nextChar);
                    // The suffix buffer has a single slot; its shift also mixes in a KeyTable
                    // entry chosen cyclically by position.
                    iArr2[i2] = forCode2.mapValue((KeyTable.VALUES[i2 % KeyTable.VALUES.length] ^ computeIntValue + computeIntValue + i2 * computeIntValue2) + valueOffset);
                    i2++;
                }
                return stringBuilder.append(new String(iArr2, 0, i2)).toString();
            case 1168:
                // Mixes both field hashes with the multiplier 1000003, so objects that are equal
                // under the equals branch hash alike; for example, description hash 0 and cause
                // hash 0 give (0 ^ 1000003) * 1000003, which wraps in int to -721379959.
                return Integer.valueOf(((this.errorDescription.hashCode() ^ 1000003) * 1000003) ^ this.errorCause.hashCode());
            default:
                return null;
        }
    }

    @Override
    public Optional<Exception> cause() {
        // The cast only succeeds with a non-null value when the selector lands on the errorCause
        // branch; a null result passes through the cast unchanged.
        return (Optional) handle(32796, new Object[0]);
    }

    @Override
    public String description() {
        return (String) handle(225550, new Object[0]);
    }

    @Override
    public boolean equals(Object obj) {
        // The object being compared is passed as the only vararg, so it arrives in the handle
        // method as objArr[0].
        return ((Boolean) handle(65573, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(128719, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) handle(24699, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    /**
     * Both arguments are required: a null description throws before any field is set, and a null
     * cause throws after the description is stored, so no partly built instance is returned.
     */
    AutoValueClientError2(String description, Optional<Exception> cause) {
        if (description == null) {
            throw new NullPointerException(ZipScanner.decodeLabel("", (short) (SeedState.getKey() ^ 28702)));
        }
        this.errorDescription = description;
        if (cause == null) {
            // The message for a null cause is assembled from a 10-slot buffer, using a short
            // derived from RandomSource2 at call time.
            short key = (short) (RandomSource2.nextInt2() ^ 0x3a9a);
            int[] iArr = new int[10];
            CharCodeReader codeReader = new CharCodeReader("");
            int i = 0;
            while (codeReader.hasNext()) {
                int nextChar = codeReader.nextChar();
                SymbolKind forCode = SymbolKind.forCode(nextChar);
                iArr[i] = forCode.mapValue(key + key + key + i + forCode.valueOffset(nextChar));
                i++;
            }
            throw new NullPointerException(new String(iArr, 0, i));
        }
        this.errorCause = cause;
    }
}
