package app.auth;

/**
 * Static helpers that decode strings from stored text and use them for reflective calls and field
 * reads, plus a compromise check and several decode aliases. Decoding walks each code point with
 * CharCodeReader, asks SymbolKind for its offset, shifts it by key values and its position, and
 * maps the result back through SymbolKind. Keys come from XORing constants with values from
 * several generator classes, so results depend on those generators' state. reportFailure,
 * reportError and reportWarning each decode a class name and a method name and pass them to
 * ReflectionHelper.invokeStaticMethod.
 */
public class SecurityChecks2 {

    public static void reportFailure() {
        short classKey = (short) (0xffff9d69 ^ EntropySource.computeIntValue());
        int[] classCodes = new int[5];
        CharCodeReader classReader = new CharCodeReader("");
        int classIndex = 0;
        while (classReader.hasNext()) {
            int code = classReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            // The class name subtracts three times the key plus the position from each offset.
            classCodes[classIndex] = kind.mapValue(kind.valueOffset(code) - (classKey + classKey + classKey + classIndex));
            classIndex++;
        }
        String className = new String(classCodes, 0, classIndex);

        int mask1 = SeedState.getKey() ^ 0xe7a91123;
        int mask2 = RandomSource2.nextInt2() ^ 0x70130430;
        short methodKey1 = (short) (mask1 ^ RandomSource2.nextInt2());
        short methodKey2 = (short) (mask2 ^ RandomSource2.nextInt2());
        int[] methodCodes = new int[1];
        CharCodeReader methodReader = new CharCodeReader("");
        int methodIndex = 0;
        while (methodReader.hasNext()) {
            int code = methodReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            // The method name uses two keys, each built from a masked generator value XORed with a
            // further RandomSource2 draw.
            methodCodes[methodIndex] = kind.mapValue(kind.valueOffset(code) - (methodKey1 + methodIndex) - methodKey2);
            methodIndex++;
        }
        String methodName = new String(methodCodes, 0, methodIndex);
        ReflectionHelper.invokeStaticMethod(className, methodName);
    }

