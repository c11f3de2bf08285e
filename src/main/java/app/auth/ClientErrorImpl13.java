/*
 * Immutable error value that holds a non-null description and an optional cause. Equality, hashing
 * and the string form are all computed inside one handle method. Each public accessor passes a
 * fixed integer selector to handle and casts the result. handle reduces the selector modulo
 * MersenneTwister.nextInt() XOR 0xf15ead13 and branches on the remainder, returning null when no
 * case matches. Equality accepts any ClockSkewError and reads its description() and cause()
 * accessors.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientErrorImpl13 extends ClockSkewError {
	private final String description;
	private final Optional<Exception> cause;

	/**
	 * Both arguments must be non-null or a NullPointerException is thrown, so handle can call
	 * equals and hashCode on the fields without checks; description is stored before cause is
	 * checked.
	 */
	ClientErrorImpl13(String description, Optional<Exception> cause) {
		if (description == null) {
			throw new NullPointerException(DeviceIntegrityChecks.decode("", (short)(BaseSeed.value() ^ 0x2ea2)));
		} else {
			this.description = description;
			if (cause == null) {
				throw new NullPointerException(SdkInitializer.decodeString("", (short)(MaskSeed.value() ^ 0x637e)));
			} else {
				this.cause = cause;
			}
		}
	}

	@Override
	public String description() {
		return (String)this.handle(180532);
	}

	@Override
	public Optional<Exception> cause() {
		return (Optional)this.handle(232876);
	}

	@Override
	public boolean equals(Object other) {
		return (Boolean)this.handle(98086, other);
	}

	@Override
	public int hashCode() {
		return (Integer)this.handle(176238);
	}

	@Override
	public String toString() {
		return ((String)this.handle(124739));
	}

	// Routes member calls by selector.
	private Object handle(int selector, Object... args) {
		// A remainder with no case gives null; the Boolean and Integer accessors would then throw
		// NullPointerException on unboxing.
		switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
		case 283:
			return this.cause;
		case 460:
			return this.description;
		case 547: {
			boolean result = true;
			Object other = args[0];
			// The same reference is equal at once; a non-ClockSkewError is unequal; otherwise both
			// description and cause must be equal.
			if (other != this) {
				if (other instanceof ClockSkewError) {
					MobileAuthenticationClientError error = (ClockSkewError)other;
					if (!this.description.equals(error.description())
						|| !this.cause.equals(error.cause())) {
						result = false;
					}
				} else {
					result = false;
				}
			}
			return result;
		}
		case 1168:
			// For a description hashing to h1 and a cause hashing to h2, the result is (h1 ^
			// 0xf4243) * 1000003 ^ h2, computed in int arithmetic that may wrap.
			return (this.description.hashCode() ^ 0xf4243) * 1000003 ^ this.cause.hashCode();
		case 2190: {
			// The string is built as label, description, label, cause, label; each later label
			// comes from reading code points and shifting each one back by a key.
			StringBuilder builder = new StringBuilder()
					.append(PairDecoder.decode("",
					(short)(ShiftSeed.value() ^ 0x503e), (short)(ShiftSeed.value() ^ 0x5825))).append(this.description);
			short key = (short)(ShiftSeed.value() ^ 0x3959);
			int[] codes = new int[8];
			CharCodeReader reader = new CharCodeReader("");
			int index = 0;
			while (reader.hasNext()) {
				int code = reader.nextChar();
				SymbolKind kind = SymbolKind.forCode(code);
				// The shift subtracts key + key + index, so its size depends on the character's
				// position; codes holds at most 8 characters.
				codes[index] = kind.mapValue(kind.valueOffset(code) - (key + key + index));
				index++;
			}
			StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(this.cause);
			short key1 = (short)(ShiftSeed.value() ^ 0xa61);
			short key2 = (short)(ShiftSeed.value() ^ 0x3d75);
			int[] codes1 = new int[1];
			CharCodeReader reader1 = new CharCodeReader("");
			int index1 = 0;
			while (reader1.hasNext()) {
				int code = reader1.nextChar();
				SymbolKind kind = SymbolKind.forCode(code);
				codes1[index1] = kind.mapValue(kind.valueOffset(code)
						- (KeyTable.values[index1 % KeyTable.values.length] ^ index1 * key2 + key1));
				index1++;
			}
			return builder1.append(new String(codes1, 0, index1)).toString();
		}
		default:
			return null;
		}
	}

	/**
	 * Lets outside code call handle with any selector and arguments.
	 */
	public Object dispatch(int selector, Object... args) {
		return this.handle(selector, args);
	}
}
