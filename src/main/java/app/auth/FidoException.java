/*
 * Checked exception that carries an SDK FidoErrorCode alongside the usual message and cause. Two
 * constructors build their message from the error code and its description(). The other two take a
 * caller-supplied message. Equality and hashing are based on the code plus getCause(), so two
 * exceptions with different messages can still be equal. getCode, equals and hashCode go through
 * dispatch, which selects a case by the remainder modulo a value derived from
 * MersenneTwister.nextInt().
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

import java.util.Objects;

public class FidoException extends Exception {
    /**
     * Set by every constructor. Through the message-taking constructors it can be null, since
     * those never dereference it.
     */
    private final FidoErrorCode code;

    public FidoException(FidoErrorCode fidoErrorCode) {
        // The message is computed before super runs, and it calls description() on the code, so a
        // null code throws a NullPointerException here.
        super(describeCode(fidoErrorCode));
        this.code = fidoErrorCode;
    }

    public FidoException(FidoErrorCode fidoErrorCode, Throwable cause) {
        // Same null rule as above: describeWithCause dereferences the code before the cause is
        // attached.
        super(describeWithCause(fidoErrorCode), cause);
        this.code = fidoErrorCode;
    }

    public FidoException(String message, FidoErrorCode fidoErrorCode) {
        // The message is used exactly as given; no text is derived from the code.
        super(message);
        this.code = fidoErrorCode;
    }

    public FidoException(String message, FidoErrorCode fidoErrorCode, Throwable cause) {
        super(message, cause);
        this.code = fidoErrorCode;
    }

    /**
     * Concatenates a 12-slot mapped fragment, the code's toString, a 15-slot mapped fragment, and
     * the code's description().
     */
    private static String describeCode(FidoErrorCode fidoErrorCode) {
        StringBuilder sb = new StringBuilder();
        short nextInt = (short) (PcgRandom.getInt() ^ 22754);
        short nextInt2 = (short) (PcgRandom.getInt() ^ 12027);
        int[] decoded = new int[12];
        CharCodeReader charCodeReader = new CharCodeReader("");
        int i = 0;
        while (charCodeReader.hasNext()) {
            int nextChar = charCodeReader.nextChar();
            ReferenceType forCode = ReferenceType.forCode(nextChar);
            // Each character's offset is reduced by the index times one PcgRandom key, XORed with
            // the other key, before being mapped back.
            decoded[i] = forCode.mapValue(forCode.valueOffset(nextChar) - (i * nextInt2 ^ nextInt));
            i++;
        }
        StringBuilder append = sb.append(new String(decoded, 0, i)).append(fidoErrorCode);
        short nextInt3 = (short) (MersenneTwister.nextInt() ^ 0xffffb23e);
        short nextInt4 = (short) (MersenneTwister.nextInt() ^ 0xffff8f26);
        int[] decoded2 = new int[15];
        CharCodeReader charCodeReader2 = new CharCodeReader("");
        int i2 = 0;
        while (charCodeReader2.hasNext()) {
            int nextChar2 = charCodeReader2.nextChar();
            ReferenceType forCode2 = ReferenceType.forCode(nextChar2);
            decoded2[i2] = forCode2.mapValue(nextInt3 + i2 + forCode2.valueOffset(nextChar2) + nextInt4);
            i2++;
        }
        return append.append(new String(decoded2, 0, i2)).append(fidoErrorCode.description()).toString();
    }

    /**
     * Same layout as describeCode, but the middle separator comes from DualKeyDecoder instead of a
     * second local loop.
     */
    private static String describeWithCause(FidoErrorCode fidoErrorCode) {
        StringBuilder sb = new StringBuilder();
        short nextInt = (short) (MersenneTwister.nextInt() ^ 0xffff8dec);
        int[] decoded = new int[12];
        CharCodeReader charCodeReader = new CharCodeReader("");
        int i = 0;
        while (charCodeReader.hasNext()) {
            int nextChar = charCodeReader.nextChar();
            ReferenceType forCode = ReferenceType.forCode(nextChar);
            decoded[i] = forCode.mapValue(nextInt + nextInt + i + forCode.valueOffset(nextChar));
            i++;
        }
        return sb.append(new String(decoded, 0, i)).append(fidoErrorCode)
                .append(DualKeyDecoder.decode("", (short) (SeedState.getKey() ^ 0x29d5),
                        (short) (SeedState.getKey() ^ 0x26cd)))
                .append(fidoErrorCode.description()).toString();
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(128098, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(191244, new Object[0])).intValue();
    }

    public FidoErrorCode getCode() {
        return (FidoErrorCode) dispatch(140058, new Object[0]);
    }

    private Object dispatch(int i, Object... args) {
        Object result;
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2:
                return this.code;
            case 547:
                Object other = args[0];
                if (other == this) {
                    result = true;
                    return result;
                } else if (other instanceof FidoException) {
                    FidoException fidoException = (FidoException) other;
                    // Objects.equals makes a null code or a null cause on both sides compare equal
                    // instead of throwing.
                    result = Boolean.valueOf(Objects.equals(this.code, fidoException.getCode()) && Objects.equals(getCause(), fidoException.getCause()));
                    return result;
                } else {
                    result = false;
                    return result;
                }
            case 1168:
                // Objects.hash reads the code through getCode(), so this case re-enters dispatch
                // with another code.
                result = Integer.valueOf(Objects.hash(getCode(), getCause()));
                return result;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
