/*
 * Value object for a UserAlreadyRegisteredFailure made of a description, a FidoErrorCode and a
 * cause that may be null. The constructor stores its arguments without checks. The equality and
 * hash cases call methods on description and errorCode directly, so callers must pass non-null
 * values for those two fields. The cause is handled in a null-safe way. Each accessor and Object
 * method forwards a fixed selector to dispatch54. Selectors that match no case there go on to the
 * superclass's invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class FidoErrorImpl2 extends UserAlreadyRegisteredFailure {

    // Routes a selector, reduced by the runtime modulus, to the member it stands for.
    private Object dispatch54(int sel, Object... args) {
        // The reduced value is kept in a local so that the default branch can pass it on
        // unchanged.
        final int key = sel % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (key) {
            case 460:
                return description;
            case 551:
                return errorCode;
            case 1:
                return cause;
            case 547:
                if (args[0] != this) {
                    // Causes are compared through the other object's computeCause. Two null causes
                    // count as equal, and a null cause never equals a non-null one.
                    return args[0] instanceof UserAlreadyRegisteredFailure && description.equals(((UserAlreadyRegisteredFailure) args[0]).description()) && errorCode.equals(((UserAlreadyRegisteredFailure) args[0]).errorCode()) && (cause == null ? ((UserAlreadyRegisteredFailure) args[0]).computeCause() == null : cause.equals(((UserAlreadyRegisteredFailure) args[0]).computeCause()));
                }
                return true;
            case 1168:
                // A null cause contributes 0. For example, with no cause the result is 1000003 *
                // (1000003 * (dh ^ 1000003) ^ eh) ^ 0, where dh and eh are the description and
                // error-code hashes.
                return 1000003 * (1000003 * (description.hashCode() ^ 1000003) ^ errorCode.hashCode()) ^ (cause == null ? 0 : cause.hashCode());
            case 2190: {
                // The string interleaves generated fragments with the description, the error code
                // and the cause, in that order. The cause is appended even when it is null.
                final StringBuilder sb = new StringBuilder();
                short key1 = (short) (MersenneTwister.nextInt() ^ 0xffffc5a9);
                short key2 = (short) (MersenneTwister.nextInt() ^ 0xffffa565);
                int[] chars = new int[56];
                StringCursor cursor = new StringCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(c);
                    chars[n] = codec.encode((n * key2 ^ key1) + codec.decode(c));
                    n++;
                }
                sb.append(new String(chars, 0, n)).append(this.description);
                short key3 = (short) (EntropySource.computeIntValue() ^ 0xffff912a);
                short key4 = (short) (EntropySource.computeIntValue() ^ 0xffffe063);
                int[] chars2 = new int[12];
                StringCursor cursor2 = new StringCursor("");
                int m = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(c);
                    int value = codec.decode(c);
                    // KeyTable.keys is indexed by m modulo its length, so the key sequence repeats
                    // if the text is longer than the table.
                    chars2[m] = codec.encode((KeyTable.keys[m % KeyTable.keys.length] ^ key3 + key3 + m * key4) + value);
                    m++;
                }
                sb.append(new String(chars2, 0, m)).append(this.errorCode)
                        .append(SecurityChecks.decodeStringWithOffset("", (short) (MersenneTwister.nextInt() ^ 0xffffdadc), (short) (MersenneTwister.nextInt() ^ 0xffffd034)))
                        .append(this.cause);
                short key5 = (short) (RandomSource4.nextRandomInt() ^ 0xffffe84e);
                int[] chars3 = new int[1];
                StringCursor cursor3 = new StringCursor("");
                int k = 0;
                while (cursor3.hasNext()) {
                    int c = cursor3.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(c);
                    chars3[k] = codec.encode(codec.decode(c) - (KeyTable.keys[k % KeyTable.keys.length] ^ key5 + k));
                    k++;
                }
                return sb.append(new String(chars3, 0, k)).toString();
            }
            default:
                // The superclass receives the already reduced key, not the original sel.
                return super.invoke(key, args);
        }
    }

    private final String description;

    private final FidoErrorCode errorCode;

    private final Exception cause;

    /**
     * No argument is validated here, and a null cause is allowed.
     */
    FidoErrorImpl2(final String description, final FidoErrorCode errorCode, final Exception cause) {
        this.description = description;
        this.errorCode = errorCode;
        this.cause = cause;
    }

    @Override
    public String description() {
        return (String) this.dispatch54(35474);
    }

    @Override
    public FidoErrorCode errorCode() {
        return (FidoErrorCode) this.dispatch54(90587);
    }

    @Override
    Exception computeCause() {
        return (Exception) this.dispatch54(135055);
    }

    @Override
    public boolean equals(final Object object) {
        return (boolean) this.dispatch54(130599, object);
    }

    @Override
    public int hashCode() {
        return (int) this.dispatch54(226258);
    }

    @Override
    public String toString() {
        return (String) this.dispatch54(157252);
    }

    @Override
    public Object invoke(int sel, Object... args) {
        return this.dispatch54(sel, args);
    }

}
