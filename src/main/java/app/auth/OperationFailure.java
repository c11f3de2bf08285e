/*
 * Holds a failure made of a description, a FidoErrorCode, a SessionProvider and an optional cause,
 * in final fields. The accessors, equals, hashCode and toString each pass a fixed code to
 * dispatch75, which selects a case from the code modulo MersenneTwister.nextInt() xor a constant.
 * Remainders with no matching case go to the parent's invoke. Equality and hashing use all four
 * fields, and both handle a null cause explicitly.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class OperationFailure extends NetworkAuthenticationError {
    private final String description;
    private final FidoErrorCode errorCode;
    private final SessionProvider provider;
    /**
     * May be null. equals and hashCode allow for that, while the other three fields are
     * dereferenced without checks.
     */
    private final Exception cause;

    private Object dispatch75(int zz, Object... p) {
        Object res = null;

        int op = zz % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (op) {
            case 1168:
                // Mixes the four field hashes in a fixed order: at each step the running value is
                // multiplied by 1000003 and the next hash is XORed in. A null cause contributes 0,
                // so failures that are equal under equals get the same hash.
                res = ((((((this.description.hashCode() ^ 1000003) * 1000003) ^ this.errorCode.hashCode()) * 1000003) ^ this.provider.hashCode()) * 1000003) ^ ((this.cause == null ? 0 : this.cause.hashCode()));
                break;
            case 1:
                res = this.cause;
                break;
            case 460:
                res = this.description;
                break;
            case 551:
                res = this.errorCode;
                break;
            case 547: {
                Object obj = p[0];
                // The same reference is equal without reading any field.
                if (obj == this) {
                    res = true;
                    break;
                }
                // Any NetworkAuthenticationError qualifies, not only this class. Its fields are
                // read through its accessors, so other implementations are compared by value.
                if (obj instanceof NetworkAuthenticationError) {
                    NetworkAuthenticationError networkAuthenticationError = (NetworkAuthenticationError) obj;
                    if (this.description.equals(networkAuthenticationError.description()) && this.errorCode.equals(networkAuthenticationError.errorCode()) && this.provider.equals(networkAuthenticationError.sessionProvider())) {
                        Exception exception = this.cause;
                        Exception otherException = networkAuthenticationError.computeCause();
                        // Null-safe cause comparison: two null causes are equal, while a null and
                        // a non-null cause are not.
                        res = exception == null ? otherException == null : exception.equals(otherException);
                    } else {
                        res = false;
                    }
                } else {
                    res = false;
                }
                break;
            }
            case 2002:
                res = this.provider;
                break;
            case 2190: {
                // The text is assembled in the order description, error code, session provider,
                // cause. A label from a helper comes before each value, and a closing piece
                // follows the cause.
                StringBuilder builder = new StringBuilder()
                        .append(Diagnostics2.decodeString("", (short) (SeedState.getKey() ^ 0x2cdb), (short) (SeedState.getKey() ^ 0x6dba)))
                        .append(this.description);
                short key = (short) (PcgRandom.getInt() ^ 0xd74);
                short step = (short) (PcgRandom.getInt() ^ 0x6715);
                // The label before the error code is built character by character from SymbolKind
                // mapping of key values derived from PcgRandom. The fixed array holds at most 12
                // characters.
                int[] codes = new int[12];
                CharCodeReader reader = new CharCodeReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    int offset = kind.valueOffset(code);
                    codes[index] = kind.mapValue((KeyTable.keys[index % KeyTable.keys.length] ^ key + key + index * step) + offset);
                    index++;
                }
                builder.append(new String(codes, 0, index))
                        .append(this.errorCode)
                        .append(ErrorMessages.decodeStringWithOffset("", (short) (MersenneTwister.nextInt() ^ 0xffffb0d8), (short) (MersenneTwister.nextInt() ^ 0xffff820e)))
                        .append(this.provider);
                short providerKey = (short) (RandomSource.nextInt() ^ 0x6eea);
                int[] codes2 = new int[16];
                CharCodeReader reader2 = new CharCodeReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int code = reader2.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    codes2[index2] = kind.mapValue(kind.valueOffset(code) - (KeyTable.keys[index2 % KeyTable.keys.length] ^ providerKey + index2));
                    index2++;
                }
                builder.append(new String(codes2, 0, index2)).append(this.cause);
                short causeKey = (short) (RandomSource3.nextInt3() ^ 0x605b);
                // A one-slot buffer, so the closing piece after the cause holds at most one
                // character.
                int[] codes3 = new int[1];
                CharCodeReader reader3 = new CharCodeReader("");
                int index3 = 0;
                while (reader3.hasNext()) {
                    int code = reader3.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    codes3[index3] = kind.mapValue(kind.valueOffset(code) - (causeKey ^ index3));
                    index3++;
                }
                res = builder.append(new String(codes3, 0, index3)).toString();
                break;
            }
            default:
                // The remainder op, not the original code, is forwarded to the parent.
                res = super.invoke(op, p);
                break;
        }
        return res;
    }

    @Override
    public FidoErrorCode errorCode() {
        return (FidoErrorCode) dispatch75(551);
    }

    @Override
    public Object invoke(int zz, Object... p) {
        return dispatch75(zz, p);
    }

    /**
     * Fields are stored as given with no null checks. Description, error code and provider must be
     * non-null for equals, hashCode and toString to work.
     */
    OperationFailure(String description, FidoErrorCode errorCode, SessionProvider provider, Exception exception) {
        this.description = description;
        this.errorCode = errorCode;
        this.provider = provider;
        this.cause = exception;
    }

    @Override
    Exception computeCause() {
        return (Exception) dispatch75(185075);
    }

    @Override
    public String toString() {
        return (String) dispatch75(92226);
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch75(88703)).intValue();
    }

    @Override
    public String description() {
        return (String) dispatch75(57983);
    }

    @Override
    public boolean equals(Object other) {
        return ((Boolean) dispatch75(110591, other)).booleanValue();
    }

    @Override
    public SessionProvider sessionProvider() {
        return (SessionProvider) dispatch75(182074);
    }
}
