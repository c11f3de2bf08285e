/*
 * Base error that holds a non-null code and a non-null detail. It exposes them as getLabel and
 * getTag, with value equality, hashing and a string form. Every public method passes a fixed
 * selector to dispatch110 and casts the result. dispatch110 branches on the selector modulo
 * MersenneTwister.nextInt() XOR 0xf15ead13, and an unmatched remainder returns null.
 */
package app.auth;

abstract class NamedErrorBase extends AdapterFactory {
	private final String code;
	private final String detail;

	/**
	 * Null for either argument throws NullPointerException. The code field is assigned before
	 * detail is checked.
	 */
	NamedErrorBase(String code, String detail) {
		if (code == null) {
			throw new NullPointerException(DeviceIntegrityChecks.decodeWith("", (short)(OffsetSeed.value() ^ 0x2c4d),
					(short)(OffsetSeed.value() ^ 0x4b12)));
		} else {
			this.code = code;
			if (detail == null) {
				throw new NullPointerException(ReflectionHelper.decodeString("", (short)(PadSeed.value() ^ 0xffffafde)));
			} else {
				this.detail = detail;
			}
		}
	}

	@Override
	public String getLabel() {
		return (String)this.dispatch110(232595);
	}

	@Override
	public String getTag() {
		return (String)this.dispatch110(170069);
	}

	@Override
	public boolean equals(Object other) {
		return (Boolean)this.dispatch110(55569, other);
	}

	@Override
	public int hashCode() {
		return (Integer)this.dispatch110(228759);
	}

	@Override
	public String toString() {
		return ((String)this.dispatch110(217276));
	}

	// Routes member calls by selector.
	private Object dispatch110(int selector, Object... args) {
		switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
		case 1:
			return this.detail;
		case 2:
			return this.code;
		case 547: {
			boolean result = true;
			Object other = args[0];
			if (other != this) {
				// Any AdapterFactory can compare equal when its getLabel and getTag results match
				// code and detail. The same reference is always equal.
				if (other instanceof AdapterFactory) {
					AdapterFactory factory = (AdapterFactory)other;
					if (!this.code.equals(factory.getLabel()) || !this.detail.equals(factory.getTag())) {
						result = false;
					}
				} else {
					result = false;
				}
			}
			return result;
		}
		case 1168:
			// The result is (code hash ^ 0xf4243) * 1000003 ^ detail hash; for example, hashes h1
			// and h2 give (h1 ^ 0xf4243) * 1000003 ^ h2.
			return (this.code.hashCode() ^ 0xf4243) * 1000003 ^ this.detail.hashCode();
		case 2190: {
			// The text runs as label, code, label, detail, label; the two later labels come from
			// the shift loops below.
			StringBuilder builder = new StringBuilder()
					.append(SecurityChecks.decodeString("",
					(short)(BaseSeed.value() ^ 0x38ce))).append(this.code);
			short key = (short)(StepSeed.value() ^ 0x5ab7);
			int[] codes = new int[7];
			CharCodeReader reader = new CharCodeReader("");
			int index = 0;
			while (reader.hasNext()) {
				int code = reader.nextChar();
				SymbolKind kind = SymbolKind.forCode(code);
				// Each character is shifted forward by three times key plus its position; codes
				// holds at most 7 characters.
				codes[index] = kind.mapValue(key + key + key + index + kind.valueOffset(code));
				index++;
			}
			StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(this.detail);
			short key1 = (short)(BaseSeed.value() ^ 0x4b9c);
			int[] codes1 = new int[1];
			CharCodeReader reader1 = new CharCodeReader("");
			int index1 = 0;
			while (reader1.hasNext()) {
				int code = reader1.nextChar();
				SymbolKind kind = SymbolKind.forCode(code);
				// The shift is key1 XORed with the position, added to the character's offset.
				codes1[index1] = kind.mapValue((key1 ^ index1) + kind.valueOffset(code));
				index1++;
			}
			return builder1.append(new String(codes1, 0, index1)).toString();
		}
		default:
			return null;
		}
	}

	/**
	 * Public entry to dispatch10 for any selector.
	 */
	@Override
	public Object invoke(int selector, Object... args) {
		return this.dispatch110(selector, args);
	}
}