    /**
     * Compares the argument with DefaultValues2.defaultLabel followed by a decoded suffix; a null
     * argument throws NullPointerException from equals.
     */
    public static boolean matchesExpected(String compareToDefault) {
        String expected = DefaultValues2.defaultLabel + ScreenUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x404b9a34 ^ RandomSource4.nextRandomInt()));
        return compareToDefault.equals(expected);
    }

    /**
     * Returns RootDetector's compromise result unchanged, so true means the device was found
     * compromised.
     */
    public static boolean isEnabled() {
        return RootDetector.isCompromised();
    }


    /**
     * Reads a public static String field by reflection and returns at most its first 32
     * characters, or null when the class or field can't be found or read.
     */
    public static String readStaticString() {
        short classKey = (short) (0x4a03 ^ PcgRandom.getInt());
        int[] classCodes = new int[16];
        CharCodeReader classReader = new CharCodeReader("");
        int classIndex = 0;
        while (classReader.hasNext()) {
            int code = classReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            classCodes[classIndex] = kind.mapValue(kind.valueOffset(code) - (classKey + classKey + classKey + classIndex));
            classIndex++;
        }
        String className = new String(classCodes, 0, classIndex);
        Class<?> cls;
        try {
            cls = Class.forName(className);
        } catch (Exception e) {
            return null;
        }

        short fieldKey1 = (short) (0xffffe6bb ^ EntropySource.computeIntValue());
        short fieldKey2 = (short) (0xffffa4a1 ^ EntropySource.computeIntValue());
        int[] fieldCodes = new int[5];
        CharCodeReader fieldReader = new CharCodeReader("");
        int fieldIndex = 0;
        while (fieldReader.hasNext()) {
            int code = fieldReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            fieldCodes[fieldIndex] = kind.mapValue(kind.valueOffset(code) - (fieldKey1 + fieldIndex) - fieldKey2);
            fieldIndex++;
        }
        String fieldName = new String(fieldCodes, 0, fieldIndex);
        try {
            // A null field value fails on length(), and a non-String value fails the cast; both
            // land in the catch and give null.
            String value = (String) cls.getField(fieldName).get(null);
            // For example, a 40-character value yields its first 32 characters, while a
            // 10-character value is returned whole.
            return value.substring(0, Math.min(value.length(), 32));
        } catch (Exception e) {
            return null;
        }
    }

    // Shifts each code point by both keys and its position.
    public static String decodeString(String encodedStr, short key1, short key2) {
        int length = encodedStr.length();
        int[] codes = new int[length];
        int index = 0;

        CharCodeReader ib = new CharCodeReader(encodedStr);

        while (ib.hasNext()) {
            int code = ib.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);

            int offset = kind.valueOffset(code);
            // For example, with key1 3, key2 4, index 0 and offset 10, the value passed to
            // mapValue is 17.
            int value = key1 + index + offset + key2;
            codes[index++] = kind.mapValue(value);
        }
        return new String(codes, 0, index);
    }

    /**
     * Subtracts the key plus the position from each offset; for example, offset 20, key 5 and
     * index 2 give 13.
     */
    public static String decodeWithKey(String encodedStr, short key) {
        int length = encodedStr.length();
        int[] codes = new int[length];
        int index = 0;
        CharCodeReader ib = new CharCodeReader(encodedStr);

        while (ib.hasNext()) {
            int code = ib.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[index] = kind.mapValue(kind.valueOffset(code) - (key + index));
            index++;
        }
        return new String(codes, 0, index);
    }


    public static void reportError(AuthMarker error) {
        // Decodes the class name and method name with helpers from two other classes, then invokes
        // that static method.
        String className = ScreenUtils.decodeString("", (short) (0xffffe40e ^ RandomSource4.nextRandomInt()));
        String methodName = EnvironmentProbe.decodeString("", (short) (0x1ea5 ^ PcgRandom.getInt()), (short) (0x1b5c ^ PcgRandom.getInt()));
        ReflectionHelper.invokeStaticMethod(className, methodName);
    }

    public static void reportWarning() {
        String warnClassName = SecurityUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x404bd78a ^ EntropySource.computeIntValue()), (short) (0xffff97e3 ^ EntropySource.computeIntValue()));

        int mask1 = RandomSource2.nextInt2() ^ 0x7013051f;
        int mask2 = RandomSource3.nextInt3() ^ 0x8345629e;
        // The method name is decoded with this class's two-key decodeString, using keys from
        // masked RandomSource draws.
        String methodName = decodeString("", (short) (mask1 ^ RandomSource.nextInt()), (short) (mask2 ^ RandomSource.nextInt()));
        ReflectionHelper.invokeStaticMethod(warnClassName, methodName);

    }

    /**
     * The one-key aliases decode, decodeMessage, decodeStringWithKey and decodeText all delegate
     * to decodeWithKey, and the two-key aliases that follow delegate to decodeString.
     */
    public static String decode(String text, short key1) {
        return decodeWithKey(text, key1);
    }

    public static String decode(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    public static String decodeMessage(String text, short key1) {
        return decodeWithKey(text, key1);
    }

    public static String decodePair(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    /**
     * Unlike the other one-key overloads, this one returns text unchanged and ignores the key.
     */
    public static String decodeString(String text, short key1) {
        return text;
    }

    public static String decodeStringWithKey(String text, short key1) {
        return decodeWithKey(text, key1);
    }

    public static String decodeStringWithPair(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    public static String decodeText(String text, short key1) {
        return decodeWithKey(text, key1);
    }

    public static String decodeWithKeyPair(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    public static String decodeWithKeys(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    public static String decodeWithShift(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    public static String decodeWithTwoKeys(String text, short key1, short key2) {
        return decodeString(text, key1, key2);
    }

    /**
     * Passes through the next MersenneTwister value.
     */
    public static int getKey() {
        return MersenneTwister.nextInt();
    }

    /**
     * getValue and encrypt return the given string itself and ignore the key.
     */
    public static Object getValue(String p0, short p1) {
        return p0;
    }
    /**
     * Always reports no match, whatever the argument.
     */
    public static boolean isMatchingPackage(String p0) {
        return false;
    }
    public static Object encrypt(String p0, short p1) {
        return p0;
    }

    /**
     * This three-argument overload returns its input as is, unlike the two-key aliases that call
     * decodeString.
     */
    public static String decodeWithKey(String encodedStr, short key1, short key2) {
        return encodedStr;
    }
}
