/*
 * Holds an authenticator result: a required status code, plus a message and a Signature that may
 * each be null. All three are exposed through the AuthStatusResult accessors. The constructor
 * rejects a null status code, so equals and hashCode can dereference it without checks. Equality
 * accepts any AuthStatusResult, not only this class, and compares through its accessors; hashCode
 * mixes the same three fields. invoke routes integer case ids to field reads or to these methods,
 * and passes ids it does not handle to the superclass.
 */
package app.auth;

import ch.nevis.mobile.sdk.authenticators.AuthenticatorStatusCode;

import java.security.Signature;

final class AuthenticatorResultImpl extends AuthStatusResult {
    private final AuthenticatorStatusCode statusCode;
    private final String message;
    private final Signature signature;

    /**
     * Throws NullPointerException when statusCode is null; message and signature are stored
     * exactly as given, so both may be null.
     */
    AuthenticatorResultImpl(AuthenticatorStatusCode statusCode, String message, Signature signature) {
        if (statusCode == null) {
            throw new NullPointerException(ReflectiveLoader2.decodeString("", (short)(RandomSource.nextInt() ^ 0x1563), (short)(RandomSource.nextInt() ^ 0x5f3f)));
        } else {
            this.statusCode = statusCode;
            this.message = message;
            this.signature = signature;
        }
    }

    @Override
    public AuthenticatorStatusCode getStatusCode() {
        return this.statusCode;
    }

    @Override
    String fetchMessage() {
        return this.message;
    }

    @Override
    Signature fetchSignature() {
        return this.signature;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AuthStatusResult)) {
            return false;
        } else {
            AuthStatusResult that = (AuthStatusResult) o;
            // Fields are compared in the order status code, message, signature. A null message
            // matches only a null message from the other object, and the signature follows the
            // same rule.
            if (this.statusCode.equals(that.getStatusCode())) {
                if (this.message == null) {
                    if (that.fetchMessage() == null) {
                        Signature otherSignature = that.fetchSignature();
                        return this.signature == null ? otherSignature == null : this.signature.equals(otherSignature);
                    }
                } else if (this.message.equals(that.fetchMessage())) {
                    Signature otherSignature = that.fetchSignature();
                    return this.signature == null ? otherSignature == null : this.signature.equals(otherSignature);
                }

                // Reached when the messages differ, including when exactly one of them is null.
                return false;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        // h starts at 1 and is multiplied by 1000003 before each field's hash is xored in. A null
        // field contributes 0, and the fields used are the ones equals compares.
        int h = 1;
        h *= 1000003;
        h ^= this.statusCode.hashCode();
        h *= 1000003;
        h ^= this.message == null ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= this.signature == null ? 0 : this.signature.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The result is a decoded label followed by the status code, then the message, then the
        // signature, then a decoded suffix. A null message or signature is appended as the text
        // null by StringBuilder.
        StringBuilder builder = new StringBuilder();
        // Each loop below decodes an obfuscated text fragment.
        short base = (short)(SeedState.getKey() ^ 0x53eb);
        short offset = (short)(SeedState.getKey() ^ 0x12f6);
        int[] codes = new int[45];
        int length = 0;
        CharCodeReader reader = new CharCodeReader("");

        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            // Each character is classified by SymbolKind and shifted back by a key-derived amount
            // plus its position. length ends as the number of characters read, so new String uses
            // only the filled slots.
            codes[length] = kind.mapValue(base + length + kind.valueOffset(code) - offset);
            length++;
        }

        builder.append(new String(codes, 0, length)).append(this.statusCode);
        short key = (short)(RandomSource4.nextRandomInt() ^ 0xffffae30);
        codes = new int[25];
        length = 0;
        reader = new CharCodeReader("");

        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[length] = kind.mapValue(kind.valueOffset(code) - (KeyTable.keys[length % KeyTable.keys.length] ^ (key + length)));
            length++;
        }

        builder.append(new String(codes, 0, length)).append(this.message);
        short mask = (short)(RandomSource3.nextInt3() ^ 0x72ed);
        codes = new int[20];
        length = 0;
        reader = new CharCodeReader("");

        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[length] = kind.mapValue(kind.valueOffset(code) - (mask ^ length));
            length++;
        }

        builder.append(new String(codes, 0, length)).append(this.signature);
        String suffix = SdkInitializer.decodeString("", (short)(RandomSource.nextInt() ^ 0x3144));
        return builder.append(suffix).toString();
    }

    // Maps an encoded case id to the member it stands for.
    private Object dispatchCase(int caseId, Object... args) {
        // The case id is reduced modulo a key-derived value, and the remainder selects a field
        // read or a method call. Any remainder not listed here goes to the superclass invoke. Case
        // 547 reads args[0], so it needs at least one argument.
        int index = caseId % (KeySource.getKey() ^ 0xf15ead13);
        Object result;
        switch (index) {
            case 1:
                result = this.message;
                break;
            case 2:
                result = this.signature;
                break;
            case 547:
                result = this.equals(args[0]);
                break;
            case 1168:
                result = this.hashCode();
                break;
            case 2190:
                result = this.toString();
                break;
            case 2369:
                result = this.statusCode;
                break;
            default:
                result = super.invoke(index, args);
        }

        return result;
    }

    @Override
    public Object invoke(int caseId, Object... args) {
        return this.dispatchCase(caseId, args);
    }
}
