/*
 * Parses a separator-delimited string. The first segment goes to the EncodedSessionToken
 * constructor, and every segment is tested against a chain of decoded prefixes that decides which
 * of five long fields it fills. parseValue turns a matching segment into a number by splitting it
 * again, reading a count and a unit label, and multiplying them. A field whose prefix never
 * appears stays 0.
 */
package app.auth;

public class EncodedRecord extends EncodedSessionToken {

	/**
	 * Filled from the segment that matches the first prefix; the other four fields follow the same
	 * pattern for later prefixes in the chain.
	 */
	public final long primaryValue;
	public final long secondaryValue;
	public final long tertiaryValue;
	public final long quaternaryValue;
	public final long quinaryValue;

	public EncodedRecord(String userInfo){

		this(userInfo, DeviceIntegrityChecks.decodeWith("", (short)(SeedState.getKey() ^ 0x1856a421 ^ RandomSource4.nextRandomInt()), (short)(RandomSource4.nextRandomInt() ^ 0xffffe2d4)));
	}

	// The separator is decoded first so that the super constructor can receive the first part.
	private EncodedRecord(String userInfo, String separator){
		super(userInfo.split(separator)[0]);

		long p = 0;
		long s = 0;
		long t = 0;
		long q = 0;
		long e = 0;
		// String.split treats the separator as a regular expression, and the first segment is also
		// scanned by the loop below, so it can fill a field too.
		String[] others = userInfo.split(separator);
		// Prefixes are tested in order and the first match wins for a segment; if several segments
		// match the same prefix, the last one overwrites the earlier value.
		for(String other : others){
			if(other.startsWith(SecurityChecks.quaternary("", (short)(MersenneTwister.nextInt() ^ 0xffffe8f5)))){
				p = parseValue(other);
			}
			else {
				short seed = (short)(EntropySource.computeIntValue() ^ 0xffffa0ae);

				int[] codes = new int[4];
				CharCodeReader reader = new CharCodeReader("");
				int index;
				for(index = 0; reader.hasNext(); ++index) {
					int code = reader.nextChar();
					SymbolKind kind = SymbolKind.forCode(code);
					codes[index] = kind.mapValue(seed + seed + seed + index + kind.valueOffset(code));
				}

				String prefix = new String(codes, 0, index);
				if(other.startsWith(prefix)){
					s = parseValue(other);
				}
				else if(other.startsWith(ZipScanner.decodeLabel("",  (short)(RandomSource4.nextRandomInt() ^ 0xffffdf2b)))){
					t = parseValue(other);
				}
				else {
					short innerSeed = (short)(EntropySource.computeIntValue() ^ 0xffffe573);

					int[] innerCodes = new int[13];
					CharCodeReader innerReader = new CharCodeReader("");
					int innerIndex;
					for(innerIndex = 0; innerReader.hasNext(); ++innerIndex) {
						int innerCode = innerReader.nextChar();
						SymbolKind innerKind = SymbolKind.forCode(innerCode);
						innerCodes[innerIndex] = innerKind.mapValue(innerKind.valueOffset(innerCode) - (innerSeed + innerIndex));
					}

					String innerPrefix = new String(innerCodes, 0, innerIndex);
					if (other.startsWith(innerPrefix)) {
						q = parseValue(other);
					}
					else if(other.startsWith(Diagnostics2.decodeString("", (short)(EntropySource.computeIntValue() ^ 0xffffe790), (short)(EntropySource.computeIntValue() ^ 0xffff8a8d)))){
						e = parseValue(other);
					}
				}
			}
		}

		this.primaryValue = p;
		this.secondaryValue = s;
		this.tertiaryValue = t;
		this.quaternaryValue = q;
		this.quinaryValue = e;
	}

	/**
	 * Needs at least three delimiter-separated parts: part 1 must parse as a long and part 2
	 * selects the multiplier. Fewer parts throw ArrayIndexOutOfBoundsException, and a non-numeric
	 * part 1 throws NumberFormatException.
	 */
	private long parseValue(String info){
		int firstSeed = RandomSource.nextInt() ^ 0xbfb40ef1;
		int secondSeed = EntropySource.computeIntValue() ^ 0xe285e7a9;

		short base = (short)(firstSeed ^ RandomSource.nextInt());
		short step = (short)(secondSeed ^ RandomSource.nextInt());

		int[] codes = new int[3];
		CharCodeReader reader = new CharCodeReader("");
		int index;
		for(index = 0; reader.hasNext(); ++index) {
			int code = reader.nextChar();
			SymbolKind kind = SymbolKind.forCode(code);
			int offset = kind.valueOffset(code);
			codes[index] = kind.mapValue((base + base + index * step ^ KeyTable.keys[index % KeyTable.keys.length]) + offset);
		}

		String delimiter = new String(codes, 0, index);
		String[] idParts = info.split(delimiter);

		String type = idParts[2];

		int primarySeed = SeedState.getKey() ^ 0xe7a91a52;
		int secondarySeed = RandomSource2.nextInt2() ^ 0x70136152;

		long typeVal;
		long value;
		long multiplier;

		if (type.equals(SecurityChecks.decodeStringWithOffset("", (short)(primarySeed ^ PcgRandom.getInt()), (short)(secondarySeed ^ PcgRandom.getInt())))) {
			typeVal = RandomSource.nextLong();
			value = -4373090746443228024L;
			multiplier = typeVal ^ value;
		}
		else if (type.equals(ObfuscatedStrings.decode("", (short)(RandomSource4.nextRandomInt() ^ 0xffff89a5)))) {
			// For example, a count of 3 with this label gives 3 * 1048576 = 3145728.
			multiplier = 1048576L;
		}
		else {
			short tertiarySeed = (short)(RandomSource.nextInt() ^ 0x3159);

			int[] tertiaryCodes = new int[2];
			CharCodeReader tertiaryReader = new CharCodeReader("");

			int tertiaryIndex;
			for(tertiaryIndex = 0; tertiaryReader.hasNext(); ++tertiaryIndex) {
				int tertiaryCode = tertiaryReader.nextChar();
				SymbolKind tertiaryKind = SymbolKind.forCode(tertiaryCode);
				tertiaryCodes[tertiaryIndex] = tertiaryKind.mapValue(tertiaryKind.valueOffset(tertiaryCode) - (tertiarySeed ^ tertiaryIndex));
			}

			String tertiaryType = new String(tertiaryCodes, 0, tertiaryIndex);
			if (!type.equals(tertiaryType)) {
				// Any label not matched above leaves the count unscaled, so a count of 7 yields 7.
				multiplier = 1L;
			} else {
				typeVal = RandomSource3.nextLong3();
				value = 5743403564827762341L;
				multiplier = typeVal ^ value;
			}
		}

		long part = Long.parseLong(idParts[1]);
		// Long multiplication wraps on overflow without an error.
		return part * multiplier;
	}
}
