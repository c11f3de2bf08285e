/*
 * Builder that collects a description, a FIDO error code and an optional cause, then turns them
 * into a FidoError2. Each setter stores its value and returns the builder itself for chaining.
 * Every public method funnels into dispatch113 with a code, and the code's remainder modulo a
 * divisor derived from KeyProvider selects a case. Some cases just call another public method,
 * which dispatches again with its own code, so several entry points converge on the same setter or
 * build logic. Building needs both description and errorCode. If either or both are missing, one
 * IllegalStateException reports them together.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class FidoFailureResult
extends ApiCallbackBase {

    private String description;
    private FidoErrorCode errorCode;
    /**
     * Optional: the built error may carry a null cause.
     */
    private Exception cause;

    // Selector-based dispatch for the members of this builder.
    private Object dispatch113(int code, Object ... args) {
        int selector = code % (KeyProvider.nextInt() ^ 0xF15EAD13);
        Object object = null;
        switch (selector) {
            case 11: {
                object = this.toFailure();
                return object;
            }
            case 13: {
                object = this.failWithMessage((String)args[0]);
                return object;
            }
            case 14: {
                object = this.failWithCode((FidoErrorCode)args[0]);
                return object;
            }
            case 15: {
                object = this.wrapException4((Exception)args[0]);
                return object;
            }
            case 2: {
                String description = (String)args[0];
                // A null description is rejected at once rather than at build time.
                if (description == null) {
                    String message = StringCodec.decode("", (short)(RandomSource3.nextInt3() ^ 0x7C26),
                            (short)(RandomSource3.nextInt3() ^ 0x854));
                    throw new NullPointerException(message);
                }
                this.description = description;
                object = this;
                return object;
            }
            case 3: {
                FidoErrorCode code2 = (FidoErrorCode)args[0];
                // The error code gets the same early null rejection.
                if (code2 == null) {
                    String message = CharDecoder.decode("", (short)(EntropySource.computeIntValue() ^ 0xFFFFE47F));
                    throw new NullPointerException(message);
                }
                this.errorCode = code2;
                object = this;
                return object;
            }
            case 4: {
                // Null is accepted here and clears any cause set earlier.
                this.cause = (Exception)args[0];
                object = this;
                return object;
            }
            case 1: {
                // Both required fields must be set. The cause is passed through as it is,
                // including null.
                if (this.description != null) {
                    if (this.errorCode != null) {
                        String desc = this.description;
                        FidoErrorCode code2 = this.errorCode;
                        Exception cause = this.cause;
                        object = new FidoError2(desc, code2, cause);
                        return object;
                    }
                }
                // Collects one decoded label per missing field, so leaving both unset names both
                // in a single message.
                StringBuilder builder = new StringBuilder();
                if (this.description == null) {
                    short key4 = (short)(PcgRandom.getInt() ^ 0x59BE);
                    int[] buf = new int[12];
                    CharCodeReader reader = new CharCodeReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int newChar = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(newChar);
                        buf[index] = kind.mapValue(kind.valueOffset(newChar) - (key4 + index));
                        ++index;
                    }
                    builder.append(new String(buf, 0, index));
                }
                if (this.errorCode == null) {
                    short key6 = (short)(RandomSource.nextInt() ^ 0x3BAA);
                    short key7 = (short)(RandomSource.nextInt() ^ 0x4CA0);
                    int[] buf = new int[10];
                    CharCodeReader reader = new CharCodeReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int newChar = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(newChar);
                        buf[index] = kind.mapValue((index * key7 ^ key6) + kind.valueOffset(newChar));
                        ++index;
                    }
                    builder.append(new String(buf, 0, index));
                }
                // The final message is a decoded prefix followed by the collected labels. The
                // prefix key mixes key8, key9, the index and a KeyTable entry chosen by the index
                // modulo the table length.
                StringBuilder builder2 = new StringBuilder();
                short key8 = (short)(EntropySource.computeIntValue() ^ 0xFFFFF686);
                short key9 = (short)(EntropySource.computeIntValue() ^ 0xFFFF9FF8);
                int[] buf = new int[((char)28)];
                CharCodeReader reader = new CharCodeReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int newChar = reader.nextChar();
                    SymbolKind symbol = SymbolKind.forCode(newChar);
                    int offset = symbol.valueOffset(newChar);
                    int key = KeyTable.keys[index % KeyTable.keys.length];
                    buf[index] = symbol.mapValue(offset + ((key8 + key8 + index * key9) ^ key));
                    ++index;
                }
                // Reached only when description or errorCode is null, so no partly filled error
                // object is ever returned.
                throw new IllegalStateException(builder2.append(new String(buf, 0, index)).append(builder).toString());
            }
        }
        // Selectors with no case here go to the superclass invoke.
        return super.invoke(selector, args);
    }

    @Override
    public ClockSkewFailure build() {
        return (ClockSkewFailure)this.dispatch113(227602, new Object[0]);
    }

    @Override
    protected ResultBuilder2 wrapException(Exception cause) {
        return (ResultBuilder2)this.dispatch113(197594, cause);
    }

    public ClockSkewFailure toFailure() {
        return (ClockSkewFailure)this.dispatch113(20009, new Object[0]);
    }

    protected ApiCallbackBase wrapException4(Exception exception) {
        return (ApiCallbackBase)this.dispatch113(205086, exception);
    }

    @Override
    public Object invoke(int code, Object ... args) {
        return this.dispatch113(code, args);
    }

    @Override
    public ResultBuilder2 withMessage(String message) {
        return (ResultBuilder2)this.dispatch113(145071, message);
    }

    @Override
    public ResultBuilder2 withFidoCode(FidoErrorCode fidoErrorCode) {
        return (ResultBuilder2)this.dispatch113(92551, fidoErrorCode);
    }

    public ApiCallbackBase failWithMessage(String message) {
        return (ApiCallbackBase)this.dispatch113(20010, message);
    }

    public ApiCallbackBase failWithCode(FidoErrorCode errorCode) {
        return (ApiCallbackBase)this.dispatch113(150063, errorCode);
    }
}
