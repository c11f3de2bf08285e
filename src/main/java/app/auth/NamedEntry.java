/*
 * Value that pairs an AttestationKind source with a String name, both of which must be non-null at
 * construction. Equality compares with any ChannelDescriptor through getOwner and getTag, source
 * first. hashCode combines the same two fields, and toString joins them between decoded labels.
 * Each public method routes a fixed id through a switch keyed at runtime from RandomSource2. Ids
 * that match no case return null: the casting accessors pass it on as null, while equals and
 * hashCode throw NullPointerException when unboxing it.
 */
package app.auth;

final class NamedEntry extends ChannelDescriptor {
	private final AttestationKind source;
	private final String name;
	
	/**
	 * Source is checked before name, so when both are null the exception carries the source
	 * message. Each check throws NullPointerException with its own decoded message.
	 */
	NamedEntry(AttestationKind source2, String name2) {
		if (source2 != null) {
			this.source = source2;
			if (name2 != null) {
				this.name = name2;
			} else {
				throw new NullPointerException(
						SdkInitializer.decodeString("", (short)(PcgRandom.getInt() ^ 0x7fc3)));
			}
		} else {
			short key = (short) (SeedState.getKey() ^ 0x58ee);
			// The fixed length caps the decoded message at 20 code points.
			int[] codePoints = new int[20];
			CodePointReader reader = new CodePointReader("");
			int count = 0;
			// decode the message one code point at a time
			while (reader.hasNext()) {
				int codePoint = reader.nextCodePoint();
				CharMapper mapper = CharMapper.of(codePoint);
				// The key is added three times, then the position, and the total is subtracted
				// from each code point value.
				codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + key + count));
				count++;
			}
			throw new NullPointerException(new String(codePoints, 0, count));
		}
	}
	
	// selects the operation by the id reduced modulo the runtime key
	private Object route(int opId, Object... args) {
		 int k = RandomSource2.nextInt2() ^ 0xf15ead13;
		 switch (opId % k) {
		 	case 1:
		 		return this.name;
		 	
		 	case 2:
		 		return this.source;
		 	
		 	case 547: {
		 		boolean result = true;
				Object other = args[0];
				if (other != this) {
					if (other instanceof ChannelDescriptor) {
						ChannelDescriptor that = (ChannelDescriptor)other;
						// No null checks are needed here because the constructor rejects null
						// fields.
						if (!this.source.equals(that.getOwner())) {
							result = false;
						} else if (!this.name.equals(that.getTag())) {
							result = false;
						}
					} else {
						result = false;
					}
				}
				
				return result;
			}
		 	
		 	case 1168:
				// 0xf4243 is 1000003, so the hash is (sourceHash ^ 1000003) * 1000003 ^ nameHash,
				// wrapping on int overflow. It uses the same fields as equality, so equal entries
				// hash alike.
				return (this.source.hashCode() ^ 0xf4243) * 1000003 ^ this.name.hashCode();
		 	
		 	case 2190: {
		 		StringBuilder builder = new StringBuilder();
		 		// Three labels are decoded, each with keys read from RandomSource4 or
		 		// RandomSource, and joined as prefix, source, separator, name, suffix.
		 		short prefixBase = (short) (RandomSource4.nextRandomInt() ^ 0xffffaaec);
		 		short prefixOffset = (short) (RandomSource4.nextRandomInt() ^ 0xffffbc3a);
		 		int[] prefix = new int[32];
		 		CodePointReader prefixReader = new CodePointReader("");
		 		int prefixCount = 0;
		 		// decode the embedded labels one code point at a time
		 		while (prefixReader.hasNext()) {
		 			int codePoint = prefixReader.nextCodePoint();
		 			CharMapper mapper = CharMapper.of(codePoint);
		 			prefix[prefixCount] = mapper.fromValue(mapper.toValue(codePoint) - (prefixBase + prefixCount) - prefixOffset);
		 			prefixCount++;
		 		}
		 		builder.append(new String(prefix, 0, prefixCount)).append(this.source);
		 		short separatorKey = (short) (RandomSource4.nextRandomInt() ^ 0xfffffde0);
		 		int[] separator = new int[12];
		 		CodePointReader separatorReader = new CodePointReader("");
		 		int separatorCount = 0;
		 		while (separatorReader.hasNext()) {
		 			int codePoint = separatorReader.nextCodePoint();
		 			CharMapper mapper = CharMapper.of(codePoint);
		 			separator[separatorCount] = mapper.fromValue(mapper.toValue(codePoint) - (separatorKey + separatorKey + separatorCount));
		 			separatorCount++;
		 		}
		 		builder.append(new String(separator, 0, separatorCount)).append(this.name);
		 		short suffixBase = (short) (RandomSource.nextInt() ^ 0x68d2);
		 		short suffixStep = (short) (RandomSource.nextInt() ^ 0x25f2);
		 		int[] suffix = new int[1];
		 		CodePointReader suffixReader = new CodePointReader("");
		 		int suffixCount = 0;
		 		while (suffixReader.hasNext()) {
		 			int codePoint = suffixReader.nextCodePoint();
		 			CharMapper mapper = CharMapper.of(codePoint);
		 			suffix[suffixCount] = mapper.fromValue(mapper.toValue(codePoint)
		 					- (KeyTable.KEYS[suffixCount % KeyTable.KEYS.length] ^ suffixCount * suffixStep + suffixBase));
		 			suffixCount++;
		 		}
		 		return builder.append(new String(suffix, 0, suffixCount)).toString();
		 	}
		 }
		 
		 // Unmatched ids return null here rather than going to a superclass.
		 return null;

	}
	
	@Override
	public boolean equals(Object obj) {
		return (boolean)(route(63072, obj));
	}
	
	@Override
	public int hashCode() {
		return(int)(route(63693));
	}
	
	@Override
	public String toString() {
		return (String)(route(249789));
	}

	@Override
	public String getTag() {
		return (String)(route(190077));
	}

	@Override
	public Object dispatch(int opId, Object... args) {
		return route(opId, args);
	}

	@Override
	public AttestationKind getOwner() {
		return(AttestationKind)((route(215088)));
	}
}
