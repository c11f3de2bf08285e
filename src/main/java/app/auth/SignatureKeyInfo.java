/*
 * Signature holder with two flags and a Signature that may be null. All accessors, equality,
 * hashing and the string form go through handle. handle branches on the selector modulo
 * MersenneTwister.nextInt() XOR 0xf15ead13. It passes any unmatched remainder to
 * SignatureProvider.dispatch, and getKeyInfo wraps this object in a SignatureInfoBuilder.
 */
package app.auth;

import java.security.Signature;

final class SignatureKeyInfo extends SignatureProvider {
	private final boolean isSupported;
	private final boolean isReady;
	private final Signature signature;

	/**
	 * No argument is checked, so signature may be null; equals, hashCode and toString all handle
	 * that case.
	 */
	SignatureKeyInfo(boolean isSupported, boolean isReady, Signature signature) {
		this.isSupported = isSupported;
		this.isReady = isReady;
		this.signature = signature;
	}

	// Routes member calls by selector; unknown selectors go to the superclass.
	private Object handle(int selector, Object... args) {
		// caseIndex, the reduced value, is what the default branch forwards to the superclass, not
		// the original selector.
		int caseIndex = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
		switch (caseIndex) {
		case 1:
			return isSupported;
		case 2:
			return isReady;
		case 3:
			return signature;
		case 5:
			return new SignatureInfoBuilder(this);
		case 547: {
			boolean result = true;
			Object other = args[0];
			if (other != this) {
				if (other instanceof SignatureProvider) {
					SignatureProvider provider = (SignatureProvider) other;
					// The two flags must match first, and only then is the other object's
					// createSignature() compared.
					if (isSupported == provider.isSupported() && isReady == provider.isReady()) {
						Signature otherSignature = provider.createSignature();
						// Two null signatures count as equal; otherwise Signature.equals decides.
						if (signature == null ? otherSignature != null : !signature.equals(otherSignature)) {
							result = false;
						}
					} else {
						result = false;
					}
				} else {
					result = false;
				}
			}
			return result;
		}
		case 1168: {
			// Booleans hash as 1231 for true and 1237 for false. For isSupported true, isReady
			// false and a null signature, the result is ((1231 ^ 0xf4243) * 1000003 ^ 1237) *
			// 1000003 ^ 0.
			int hash = (((isSupported ? 1231 : 1237) ^ 0xf4243) * 1000003 ^ (!isReady ? 1237 : 1231)) * 1000003;
			return hash ^ (signature != null ? signature.hashCode() : 0);
		}
		case 2190: {
			StringBuilder builder = new StringBuilder();
			short key = (short) (ShiftSeed.value() ^ 0x6873);
			int[] codes = new int[48];
			CharCodeReader reader = new CharCodeReader("");
			int index = 0;
			while (reader.hasNext()) {
				int code = reader.nextChar();
				SymbolKind kind = SymbolKind.forCode(code);
				int offset = kind.valueOffset(code);
				// Each character's shift is KeyTable.values cycled by position, XORed with (key +
				// key + index), then added to its offset; codes holds at most 48.
				codes[index] = kind.mapValue((KeyTable.values[index % KeyTable.values.length] ^ key + key + index) + offset);
				index++;
			}
			return builder.append(new String(codes, 0, index)).append(isSupported)
					.append(DeviceIntegrityChecks.decode("",
					(short) (MaskSeed.value() ^ 0x67c8))).append(isReady)
					.append(PairDecoder.decode("",
					(short) (MersenneTwister.nextInt() ^ 0xffffde52),
					(short) (MersenneTwister.nextInt() ^ 0xfffff654))).append(signature)
					.append(ShortDecoder.decode("", (short) (PadSeed.value() ^ 0xffffaa2f))).toString();
		}
		default:
			// Forwards the reduced index and the arguments to the superclass.
			return super.dispatch(caseIndex, args);
		}
	}

	@Override
	public boolean equals(Object object)  { return (Boolean)this.handle(38062, object); }

	@Override
	public int hashCode(){ return (Integer)this.handle(93705); }

	@Override
	public String toString() { return ((String)this.handle(234783)); }

	@Override
	public boolean isSupported() {
		return (Boolean) this.handle(92538);
	}

	@Override
	protected Signature createSignature() {
		return (Signature) this.handle(132556);
	}

	@Override
	public Object dispatch(int selector, Object... args) {
		return this.handle(selector, args);
	}

	@Override
	public SignatureBuilder getKeyInfo() {
		return (SignatureBuilder) this.handle(80037);
	}

	@Override
	public boolean isReady() {
		return (Boolean) this.handle(230094);
	}
}
