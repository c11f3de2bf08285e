/*
 * Builds a FidoFailure from a description, a FidoErrorCode and an optional cause. Each setter and
 * build method forwards a fixed code to handle, which picks a case from the code modulo
 * MersenneTwister.nextInt() xor a constant. Setters store a value and return this for chaining.
 * The build case checks that the description and error code are set and throws
 * IllegalStateException naming whichever are missing. Codes whose remainder matches no case go to
 * the parent's dispatch.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class OperationErrorBuilder extends TypedBinding {
    /**
     * Required before building, and set through a case that rejects null.
     */
    private String description;
    private FidoErrorCode errorCode;
    /**
     * Optional: it is stored without a null check, so the built failure may carry null.
     */
    private Exception cause;

    private Object handle(int execCode, Object... extras) {
        Object result = null;
        int op = execCode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (op) {
            case 2:
                String description = (String) extras[0];
                // A null description throws NullPointerException and leaves the field unchanged.
                if (description == null) {
                    throw new NullPointerException(MessageDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x2b92)));
                }
                this.description = description;
                result = this;
                break;
            case 3:
                FidoErrorCode errorCode = (FidoErrorCode) extras[0];
                if (errorCode == null) {
                    throw new NullPointerException(DeviceChecks.decode("", (short) (RandomSource2.nextInt2() ^ 0x3631)));
                }
                this.errorCode = errorCode;
                result = this;
                break;
            case 11:
                result = build3();
                break;
            case 1:
                // Both required fields are checked together so that one exception reports every
                // missing one. The cause is not checked.
                if (this.description == null || this.errorCode == null) {
                    StringBuilder stateError = new StringBuilder();
                    if (this.description == null) {
                        stateError.append(Diagnostics2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x5988), (short) (RandomSource3.nextInt3() ^ 0x4ecc)));
                    }
                    if (this.errorCode == null) {
                        // Builds the label for a missing error code one character at a time
                        // through SymbolKind mapping, with key values taken from KeySource.
                        short key = (short) (KeySource.nextKey() ^ 0xffffd159);
                        short step = (short) (KeySource.nextKey() ^ 0xffffe6f5);
                        int[] codes = new int[10];
                        CharCodeReader reader = new CharCodeReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            int offset = kind.valueOffset(code);
                            codes[index] = kind.mapValue((KeyTable.keys[index % KeyTable.keys.length] ^ key + key + index * step) + offset);
                            index++;
                        }
                        stateError.append(new String(codes, 0, index));
                    }
                    // The prefix of the exception message is produced the same way and placed
                    // before the list of missing fields.
                    short key = (short) (PcgRandom.getInt() ^ 0x76c6);
                    short step = (short) (PcgRandom.getInt() ^ 0x6bf7);
                    int[] codes = new int[28];
                    CharCodeReader reader = new CharCodeReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        codes[index] = kind.mapValue(key + index + kind.valueOffset(code) - step);
                        index++;
                    }
                    throw new IllegalStateException(new String(codes, 0, index) + stateError);
                }
                // Reached only when both required fields are set. A new failure object is created
                // on every build call.
                result = new FidoFailure(this.description, this.errorCode, this.cause);
                break;
            case 4:
                // Stores the cause as given, including null, and returns this.
                this.cause = (Exception) extras[0];
                result = this;
                break;
            case 13:
                result = setDescription((String) extras[0]);
                break;
            case 14:
                result = setErrorCode((FidoErrorCode) extras[0]);
                break;
            case 15:
                result = setCause((Exception) extras[0]);
                break;
            default:
                // The reduced value op, not the original code, is passed on, so the parent
                // receives the remainder.
                result = super.dispatch(op, extras);
                break;
        }
        return result;
    }

    public BackendNotSupportedError build3() {
        return (BackendNotSupportedError) handle(120049);
    }

    @Override
    public BackendNotSupportedError build() {
        return (BackendNotSupportedError) handle(120059);
    }

    public TypedBinding setErrorCode(FidoErrorCode errorCode) {
        return (TypedBinding) handle(130055, errorCode);
    }

    protected TypedBinding setCause(Exception cause) {
        return (TypedBinding) handle(245102, cause);
    }

    @Override
    public ResultBuilder2 withMessage(String message) {
        return (ResultBuilder2) handle(100053, message);
    }

    public TypedBinding setDescription(String description) {
        return (TypedBinding) handle(115048, description);
    }

    @Override
    public ResultBuilder2 withFidoCode(FidoErrorCode errorCode) {
        return (ResultBuilder2) handle(200094, errorCode);
    }

    @Override
    public Object dispatch(int meshCode, Object... sideInfo) {
        return handle(meshCode, sideInfo);
    }

    /**
     * Goes through the same handle switch as the setters, with the cause passed as the only extra.
     */
    @Override
    protected ResultBuilder2 wrapException(Exception cause) {
        return (ResultBuilder2) handle(242612, cause);
    }
}
