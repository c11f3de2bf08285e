/*
 * Immutable error value carrying a message and an optional cause, used as a NoDeviceLockErrorBase.
 * The constructor rejects a null message or a null cause with a NullPointerException whose text is
 * built at runtime, so every built instance has both fields set. Each accessor, and the equals,
 * hashCode and toString overrides, passes a fixed selector to one private switch. That switch
 * reduces the selector modulo a runtime-computed value and picks a case from the remainder, and
 * dispatch2 exposes the same switch to any selector.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientFailure2 extends NoDeviceLockErrorBase {



    /**
     * Assigns the error message and its cause to the internal state.
     */
    ClientFailure2(String message, Optional<Exception> error) {
        // The message is checked before the cause, so when both are null the reported failure
        // concerns the message.
        if (message != null) {
            this.message = message;
            if (error != null) {
                this.failure = error;
			} else {
				// Builds the exception text one code point at a time: each character read is
				// classified by SymbolKind, and its offset is added to a cyclic KeyTable entry.
				// Because + binds tighter than ^, that entry is XORed with offset + offset + count
				// * factorKey, where both keys come from SeedState.
				short offset = (short) (SeedState.getKey() ^ 0x3c34);
				short factorKey = (short) (SeedState.getKey() ^ 0x6f75);
				// The buffer holds at most 10 code points, one slot per character read.
				int[] codes = new int[10];
				CharCodeReader reader = new CharCodeReader("");
				int count = 0;
				while (reader.hasNext()) {
					int code = reader.nextChar();
					SymbolKind kind = SymbolKind.forCode(code);
					int value = kind.valueOffset(code);
					codes[count] = kind.mapValue((KeyTable.KEYS[count % KeyTable.KEYS.length] ^ offset + offset
							+ count * factorKey) + value);
					++count;
				}
				// Only the filled part of codes, count entries long, becomes the message.
				throw new NullPointerException(new String(codes, 0, count));
			}
        } else {
            throw new NullPointerException(SecurityChecks.decodeStringWithOffset("", (short) (RandomSource4.nextRandomInt() ^ 0xffffc661), (short) (RandomSource4.nextRandomInt() ^ 0xffffd444)));
        }
    }

    /**
     * Both fields are final and set only by the constructor, so equals, hashCode and toString see
     * stable, non-null values.
     */
    private final String message;
    private final Optional<Exception> failure;



    /**
     * The switch has six outcomes: the cause, the message, an equality test, a hash, a text form,
     * or null for any other remainder.
     */
    private Object dispatchInternal(int a, Object... b) {
        int index = a % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch(index) {
            case 283:
                return this.failure;
            case 460:
                return this.message;
            case 547: {
                Object other = b[0];
                // Identity gives true; otherwise only a NoDeviceLockErrorBase can be equal, and
                // null fails the instanceof test, so it gives false.
                if(other != this) {
                    if(other instanceof NoDeviceLockErrorBase) {
                        NoDeviceLockErrorBase error = (NoDeviceLockErrorBase) other;
                        // Compares through the other object's description() and cause() rather
                        // than its fields, so any subclass that reports the same message and cause
                        // matches.
                        return this.message.equals(error.description()) && this.failure.equals(error.cause());
                    } else {
                        return false;
                    }
                }

				return true;
            }
            case 1168: {
                // XORs the message hash into the seed 1000003, multiplies by 1000003 with int
                // overflow, then XORs in the cause hash. With both hash codes 0, the result is
                // 1000003 * 1000003 wrapped to int, which is -721379959.
                int hash = 1000003;
                int mixed = (hash ^ this.message.hashCode()) * 1000003;
                hash = mixed ^ this.failure.hashCode();
                return hash;
            }
            case 2190: {
                StringBuilder builder = new StringBuilder();
                // Joins a computed prefix, the message, a computed separator, the cause and a
                // computed suffix. The prefix takes at most 51 code points, and each one subtracts
                // a cyclic KeyTable entry XORed with prefixKey + position.
                short prefixKey = (short) (PcgRandom.getInt() ^ 0x5a57);
                int[] prefixCodes = new int[51];
                CharCodeReader prefixReader = new CharCodeReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int code = prefixReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    int value = kind.valueOffset(code);
                    prefixCodes[prefixLength] = kind.mapValue(value - (KeyTable.KEYS[prefixLength % KeyTable.KEYS.length] ^ prefixKey + prefixLength));
                    ++prefixLength;
                }
                StringBuilder withMessage = builder.append(new String(prefixCodes, 0, prefixLength)).append(this.message);
                short causeKey = (short) (EntropySource.computeIntValue() ^ 0xffffffd3);
                int[] causeCodes = new int[8];
                CharCodeReader causeReader = new CharCodeReader("");
                int causeLength = 0;
                while (causeReader.hasNext()) {
                    int code = causeReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    int value = kind.valueOffset(code);
                    // Here each position's key is causeKey XORed with the position alone, with no
                    // KeyTable entry, and at most 8 code points fit.
                    causeCodes[causeLength] = kind.mapValue(value - (causeKey ^ causeLength));
                    ++causeLength;
                }
                StringBuilder withCause = withMessage.append(new String(causeCodes, 0, causeLength)).append(this.failure);

				return withCause.append(SdkInitializer.decodeString("", (short) (PcgRandom.getInt() ^ 0x8ab))).toString();
            }
			default:
                return null;
        }

    }

    /**
     * Each override casts whatever the switch returns. A remainder that reaches the default case
     * yields null, and unboxing that null in equals or hashCode throws a NullPointerException.
     */
    @Override
    public String description() {
        return (String)dispatchInternal(225550, new Object[]{});
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional<Exception>)dispatchInternal(15289, new Object[]{});
    }

    @Override
    public String toString() {
        return (String)dispatchInternal(162254, new Object[]{});
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean)dispatchInternal(93084, new Object[]{other});
    }

    @Override
    public int hashCode() {
        return (int)dispatchInternal(131220, new Object[]{});
    }

    /**
     * Runs the private switch with any selector and returns whatever the matching case yields.
     */
    public Object dispatch2(int a, Object... b) {
        return dispatchInternal(a, b);
    }
}
