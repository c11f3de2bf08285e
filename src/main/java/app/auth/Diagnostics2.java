package app.auth;

public class Diagnostics2 {

	public static void reportPrimary(AuthMarker authMarker) {
		short key = (short) (RandomSource2.nextInt2() ^ 0x7450);
		int index = 0;
		int[] codes = new int[5];
		CharCodeReader reader = new CharCodeReader("");
		for (; reader.hasNext(); index++) {
			int c = reader.nextChar();
			SymbolKind symbol = SymbolKind.forCode(c);
			codes[index] = symbol.mapValue((key ^ index) + symbol.valueOffset(c));
		}
		String className = new String(codes, 0, index);
		String methodName = SecurityChecks2.decodeWithKey("", (short)(MersenneTwister.nextInt() ^ 0xea17b9b ^ MersenneTwister.nextInt()));
		ReflectionHelper.invokeStaticMethod(className, methodName);
	}

	public static void reportSecondary() {
		short key = (short) (RandomSource3.nextInt3() ^ 0x8345327d ^ SeedState.getKey());
		short step = (short) (SeedState.getKey() ^ 0x7c2);
		int[] codes = new int[5];
		CharCodeReader reader = new CharCodeReader("");
		int index = 0;
		for (; reader.hasNext(); index++) {
			int c = reader.nextChar();
			SymbolKind symbol = SymbolKind.forCode(c);
			codes[index] = symbol.mapValue((index * step ^ key) + symbol.valueOffset(c));
		}
		String className = new String(codes, 0, index);

		// The second string is decoded with a key table and two derived keys
		int seedSource = RandomSource.nextInt() ^ 0xbfb448cc;
		int stepSource = MersenneTwister.nextInt() ^ 0xf15e96f0;
		short seed = (short) (seedSource ^ PcgRandom.getInt());
		short seedStep = (short) (stepSource ^ PcgRandom.getInt());
		int[] nameCodes = new int[1];
		CharCodeReader nameReader = new CharCodeReader("");
		int nameIndex = 0;
		while (nameReader.hasNext()) {
			int c = nameReader.nextChar();
			SymbolKind symbol = SymbolKind.forCode(c);
			int offset = symbol.valueOffset(c);
			nameCodes[nameIndex] = symbol.mapValue((KeyTable.keys[nameIndex % KeyTable.keys.length] ^ seed + seed + nameIndex * seedStep) + offset);
			nameIndex++;
		}
		ReflectionHelper.invokeStaticMethod(className, new String(nameCodes, 0, nameIndex));
	}

	public static String decodeString(String text, short key) {
		return text;
	}

	public static String decodeString(String text, short key, short step) {
		int[] codes = new int[text.length()];
		CharCodeReader reader = new CharCodeReader(text);
		int index = 0;
		while (reader.hasNext()) {
			int c = reader.nextChar();
			SymbolKind symbol = SymbolKind.forCode(c);
			codes[index] = symbol.mapValue((index * step ^ key) + symbol.valueOffset(c));
			index++;
		}
		return new String(codes, 0, index);
	}

	public static boolean isPrintable(byte value) {
		return value > (RandomSource4.nextRandomInt() ^ 0xa89cdee0) && value !=
				(RandomSource3.nextInt3() ^ 0x83455eda);
	}

	public static boolean runCheck() {
		short key = (short) (PcgRandom.getInt() ^ 0x48cc);
		int index = 0;
		int[] codes = new int[16];
		CharCodeReader reader = new CharCodeReader("");
		while (reader.hasNext()) {
			int c = reader.nextChar();
			SymbolKind symbol = SymbolKind.forCode(c);
			int offset = symbol.valueOffset(c);
			codes[index] = symbol.mapValue((KeyTable.keys[index % KeyTable.keys.length] ^
					key + key + index) + offset);
			index++;
		}
		String className = new String(codes, 0, index);
		Class checkClass;
		try {
			checkClass = Class.forName(className);
		} catch (Exception ex) {
			return true;
		}
		String methodName = DeviceIntegrityChecks.decode("", (short) (RandomSource2.nextInt2() ^ 0x749b));
		try {
			return (Boolean) checkClass.getDeclaredMethod(methodName).invoke(null);
		} catch (Exception ex) {
			return true;
		}
	}

    public static String decode(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    public static String decodeWithKey(String text, short key1) {
        return text;
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    public static String decodeWithName(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    public static String encrypt(String p0, short p1, short p2) {
        return null;
    }
}
