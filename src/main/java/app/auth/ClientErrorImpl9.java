/*
 * An immutable error value pairing a required description with a required Optional cause,
 * implementing the NameConflict accessors. The accessors, equals, hashCode and toString each send
 * a fixed selector into one private dispatch method. Its switch on the selector's remainder
 * returns a field or computes the comparison, hash or text, and invoke exposes the same entry
 * point. The constructor rejects null for both fields, so the comparison and hash code call
 * methods on them without null checks.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientErrorImpl9 extends NameConflict {
	// Selector-based dispatch behind the accessors and the Object methods.
	private Object dispatch(int selector, Object... args) {
		// The divisor is derived from SeedSource at run time, so the case a selector lands on
		// follows from that value. An unmatched remainder returns null.
		switch (selector % (SeedSource.value() ^ PRIME_DISPATCH_BASE)) {
			
			case 283:
				return cause;
				
			case 460:
				return description;
				
			case 547: {
				Object o = args[0];
				
				if (o == this) {
					return true;
				}
				
				// Any NameConflict qualifies and is compared through its description and cause
				// accessors, so equality does not depend on the concrete class.
				if (!(o instanceof NameConflict)) {
					return false;
				}
				
				NameConflict another = (NameConflict) o;
				// Both fields are non-null after construction, so equals is called on them
				// directly.
				return description.equals(another.description()) && cause.equals(another.cause());
			}
			
			case 1168: {
				int h = 1;
				// Description is mixed in before cause; swapping these two lines would change
				// every hash value even though equality stays the same.
				h = h * 1000003 ^ description.hashCode();
				h = h * 1000003 ^ cause.hashCode();
				return h;
			}
			
			case 2190: {
				StringBuilder builder = new StringBuilder()
						.append(SymbolDecoder.decode("",
								(short) (KeySeed.value() ^ 0x6df1), (short) (KeySeed.value() ^ 0x43eb))).append(description);
				short key1 = (short) (MaskSource.value() ^ 0xffff88e9);
				short key2 = (short) (MaskSource.value() ^ 0xffffadd5);
				int[] codes = new int[8];
				CodePointReader reader = new CodePointReader("");
				int count = 0;
				while (reader.hasMore()) {
					int codePoint = reader.nextCodePoint();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					// Unlike the other loops, this one adds key1, key2 and the index to each code
					// point. The text it produces separates description from cause.
					codes[count] = mapper.fromValue(key1 + count + mapper.toValue(codePoint) + key2);
					count++;
				}
				StringBuilder withCause = builder.append(new String(codes, 0, count)).append(cause);
				short suffixKey = (short) (KeySeed.value() ^ 0x525f);
				int[] suffixCodes = new int[1];
				CodePointReader suffixReader = new CodePointReader("");
				int suffixCount = 0;
				while (suffixReader.hasMore()) {
					int codePoint = suffixReader.nextCodePoint();
					CharMapper mapper = CharMapper.forCodePoint(codePoint);
					// Each code point gets suffixKey added twice, plus the index, to fill the
					// single-slot suffix buffer.
					suffixCodes[suffixCount] = mapper.fromValue(suffixKey + suffixKey + suffixCount + mapper.toValue(codePoint));
					suffixCount++;
				}
				return withCause.append(new String(suffixCodes, 0, suffixCount)).toString();
			}
			
		}
		
		return null;
	}
	
	private static final int PRIME_DISPATCH_BASE = 0xf15ead13;
	
	
	private final String description;
	private final Optional<Exception> cause;
	
	ClientErrorImpl9(String description, Optional<Exception> cause) {
		// Description is checked before cause, so when both are null the description message is
		// thrown and cause is never examined.
		if (description == null) {
			short key1 = (short) (ShiftSource.value() ^ 0xffffc047);
			short key2 = (short) (ShiftSource.value() ^ 0xffffee67);
			int[] codes = new int[16];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				// Each shift also XORs in an entry from KeyTable.keys, cycling through the table
				// by the index modulo its length.
				codes[count] = mapper.fromValue(mapper.toValue(codePoint)
						- (KeyTable.keys[count % KeyTable.keys.length] ^ count * key2 + key1));
				count++;
			}
			throw new NullPointerException(new String(codes, 0, count));
		}
		
		this.description = description;
		
		// Null itself is refused here, so an absent cause has to be passed as an empty Optional.
		if (cause == null) {
			short key = (short) (MaskSource.value() ^ 0xffffddc2);
			int[] codes = new int[10];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			while (reader.hasMore()) {
				int codePoint = reader.nextCodePoint();
				CharMapper mapper = CharMapper.forCodePoint(codePoint);
				codes[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + count));
				count++;
			}
			throw new NullPointerException(new String(codes, 0, count));
		}
		
		this.cause = cause;
	}
	
	
	@Override
	public String description() {
		return (String) dispatch(215546);
	}
	
	@Override
	public Optional<Exception> cause() {
		return (Optional<Exception>) dispatch(57806);
	}
	
	@Override
	public boolean equals(Object o) {
		return (boolean) dispatch(203128, o);
	}
	
	@Override
	public int hashCode() {
		return (int) dispatch(198747);
	}
	
	@Override
	public String toString() {
		return (String) dispatch(79721);
	}
	
	/**
	 * Lets outside callers reach the private dispatch with any selector, including the ones the
	 * accessors use.
	 */
	public Object invoke(int selector, Object... args) {
		return dispatch(selector, args);
	}
	
}
