/*
 * Wraps an authenticator result (AuthResult) with an optional SignedPayload and converts it to and
 * from a ChainElement tree. Public entry points forward a numeric id to dispatch or
 * dispatchStatic, and each of those picks its branch from the id modulo a value derived from
 * MersenneTwister.nextInt(). Subclasses supply getResponse and pinOrNull. The instance branches
 * build a ROOT element with a STATUS child and, when a payload exists, a PAYLOAD child. The static
 * branches read an AuthResult2 challenge back into a builder obtained from factory().
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public abstract class AuthResult3 implements ConfigProvider {

    /**
     * Log tag passed to DebugLog.v in dispatchStatic; it is set once, in the static initializer.
     */
    private static String tag;

    static {
        tag = "";
        // Decode the obfuscated log tag
        short seed = (short) (SeedState.getKey() ^ 0x1c15);
        short offset = (short) (SeedState.getKey() ^ 0x46ec);
        // The buffer holds up to 19 code points; length counts how many were filled and bounds the
        // String built below.
        int[] codePoints = new int[19];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointCodec codec = CodePointCodec.of(codePoint);
            // Each output code point is the codec-decoded input minus (seed + position) plus
            // offset, re-encoded by the same codec; with seed 5, offset 0, position 2 and decoded
            // value 100 the result is 93.
            codePoints[length] = codec.encode(codec.decode(codePoint) - (seed + length) + offset);
            length++;
        }
        tag = new String(codePoints, 0, length);
    }

    /**
     * Protected, so instances come only from subclasses in this package or from the builder
     * returned by factory().
     */
    protected AuthResult3() {
    }

    public static AuthResult3 of(AuthResult result) {
        // The argument is handed to dispatchStatic as args[0].
        return (AuthResult3) dispatchStatic(200088, result);
    }

    @Override
    public ChainElement getConfig() {
        return (ChainElement) dispatch(165006);
    }

    /**
     * UafException is declared here because dispatchStatic passes checked exceptions through
     * rethrowUnchecked without wrapping them.
     */
    public static AuthResult3 fromResponse(AuthResult2 response) throws UafException {
        return (AuthResult3) dispatchStatic(45025, response);

    }

    public Optional<SignedPayload> findPin() {
        return (Optional<SignedPayload>) dispatch(62526);
    }

    public abstract AuthResult getResponse();

    /**
     * May return null; the dispatch branch turns that into an empty Optional for findPin.
     */
    abstract SignedPayload pinOrNull();

    public static OptionBuilder factory() {
        return (OptionBuilder) dispatchStatic(55028);
    }

    public Object dispatch(int id, Object... args) {
        // Ids that match no case fall through to return null.
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2441:
                List<ChainElement> elems = new ArrayList<>();
                try {
                    // The status code is turned into bytes by ByteCodec2.intToBytes and always
                    // becomes the first child, ahead of any payload.
                    elems.add(ChainElement.parse(CipherMode.STATUS, ByteCodec2.intToBytes(getResponse().getStatusCode().code())));
                    // The PAYLOAD child wraps the payload's own config as its single element and
                    // is left out when findPin is empty; findPin is called twice, each call going
                    // through dispatch again.
                    if (findPin().isPresent())
                        elems.add(ChainElement.combine(CipherMode.PAYLOAD, Collections.singletonList(findPin().get().getConfig())));
                    return ChainElement.combine(CipherMode.ROOT, elems);
                } catch (UafException t) {
                    // getConfig declares no checked exception, so UafException is wrapped as
                    // IllegalStateException with the original as cause.
                    throw new IllegalStateException(t);
                }
            case 1:
                return Optional.ofNullable(pinOrNull());
        }
        return null;
    }


    public static AuthResult3 fromStatus(AuthenticatorStatusCode code) {
        return (AuthResult3) dispatchStatic(235103, code);
    }

    public static Object dispatchStatic(int id, Object... args) {
        try {
            OptionBuilder builder;
            AuthResult result;
            // Local builder and result are shared by the branches below; each branch that returns
            // assigns builder first.
            switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 7:
                    AuthResult2 response = (AuthResult2) args[0];
                    result = response;
                    // A null response fails here with NullPointerException, before the status code
                    // is read.
                    Objects.requireNonNull(result);
                    // Any status other than UAF_CMD_STATUS_OK yields a result that carries only
                    // the policy, with no challenge parsing.
                    if (result.getStatusCode() != AuthenticatorStatusCode.UAF_CMD_STATUS_OK) {
                        builder = factory()
                                .withPolicy(result);
                    } else {
                        ChainElement challenge = response.getChallenge();
                        // The challenge is checked as a ROOT element before its children are
                        // looked up.
                        challenge.validate(CipherMode.ROOT);
                        Optional<ChainElement> status = challenge.find(CipherMode.STATUS);
                        if (status.isPresent()) {
                            // Only a 2-byte STATUS payload is accepted; then the PAYLOAD element's
                            // CHILD is parsed into the SignedPayload option.
                            if (status.get().getPayload().length == 2) {
                                ChainElement pinOpt = challenge.require(CipherMode.PAYLOAD).require(CipherMode.CHILD);
                                builder = factory()
                                        .withPolicy(result)
                                        .withOption(SignedPayload.parse(pinOpt));
                            } else {
                                // For any other length, for example a 4-byte STATUS payload, the
                                // message includes the actual length, is logged and is thrown as
                                // BAD_RESPONSE.
                                StringBuilder text = new StringBuilder()
                                        .append(ArchiveIndex.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x213a)))
                                        .append(status.get().getPayload().length);
                                // Decode the obfuscated message suffix
                                short seed = (short) (KeySeed.value() ^ 0x4868);
                                int[] codePoints = new int[2];
                                CodePointCursor cursor = new CodePointCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.next();
                                    CodePointCodec codec = CodePointCodec.of(codePoint);
                                    codePoints[length] = codec.encode(seed + seed + seed + length + codec.decode(codePoint));
                                    length++;
                                }
                                String message = text.append(new String(codePoints, 0, length)).toString();
                                DebugLog.v(tag, message);
                                throw new UafException(ErrorCode.BAD_RESPONSE, message);
                            }
                        } else {
                            // Decode the obfuscated message text
                            short seed = (short) (SeedState.getKey() ^ 0x527f);
                            int[] codePoints = new int[27];
                            CodePointCursor cursor = new CodePointCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int codePoint = cursor.next();
                                CodePointCodec codec = CodePointCodec.of(codePoint);
                                codePoints[length] = codec.encode((seed ^ length) + codec.decode(codePoint));
                                length++;
                            }
                            String message = new String(codePoints, 0, length);
                            DebugLog.v(tag, message, new Object[0]);
                            throw new UafException(ErrorCode.UNKNOWN, message);
                        }
                    }
                    return builder.build();
                case 8:
                    result = (AuthResult) args[0];
                    builder = factory()
                            .withPolicy(result);
                    return builder.build();
                case 6:
                    return new RequestBuilder5();
                case 9:
                    // Turns a bare status code into an AuthStatusResult and wraps it through of,
                    // so it follows the same path as case 8.
                    return of(AuthStatusResult.ofCode((AuthenticatorStatusCode) args[0]));
            }
            return null;
        } catch (Throwable t) {
            // Every Throwable, checked or not, leaves with its original type, so callers of
            // fromResponse still see UafException.
            throw rethrowUnchecked(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
