/*
 * Abstract PinPolicy.Builder whose interface methods all go through dispatch, while subclasses
 * supply withMinLength, withMaxLength and createPolicy. One switch case builds the policy via
 * createPolicy and checks its length bounds before returning it. Any bound outside the allowed
 * range throws IllegalArgumentException.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinPolicy;

public abstract class PinPolicyBuilderBase implements PinPolicy.Builder {
    public PinPolicyBuilderBase() {
    }

    public Object dispatch(int n, Object... args) {
        return this.dispatchBuilder(n, args);
    }

    // Routes each call by its opcode, reduced modulo a runtime key.
    private Object dispatchBuilder(int n, Object[] args) {
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            default: {
                return null;
            }
            case 1427: {
                return this.withMinLength((Integer)args[0]);
            }
            case 1415: {
                return this.withMaxLength((Integer)args[0]);
            }
            case 246: {
                return this.obtainPolicy();
            }
            case 2: {
                // Builds the policy and rejects invalid length bounds.
                DefaultPinPolicy defaultPinPolicy = this.createPolicy();
                // A minimum below 4 is rejected first, so a minimum of 3 with a maximum of 30
                // reports the minimum error rather than the maximum one.
                if (defaultPinPolicy.minLength() < 4) {
                    short s = (short)(RandomSource2.nextInt2() ^ 26111);
                    short s2 = (short)(RandomSource2.nextInt2() ^ 10548);
                    // count bounds the part of chars that becomes the exception message.
                    int[] chars = new int[38];
                    int count = 0;
                    CharCodeReader charCodeReader = new CharCodeReader("");
                    while (charCodeReader.hasNext()) {
                        int code = charCodeReader.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(code);
                        int index = count++;
                        chars[index] = symbolKind.mapValue(symbolKind.valueOffset(code) - (s + index) + s2);
                    }
                    throw new IllegalArgumentException(new String(chars, 0, count));
                }
                // A maximum above 20 is rejected; the bounds 4 and 20 themselves pass.
                if (defaultPinPolicy.maxLength() > 20) {
                    String string = ReflectionHelper.decodeString("", (short)(RandomSource2.nextInt2() ^ 32056));
                    throw new IllegalArgumentException(string);
                }
                // This check runs last, so with both bounds in range, a minimum of 6 and a maximum
                // of 5 fail here, while 5 and 5 pass.
                if (defaultPinPolicy.minLength() > defaultPinPolicy.maxLength()) {
                    short s = (short)(PcgRandom.getInt() ^ 21910);
                    short s3 = (short)(PcgRandom.getInt() ^ 31336);
                    int[] chars = new int[40];
                    int count = 0;
                    CharCodeReader charCodeReader = new CharCodeReader("");
                    while (charCodeReader.hasNext()) {
                        int code = charCodeReader.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(code);
                        int index = count++;
                        chars[index] = symbolKind.mapValue(s + index + symbolKind.valueOffset(code) + s3);
                    }
                    throw new IllegalArgumentException(new String(chars, 0, count));
                }
                // Reaching this point means 4 <= minLength <= maxLength <= 20.
                return defaultPinPolicy;
            }
        }
    }

    public abstract PinPolicyBuilderBase withMaxLength(int length);

    public abstract PinPolicyBuilderBase withMinLength(int length);

    abstract DefaultPinPolicy createPolicy();

    @Override
    public PinPolicy.Builder minLength(int n) {
        // n is boxed into the varargs array and unboxed again by the cast in the matching case. A
        // null result passes through the cast unchanged.
        return (PinPolicy.Builder)this.dispatch(101467, n);
    }

    @Override
    public PinPolicy.Builder maxLength(int n) {
        return (PinPolicy.Builder)this.dispatch(131467, n);
    }

    @Override
    public PinPolicy build() {
        // Returns whatever the matched case yields, or null when no case matches.
        return (PinPolicy)this.dispatch(15252);
    }

    public DefaultPinPolicy obtainPolicy() {
        return (DefaultPinPolicy)this.dispatch(45020);
    }

}
