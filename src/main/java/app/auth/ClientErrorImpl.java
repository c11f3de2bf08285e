/*
 * Immutable client error holding a description string and an optional cause, with value-style
 * equals, hashCode and toString. The constructor rejects a null description or a null Optional,
 * though the Optional itself may be empty. Every accessor and Object method passes a call code to
 * one dispatcher. The dispatcher picks a branch by the code modulo a MersenneTwister-derived value
 * and returns the matching field or computed value.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientErrorImpl extends DeviceLockError3 {

    private final String descriptionText;
    private final Optional<Exception> causeHolder;

    /**
     * The description is checked first, so when both arguments are null, the description's error
     * is the one thrown.
     */
    ClientErrorImpl(String str, Optional<Exception> optional) {
        if (str != null) {
            this.descriptionText = str;
            if (optional != null) {
                this.causeHolder = optional;
                return;
            }
            // Null cause: decode the error message and fail.
            int nextInt = MersenneTwister.nextInt();
            short s = (short) (nextInt ^ 0xFFFFD42B);
            int[] iArr = new int[10];
            CharCodeReader asciiGenerator = new CharCodeReader("");
            int i = 0;
            int i2 = 0;
            while (asciiGenerator.hasNext()) {
                int nextChar = asciiGenerator.nextChar();
                SymbolKind symbolKindForCode = SymbolKind.forCode(nextChar);
                iArr[i2] = symbolKindForCode.mapValue(symbolKindForCode.valueOffset(nextChar) - (s ^ i2));
                i2++;
            }
            throw new NullPointerException(new String(iArr, i, i2));
        }
        // Null description: decode the error message and fail.
        int key = SeedState.getKey();
        short s2 = (short) (key ^ 0xFFFFA18D);
        int[] iArr2 = new int[16];
        CharCodeReader asciiGenerator2 = new CharCodeReader("");
        int i3 = 0;
        int i4 = 0;
        while (asciiGenerator2.hasNext()) {
            int nextChar2 = asciiGenerator2.nextChar();
            SymbolKind symbolKindForCode2 = SymbolKind.forCode(nextChar2);
            int valueOffset = symbolKindForCode2.valueOffset(nextChar2);
            int i5 = KeyTable.keys[i4 % KeyTable.keys.length];
            // Java binds + tighter than ^, so this computes i5 ^ (2*s2 + i4) and then adds the
            // offset.
            iArr2[i4] = symbolKindForCode2.mapValue((i5 ^ s2 + s2 + i4) + valueOffset);
            i4++;
        }
        throw new NullPointerException(new String(iArr2, i3, i4));
    }

    private Object dispatch12(int i, Object... os) {
        int i1 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object o;
        // Remainder 283 returns the cause, 460 the description, 547 compares, 1168 hashes, and
        // 2190 builds the text; any other remainder returns null.
        if (i1 != 283) {
            if (i1 != 460) {
                if (i1 != 547) {
                    if (i1 != 1168) {
                        if (i1 != 2190) {
                            return null;
                        }
                        int c = MersenneTwister.nextInt();
                        short s = (short) (c ^ 0xFFFF9887);
                        String str = DeviceIntegrityChecks.decode("", s) + this.descriptionText;
                        int nextInt = SeedState.getKey();
                        str = str + ProbeUtils.decodeString("", (short) (nextInt ^ 0xFFFFE720), (short) (SeedState.getKey() ^ 0xFFFFFF95)) + this.causeHolder;
                        int intRaw = RandomSource.nextInt();
                        StringBuilder sb = new StringBuilder(str);
                        sb.append(HostFileReader.decodeString("", (short) (intRaw ^ 0x3F72)));
                        o = sb.toString();
                    } else {
                        // Combines both fields so that equal errors hash equally: the description
                        // hash is XORed with 1000003, multiplied by 1000003 with wrapping int
                        // overflow, then XORed with the cause's hash.
                        o = (this.descriptionText.hashCode() ^ 0xf4243) * 1000003 ^ this.causeHolder.hashCode();
                    }
                } else {
                    Object obj = os[0];
                    boolean z = false;
                    if (obj != this) {
                        // Any DeviceLockError3 matches when both description() and cause() are
                        // equal, so comparison works against other implementations of that type,
                        // not only this class.
                        if (obj instanceof DeviceLockError3) {
                            MobileAuthenticationClientError mobileAuthenticationClientError = (DeviceLockError3) obj;
                            if (this.descriptionText.equals(mobileAuthenticationClientError.description())
                                    && this.causeHolder.equals(mobileAuthenticationClientError.cause())) {
                                z = true;
                            }
                        }
                    } else {
                        z = true;
                    }
                    o = Boolean.valueOf(z);
                }
            } else {
                o = this.descriptionText;
            }
        } else {
            o = this.causeHolder;
        }
        return o;
    }

    @Override 
    public Optional<Exception> cause() {
        return (Optional) dispatch12(122832);
    }

    @Override 
    public String description() {
        return (String) dispatch12(170528);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch12(180619, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch12(111212)).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch12(69717);
    }

    public Object dispatch2(int i, Object... os) {
        return dispatch12(i, os);
    }
}
