/*
 * Collects a status code, an extension list and four optional strings of an authentication
 * response, then builds an AuthResponse2 from them. Every setter and getDetails pass a constant
 * code to invoke, which reduces it modulo a value derived from MersenneTwister.nextInt() and
 * switches on the remainder. Remainders with no case go to the parent's dispatch. The setter cases
 * store their argument in a field and return this builder for chaining, and the build case reads
 * those fields. The status code and extension list must be set before building; the other four may
 * stay null.
 */
package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

import java.util.List;

class AuthResultBuilder2
extends UafResponseFactory {
    /**
     * requestId, accountId, appVersion and facetId are optional and are passed to AuthResponse2 as
     * they are, null included.
     */
    private String appVersion;
    private String facetId;
    /**
     * extensions and statusCode are the two fields the build case requires to be non-null.
     */
    private List<AdditionalToken> extensions;
    private String accountId;
    private UafStatusCode statusCode;
    private String requestId;

    AuthResultBuilder2() {
    }

    // Maps the operation code through the runtime key and runs the matching member.
    private Object invoke(int code, Object... args) {
        // The divisor is only known at run time, so the case a code reaches depends on
        // MersenneTwister.nextInt(). For a non-negative code, Java's % keeps the sign of the
        // dividend, so the remainder is non-negative whatever the divisor's sign. A zero divisor
        // makes % throw ArithmeticException.
        int op = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (op) {
            case 1: {
                List list = (List) args[0];
                // A null list is rejected before assignment, so any extensions value held from an
                // earlier call stays unchanged.
                if (list == null) {
                    // The message is built one code point at a time. Each decoded value is reduced
                    // by a table entry XORed with (count*step + offset), because ^ binds looser
                    // than * and +. For example, at count 2 the table index is 2 % VALUES.length
                    // and the XOR operand is 2*step + offset.
                    short offset = (short) (RandomSource4.nextRandomInt() ^ 0x1982);
                    short step = (short) (RandomSource4.nextRandomInt() ^ 0x243);
                    // The array holds at most 21 code points, and the loop has no bound check of
                    // its own.
                    int[] chars = new int[21];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        chars[count] = codec.encode(codec.decode(c)
                                - (KeyTable.VALUES[count % KeyTable.VALUES.length] ^ count * step + offset));
                        count++;
                    }
                    String message = new String(chars, 0, count);
                    throw new NullPointerException(message);
                }
                this.extensions = list;
                return this;
            }
            case 2: {
                // Both required fields must be non-null. The four optional strings are forwarded
                // even when null.
                if (this.statusCode != null && this.extensions != null) {
                    return new AuthResponse2(this.statusCode, this.extensions, this.requestId, this.accountId, this.appVersion, this.facetId);
                }
                // sB collects one fragment for each missing required field, status code first and
                // extensions second. It is appended after the prefix built below.
                StringBuilder sB = new StringBuilder();
                if (this.statusCode == null) {
                    sB.append(SecurityUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x2d0b),
                            (short) (RandomSource2.nextInt2() ^ 0x305b)));
                }
                if (this.extensions == null) {
                    short first = (short) (RandomSource3.nextInt3() ^ 0x28b4);
                    short second = (short) (RandomSource3.nextInt3() ^ 0xa4e);
                    int[] chars = new int[17];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        // The shift at index i is first + i + second, so at index 3 it is first +
                        // 3 + second.
                        chars[count] = codec.encode(first + count + codec.decode(c) + second);
                        count++;
                    }
                    sB.append(new String(chars, 0, count));
                }
                StringBuilder messageBuilder = new StringBuilder();
                short key = (short) (RandomSource4.nextRandomInt() ^ 0xee);
                int[] chars = new int[28];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // key is added twice, so the shift at index i is 2*key + i.
                    chars[count] = codec.encode(key + key + count + codec.decode(c));
                    count++;
                }
                // The final message is the prefix followed by the fragments for the missing
                // fields.
                String message = messageBuilder.append(new String(chars, 0, count)).append((Object) sB).toString();
                throw new IllegalStateException(message);
            }
            case 4: {
                // This case and the next three have no null check, so passing null clears the
                // stored identifier.
                this.requestId = (String) args[0];
                return this;
            }
            case 5: {
                this.accountId = (String) args[0];
                return this;
            }
            case 6: {
                this.facetId = (String) args[0];
                return this;
            }
            case 7: {
                this.appVersion = (String) args[0];
                return this;
            }
            case 11: {
                UafStatusCode status = (UafStatusCode) args[0];
                // A null status is rejected before assignment, so any status set earlier is kept.
                if (status == null) {
                    short first = (short) (RandomSource3.nextInt3() ^ 0x3049);
                    short second = (short) (RandomSource3.nextInt3() ^ 0x4ee4);
                    int[] chars = new int[15];
                    StringCursor cursor = new StringCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        CharCodec codec = CharCodec.forChar(c);
                        chars[count] = codec.encode(codec.decode(c) - (first + count) + second);
                        count++;
                    }
                    String message = new String(chars, 0, count);
                    throw new NullPointerException(message);
                }
                this.statusCode = status;
                return this;
            }
            default: {
                // The reduced op is forwarded, not the original code, so the parent switches on
                // the remainder.
                return super.dispatch(op, args);
            }
        }
    }

    @Override
    UafResponseFactory setAppVersion(String appVersion) {
        // Each public entry point passes a fixed code, and the case it selects depends only on the
        // runtime divisor in invoke.
        return (UafResponseFactory) invoke(77537, appVersion);
    }

    @Override
    UafResponseFactory setRequestId(String requestId) {
        return (UafResponseFactory) invoke(70033, requestId);
    }

    @Override
    UafResponseFactory setFacetId(String facetId) {
        return (UafResponseFactory) invoke(42521, facetId);
    }

    @Override
    public UafResponseFactory fromStatus(UafStatusCode statusCode) {
        return (UafResponseFactory) invoke(57534, statusCode);
    }

    @Override
    public ServerResponse getDetails() {
        // The build case takes no arguments. It reads the fields set so far and throws
        // IllegalStateException if a required one is missing.
        return (ServerResponse) invoke(242599);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Codes sent through the parent type reach this invoke first. Unknown ops go back to
        // super.dispatch, so the chain ends in the parent.
        return invoke(code, args);
    }

    @Override
    UafResponseFactory setAccountId(String accountId) {
        return (UafResponseFactory) invoke(192584, accountId);
    }

    @Override
    public UafResponseFactory setExtensions(List<AdditionalToken> extensions) {
        return (UafResponseFactory) invoke(217588, extensions);
    }

    public void createWithExtensions(List<Object> p0) {
        
    }
}
