/*
 * Builds a biometric prompt parameter object from prompt options and a signature provider, which
 * are supplied through chained setters. Each public method passes a numeric id to dispatchImpl,
 * which uses the remainder of that id to choose a setter or the build step. The setters store a
 * non-null argument and return the builder. build checks that both fields are set and wraps them
 * in a BiometricPromptParams. A null setter argument raises NullPointerException, and building
 * with either field unset raises IllegalStateException.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.BiometricPromptOptions;

final class BiometricPromptBuilder extends PromptOptionsBuilder3 {

    /**
     * Null until setOptions stores a value, and build refuses to proceed while it is still null.
     */
    private BiometricPromptOptions options;

    /**
     * Null until setCallback stores a provider; build needs it together with options.
     */
    private SignatureProvider callback;

    @Override
    public PromptOptionsBuilder3 withPromptOptions(final BiometricPromptOptions po) {
        return (PromptOptionsBuilder3) dispatchImpl(17510, po);
    }

    @Override
    public PromptOptionsBuilder3 withConfig(final SignatureProvider provider) {
        return (PromptOptionsBuilder3) dispatchImpl(105044, provider);
    }

    @Override
    public BiometricOperation buildPrompt() {
        return (BiometricOperation) dispatchImpl(115047);
    }

    /**
     * Gives outside callers the same id routing that the typed methods use.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }

    // Selects the operation by the remainder of the id.
    private Object dispatchImpl(int id, Object... args) {
        // The divisor is read from TwisterSource at call time and XORed with a constant, so the
        // case that runs depends on that value. A remainder that matches no case gives null, and
        // the typed callers cast and return that null.
        switch (id % (TwisterSource.nextInt() ^ 0xf15ead13)) {
            case 1:
                return build(args);
            case 2:
                return setCallback(args);
            case 3:
                return setOptions(args);
            default:
                return null;
        }
    }

    /**
     * Rejects a null provider before storing it, so once set the callback is never null.
     */
    private PromptOptionsBuilder3 setCallback(Object[] args) {
        final SignatureProvider provider = (SignatureProvider) args[0];
        if (provider == null) {
            short s = (short) (KeyStream.nextInt() ^ 0x184c);
            short s1 = (short) (KeyStream.nextInt() ^ 0x7ca0);
            int[] codes = new int[17];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharMapper mapper = CharMapper.get(ch);
                // The position count is part of the shift, so the same input code point can give a
                // different output at each index. codes has room for at most 17 entries.
                codes[count] = mapper.toChar(s + count + mapper.toInt(ch) - s1);
                count++;
            }
            throw new NullPointerException(new String(codes, 0, count));
        } else {
            // Returns this so that calls can be chained.
            this.callback = (SignatureProvider) args[0];
            return this;
        }
    }

    /**
     * Mirrors setCallback. A null options argument raises NullPointerException, and nothing is
     * stored.
     */
    private PromptOptionsBuilder3 setOptions(Object[] args) {
        if (((BiometricPromptOptions) args[0]) == null) {
            short s = (short) (PcgRandom.getInt() ^ 0x5480);
            int[] codes = new int[18];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharMapper mapper = CharMapper.get(ch);
                // Each shift mixes a KeyTable entry, chosen by position modulo the table length,
                // with the PcgRandom-derived key plus the position.
                codes[count] = mapper.toChar(mapper.toInt(ch) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ s + count));
                count++;
            }
            throw new NullPointerException(new String(codes, 0, count));
        } else {
            this.options = (BiometricPromptOptions) args[0];
            return this;
        }
    }

    /**
     * Each missing field appends its own piece to errorMsg, options first and callback second.
     * When both are unset, the message carries both pieces in that order.
     */
    private BiometricOperation build(Object[] args) {
        if (this.options == null || this.callback == null) {
            StringBuilder errorMsg = new StringBuilder();
            if (this.options == null) {
                errorMsg.append((SecurityChecks2.decodeWithKey("", (short) (24990 ^ RandomSource2.nextInt2()))));
            }
            if (this.callback == null) {
                errorMsg.append((Diagnostics2.decodeString("", (short) (TwisterSource.nextInt() ^ 0xffffa3d2), (short) (34076 ^ TwisterSource.nextInt()))));
            }

            StringBuilder message = new StringBuilder();
            short s = (short) (PcgRandom.getInt() ^ 0x5ee9);
            short s1 = (short) (PcgRandom.getInt() ^ 0x2793);
            int[] codes = new int[28];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharMapper mapper = CharMapper.get(ch);
                int value = mapper.toInt(ch);
                codes[count] = mapper.toChar((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ s + s + count * s1) + value);
                count++;
            }
            // The message is the text built by the loop, followed by the collected errorMsg
            // pieces.
            throw new IllegalStateException(message.append(new String(codes, 0, count)).append((Object) errorMsg).toString());
        } else {
            // Creates a new params object on every call. The builder keeps its fields, so repeated
            // builds reuse the same options and callback.
            return new BiometricPromptParams(this.options, this.callback);
        }
    }

}
