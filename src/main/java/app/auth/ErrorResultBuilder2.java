/*
 * Step-by-step builder for a NetworkAuthenticationError that holds a message, an optional cause, a
 * FIDO error code and a session provider. Each public method forwards to the private route with a
 * fixed key. route then does one of four things: it stores one value and returns this for
 * chaining, forwards to another public method, hands an unmatched key to the superclass, or builds
 * the result. Building succeeds only when the message, the FIDO code and the session provider are
 * all set; the cause may stay null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class ErrorResultBuilder2 extends WrappedError {

    private String message;
    private Exception cause;
    private FidoErrorCode fidoCode;
    private SessionProvider sessionProvider;

    @Override
    protected AuthenticationResult2 fromException2(final Exception cause) {
        return (AuthenticationResult2) route(195082, cause);
    }

    @Override
    public AuthenticationResult2 withText(final String message) {
        return (AuthenticationResult2) route(182575, message);
    }

    @Override
    public AuthenticationResult2 withFidoCode(final FidoErrorCode fidoCode) {
        return (AuthenticationResult2) route(32516, fidoCode);
    }

    @Override
    public AuthenticationResult2 withSessionProvider(final SessionProvider sessionProvider) {
        return (AuthenticationResult2) route(47524, sessionProvider);
    }

    @Override
    public NetworkAuthenticationError build() {
        return (NetworkAuthenticationError) route(230103);
    }

    @Override
    public Object invoke(int routingKey, Object... payload) {
        // Public entry into route, so outside callers can reach any branch, including the
        // superclass fallback.
        return route(routingKey, payload);
    }

    // Selects the operation from the routing key; unknown keys go to the superclass.
    private Object route(final int routingKey, final Object... payload) {
        // Each call draws a fresh MersenneTwister.nextInt() to form the divisor, and the key's
        // remainder against it selects the branch.
        int index = routingKey % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (index) {

            case 8: {
                FidoErrorCode parameter = (FidoErrorCode) payload[0];
                // A null code is rejected with a NullPointerException whose message is built
                // below; only a non-null value replaces the stored code.
                if (parameter != null) {
                    fidoCode = parameter;
                    return this;
                }
                short shift = (short) (OffsetSeed.nextInt() ^ 0xe0a);
                int[] codePoints = new int[14];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphTable table = GlyphTable.forCodePoint(codePoint);
                    // Each code point moves forward within its GlyphTable by twice shift plus its
                    // position; the buffer holds 14 points, so a longer input would throw
                    // ArrayIndexOutOfBoundsException.
                    codePoints[count] = table.fromIndex(shift + shift + count + table.toIndex(codePoint));
                    count++;
                }
                String text = new String(codePoints, 0, count);
                throw new NullPointerException(text);
            }

            case 2: {
                return withMessage3((String) payload[0]);
            }

            case 7: {
                // The same null rule as the FIDO code branch, applied to the message.
                String parameter = (String) payload[0];
                if (parameter != null) {
                    message = parameter;
                    return this;
                }
                short shift = (short) (MersenneTwister.nextInt() ^ 0xffffcf91);
                short offset = (short) (MersenneTwister.nextInt() ^ 0xffff9e5f);
                int[] codePoints = new int[16];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphTable table = GlyphTable.forCodePoint(codePoint);
                    // The step here is shift plus offset plus position, using one value from each
                    // of two successive MersenneTwister.nextInt() calls.
                    codePoints[count] = table.fromIndex(shift + count + table.toIndex(codePoint) + offset);
                    count++;
                }
                String text = new String(codePoints, 0, count);
                throw new NullPointerException(text);
            }
            case 3: {
                // Cases 3 and 14, 2 and 13, and 4 and 15 each forward to the same public method,
                // which routes again with that method's own key.
                return withFidoCode3((FidoErrorCode) payload[0]);
            }
            case 4: {
                return wrapException((Exception) payload[0]);
            }
            case 14: {
                return withFidoCode3((FidoErrorCode) payload[0]);
            }
            case 13: {
                return withMessage3((String) payload[0]);
            }
            case 15: {
                return wrapException((Exception) payload[0]);
            }
            case 5: {
                return withSessionProvider2((SessionProvider) payload[0]);
            }


            case 6: {
                // The cause is not checked, so it may be null in the built OperationFailure.
                if (message != null && fidoCode != null && sessionProvider != null) {
                    return new OperationFailure(message, fidoCode, sessionProvider, cause);
                }
                // collect the names of the properties that were not set
                StringBuilder missing = new StringBuilder();
                // Each missing property appends its own text, in the order message, FIDO code,
                // session provider, so the exception lists every gap at once rather than only the
                // first.
                if (message == null) {
                    short shift = (short) (KeySeed.nextInt() ^ 0xfcf);
                    short offset = (short) (KeySeed.nextInt() ^ 0x3ced);
                    int[] codePoints = new int[12];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphTable table = GlyphTable.forCodePoint(codePoint);
                        codePoints[count] = table.fromIndex(table.toIndex(codePoint) - (shift + count) - offset);
                        count++;
                    }
                    missing.append(new String(codePoints, 0, count));
                }
                if (fidoCode == null) {
                    short shift = (short) (MaskSeed.nextInt() ^ 0xffffc114);
                    int[] codePoints = new int[10];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphTable table = GlyphTable.forCodePoint(codePoint);
                        codePoints[count] = table.fromIndex(table.toIndex(codePoint) - (shift + shift + count));
                        count++;
                    }
                    missing.append(new String(codePoints, 0, count));
                }
                if (sessionProvider == null) {
                    short shift = (short) (ShiftSeed.nextInt() ^ 0x7fc2);
                    short offset = (short) (ShiftSeed.nextInt() ^ 0x6416);
                    int[] codePoints = new int[16];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphTable table = GlyphTable.forCodePoint(codePoint);
                        codePoints[count] = table.fromIndex(table.toIndex(codePoint)
                                - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * offset + shift));
                        count++;
                    }
                    missing.append(new String(codePoints, 0, count));
                }
                String text = StringDecoder.decode("",
                        (short) (MaskSeed.nextInt() ^ 0xffffef03), (short) (MaskSeed.nextInt() ^ 0xffff9220)) + missing;
                throw new IllegalStateException(text);
            }


            case 9: {
                // Stores the cause without a null check, so passing null clears any earlier cause.
                cause = (Exception) payload[0];
                return this;
            }
            case 10: {
                SessionProvider param = (SessionProvider) payload[0];
                // Unlike the cause, a null session provider is refused with a
                // NullPointerException.
                if (param == null) {
                    String text = TextDecoder.decode("", (short) (ShiftSeed.nextInt() ^ 0x2be3),
                            (short) (ShiftSeed.nextInt() ^ 0x1a2c));
                    throw new NullPointerException(text);
                }
                sessionProvider = param;
                return this;
            }
            case 11: {
                return build4();
            }
            default:
                // Passes the computed remainder, not the original key, to the superclass's invoke.
                return super.invoke(index, payload);
        }
    }

    @Override
    public ResultBuilder2 withMessage(final String message) {
        return (ResultBuilder2) route(15019, message);
    }

    public WrappedError withMessage3(final String message) {
        return (WrappedError) route(97546, message);
    }

    @Override
    public AuthenticationResult2 fromFidoError(final FidoErrorCode fidoCode) {
        return (AuthenticationResult2) route(112559, fidoCode);
    }

    public WrappedError withFidoCode3(final FidoErrorCode fidoCode) {
        return (WrappedError) route(47527, fidoCode);
    }

    public WrappedError withSessionProvider2(final SessionProvider sessionProvider) {
        return (WrappedError) route(197589, sessionProvider);
    }

    /**
     * Protected, so subclasses and same-package code can attach a cause through the same
     * key-routed path.
     */
    protected WrappedError wrapException(final Exception cause) {
        return (WrappedError) route(195087, cause);
    }

    @Override
    public ResultBuilder2 fromException(final Exception cause) {
        return (ResultBuilder2) route(5017, cause);
    }

    public NetworkAuthenticationError build4() {
        return (NetworkAuthenticationError) route(42523);
    }
}
