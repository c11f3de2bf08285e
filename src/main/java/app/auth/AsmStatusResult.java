/*
 * Holds an ASM status code, a list of Extension entries, an optional SdkMarker and an optional
 * AuthResult as one immutable value. Every public accessor, equals, hashCode and toString passes a
 * fixed code to the private dispatch method, which reduces it with a key from KeyProvider and
 * switches on the remainder. Remainders that no case matches go to the superclass invoke.
 * createResult returns getDetails, so it takes the same dispatch path. Equality and hashing cover
 * all four fields: details and cause may be null, but statusCode and entries may not.
 */
package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;

import java.util.List;

final class AsmStatusResult extends AsmOperationBase
{
    /**
     * Required: equals and hashCode call statusCode.equals and statusCode.hashCode with no null
     * check, so a null here makes them throw NullPointerException.
     */
    private final AsmStatusCode statusCode;
    /**
     * Required for the same reason as statusCode. The list is kept by reference, so later changes
     * by the caller show through getSteps and change equality and the hash.
     */
    private final List<Extension> entries;
    /**
     * May be null. equals and hashCode treat a null here as its own value, and in the hash it
     * counts as 0.
     */
    private final SdkMarker details;
    /**
     * May be null. equals reads the other side's value through createError, not through a field.
     */
    private final AuthResult cause;
    
    /**
     * Stores each argument as given, with no copying or validation.
     */
    AsmStatusResult(final AsmStatusCode statusCode, final List<Extension> entries, final SdkMarker details, final AuthResult cause) {
        this.statusCode = statusCode;
        this.entries = entries;
        this.details = details;
        this.cause = cause;
    }
    
    @Override
    public AsmStatusCode getStatusCode() {
        return (AsmStatusCode)this.dispatch(202587, new Object[0]);
    }
    
    @Override
    public List<Extension> getSteps() {
        return (List<Extension>)this.dispatch(232595, new Object[0]);
    }
    
    @Override
    public SdkMarker getDetails() {
        return (SdkMarker)this.dispatch(187579, new Object[0]);
    }
    
    @Override
    SdkMarker createResult() {
        // Returns the same nullable details object that getDetails returns.
        return getDetails();
    }

    @Override
    AuthResult createError() {
        return (AuthResult)this.dispatch(15009, new Object[0]);
    }
    
    @Override
    public boolean equals(final Object o) {
        return (boolean)this.dispatch(95585, o);
    }
    
    @Override
    public int hashCode() {
        return (int)this.dispatch(98707, new Object[0]);
    }
    
    @Override
    public String toString() {
        return (String)this.dispatch(232282, new Object[0]);
    }
    
    @Override
    public Object invoke(final int n, final Object... array) {
        // Lets other classes call an operation by its selector code. The code is reduced exactly
        // as it is for internal calls.
        return this.dispatch(n, array);
    }
    
    // The selector is reduced by a runtime key before it picks the operation.
    private Object dispatch(final int n, final Object... array) {
        // Java's % keeps the sign of n, and the remainder is always smaller in size than the
        // divisor. So a positive code can only land on a case below the key-derived divisor.
        final int selector = n % (KeyProvider.nextInt() ^ 0xF15EAD13);
        switch (selector) {
            default: {
                // Passes the reduced selector up, not the original code, so the superclass sees
                // the remainder.
                return super.invoke(selector, array);
            }
            case 2: {
                return this.entries;
            }
            case 3: {
                return this.cause;
            }
            case 4: {
                return this.details;
            }
            case 6: {
                return this.statusCode;
            }
            // Equality against any AsmOperationBase reads the other object only through its
            // getters and createError, so it works across implementations. An identical reference
            // returns true at once.
            case 547: {
                final Object object = array[0];
                if (object != this) {
                    if (object instanceof AsmOperationBase) {
                        final AsmOperationBase asmOperationBase = (AsmOperationBase)object;
                        if (this.statusCode.equals(asmOperationBase.getStatusCode()) && this.entries.equals(asmOperationBase.getSteps())) {
                            // Details match when both are null or when equals holds. A non-null
                            // other with a null own value is unequal.
                            if ((this.details == null) ? (asmOperationBase.getDetails() == null) : this.details.equals(asmOperationBase.getDetails())) {
                                final AuthResult otherCause = asmOperationBase.createError();
                                if (this.cause == null ? otherCause == null : this.cause.equals(otherCause)) {
                                    return true;
                                }
                            }
                        }
                    }
                    return false;
                }
                return true;
            }
            case 1168: {
                // 0xF4243 is 1000003, the same prime used as the multiplier. Each field's hash is
                // XORed into the running value, which is then multiplied by 1000003; int overflow
                // wraps silently. Null details or cause add 0, so a null cause and a cause hashing
                // to 0 collide.
                int result = ((this.statusCode.hashCode() ^ 0xF4243) * 1000003 ^ this.entries.hashCode()) * 1000003;
                result = (result ^ ((this.details == null) ? 0 : this.details.hashCode())) * 1000003;
                return result ^ ((this.cause != null) ? this.cause.hashCode() : 0);
            }
            case 2190: {
                // Builds the text by placing a decoded label before each field, then appending the
                // field's own toString.
                final StringBuilder builder = new StringBuilder()
                        .append(MapUtil.decode("", (short)(KeySeed.value() ^ 0xFFFFC85D))).append(this.statusCode)
                        .append(NameDecoder.decode("", (short)(KeyOffset.value() ^ 0x5F08))).append(this.entries)
                        .append(LabelDecoder.decode("", (short)(KeyProvider.nextInt() ^ 0xFFFF9A3B))).append(this.details);
                {
                    final short key = (short)(KeyMask.value() ^ 0x7DF5);
                    // Decodes a label one code point at a time: each value is lowered by three
                    // times the key plus its position, through GlyphCodec. The buffer holds at
                    // most 37 code points; a longer input would overflow the array.
                    final int[] chars = new int[37];
                    final CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.next();
                        final GlyphCodec codec = GlyphCodec.of(codePoint);
                        chars[length] = codec.encode(codec.decode(codePoint) - (key + key + key + length));
                        length++;
                    }
                    builder.append(new String(chars, 0, length)).append(this.cause);
                }
                {
                    // Decodes the closing label by subtracting key plus position plus offset from
                    // each code point. The buffer has room for only one code point.
                    final short key = (short)(KeyBase.value() ^ 0x833);
                    final short offset = (short)(KeyBase.value() ^ 0x75E5);
                    final int[] chars = new int[1];
                    final CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        final int codePoint = reader.next();
                        final GlyphCodec codec = GlyphCodec.of(codePoint);
                        chars[length] = codec.encode(codec.decode(codePoint) - (key + length) - offset);
                        length++;
                    }
                    return builder.append(new String(chars, 0, length)).toString();
                }
            }
        }
    }
}
