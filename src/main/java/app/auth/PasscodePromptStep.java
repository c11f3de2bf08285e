/*
 * Collects a SignatureProvider and DevicePasscodePromptOptions, then builds a PasscodeCallback
 * from them. setPolicy and setPromptOptions each reject null with a NullPointerException and
 * return this for chaining. build must come after both setters, or it throws
 * IllegalStateException. All three go through handle, which picks a branch from the opcode's
 * remainder against a MersenneTwister-derived value.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.DevicePasscodePromptOptions;

final class PasscodePromptStep extends PasscodeOperation {
    /**
     * Both fields stay null until set; a later setter call replaces the earlier value.
     */
    private DevicePasscodePromptOptions options;
    private SignatureProvider callback;

    private Object handle(int opcode, Object... args) {
        int selector = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (selector) {
            case 1: {
                // One message part is appended per missing field, so with both unset both parts
                // follow the common prefix.
                if (this.options == null || this.callback == null) {
                    StringBuilder sb = new StringBuilder();
                    if (this.options == null) {
                        sb.append(MaskKeyDecoder.decode("", (short) (PairSeed.value() ^ 0xffff9941)));
                    }
                    if (this.callback == null) {
                        sb.append(ShiftKeyDecoder.decode("",
                                (short) (MaskSeed.value() ^ 0xffffd3c1), (short) (MaskSeed.value() ^ 0xffffa55c)));
                    }
                    String message = MixKeyDecoder.decode("",
                            (short) (MersenneTwister.nextInt() ^ 0xffffaa6a), (short) (MersenneTwister.nextInt() ^ 0xffffc132)) + sb;
                    throw new IllegalStateException(message);
                }
                // Each successful build creates a new PasscodeCallback from the current options
                // and provider.
                return new PasscodeCallback(this.options, this.callback);
            }
            case 2: {
                SignatureProvider provider = (SignatureProvider) args[0];
                // The null check runs before assignment, so a rejected call leaves any earlier
                // provider in place.
                if (provider == null) {
                    short base = (short) (PairSeed.value() ^ 0xffffd0f3);
                    short offset = (short) (PairSeed.value() ^ 0xffffee4e);
                    int[] codes = new int[17];
                    CharCodeReader charReader = new CharCodeReader("");
                    int length = 0;
                    while (charReader.hasNext()) {
                        int code = charReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        codes[length] = kind.mapValue(base + length + kind.valueOffset(code) - offset);
                        length++;
                    }
                    String message = new String(codes, 0, length);
                    throw new NullPointerException(message);
                }
                this.callback = provider;
                return this;
            }
            case 3: {
                DevicePasscodePromptOptions promptOptions = (DevicePasscodePromptOptions) args[0];
                // As with the provider, a rejected null leaves previously set options untouched.
                if (promptOptions == null) {
                    short key = (short) (XorSeed.value() ^ 0x53d);
                    int[] codes = new int[18];
                    CharCodeReader charReader = new CharCodeReader("");
                    int length = 0;
                    while (charReader.hasNext()) {
                        int code = charReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        codes[length] = kind.mapValue(kind.valueOffset(code) - (KeyTable.KEYS[length % KeyTable.KEYS.length] ^ key + length));
                        length++;
                    }
                    String message = new String(codes, 0, length);
                    throw new NullPointerException(message);
                }
                this.options = promptOptions;
                return this;
            }
            default:
                return null;
        }
    }

    @Override
    public PasscodeOperation setPolicy(SignatureProvider userVerificationPolicy) {
        return (PasscodeOperation) handle(25012, userVerificationPolicy);
    }

    @Override
    public PasscodeOperation setPromptOptions(DevicePasscodePromptOptions options2) {
        return (PasscodeOperation) handle(25013, options2);
    }

    @Override
    public PasscodePromptBase build() {
        return (PasscodePromptBase) handle(50021);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        // Routes any external opcode into the same handle, so unmatched selectors return null.
        return handle(opcode, args);
    }
}
