/*
 * Builds class, method and field names at run time from encoded strings, then uses reflection to
 * write static fields, call static methods and fold their results into integer flag bits. Each
 * name comes either from a local loop or from a decode helper on another class. The loop walks an
 * encoded string one code point at a time, maps each through a CharCodec, and shifts it by an
 * index-dependent key built from random-source outputs and KeyTable entries. The static
 * initializer stores a new lock object and a five-string array into decoded static fields.
 * initHooks, resolveFlag and applyFlags find their targets the same way and invoke them, passing
 * an int and a JsonSettings to the two-argument targets.
 */
package app.auth;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

/**
 * Every field and method declared here is static, so none of this code touches instance state of
 * ReflectiveFieldInjector.
 */
public class ObfuscatedBootstrap2 extends ReflectiveFieldInjector {

    public static int flagBits;
    public static int[] codeArray;
    public static Set<ByteArrayWrapper> observerSet;
    public static byte[] keyBytes;
    public static Set<ByteArrayWrapper> listenerSet;
    private static final Object placeholderLock = null;
    public static Set<ByteArrayWrapper> tokenSet;
    public static ByteArrayWrapper[] tokenArray;
    public static final String[] fieldNames = null;
    public static int counter;
    private static List<Class<?>> classList;

    // Decodes class and field names at runtime and writes values into them reflectively.
    static {
        // A new monitor object whose only use in this block is to be stored into the first decoded
        // static field below.
        Object lockObj = new Object();

        int seedA = SeedState.getKey() ^ 0x1856C884;
        int seedB = RandomSource2.nextInt2() ^ 0x8FECCBFA;
        // Each key is cast to short, so only the low 16 bits of the XOR survive; in the arithmetic
        // below they are promoted back to int.
        short xor1 = (short) (seedA ^ MersenneTwister.nextInt());
        short xor2 = (short) (seedB ^ MersenneTwister.nextInt());
        // Holds at most five code points; a longer encoded string would throw
        // ArrayIndexOutOfBoundsException at the store in the loop.
        int[] lockClassChars = new int[5];
        CharIterator lockClassIterator = new CharIterator("");
        int lockClassLength = 0;
        while (lockClassIterator.hasNext()) {
            int codePoint = lockClassIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts a mask from each decoded value: the key-table entry at index modulo table
            // length, XOR-ed with index*xor2 + xor1, because + and * bind tighter than ^. For
            // example, index 2, xor1 = 1, xor2 = 3 and table entry 5 give a mask of 5 ^ 7 = 2.
            lockClassChars[lockClassLength] = codec.encode(codec.decode(codePoint)
                    - (KeyTable.keys[lockClassLength % KeyTable.keys.length] ^ lockClassLength * xor2 + xor1));
            lockClassLength++;
        }
        // Only the first lockClassLength slots are used, so unfilled buffer slots never reach the
        // name.
        String translucentCommandKey = new String(lockClassChars, 0, lockClassLength);

        short xor3 = (short) (EntropySource.computeIntValue()  ^ 0xFFFFCD8C);
        short xor4 = (short) (EntropySource.computeIntValue()  ^ 0xFFFF8C51);
        // The field name comes from SecurityUtils' own decoder, keyed by two shorts derived from
        // EntropySource.
        String blockLock = SecurityUtils.decodeString("", xor3, xor4);

        // The static field is found by the decoded class and field names and set to lockObj. The
        // null target works only for a static field, and setAccessible allows private fields to be
        // written. Any failure, such as an unknown class or field, is swallowed and leaves the
        // field as it was.
        try {
            Class<?> cls = Class.forName(translucentCommandKey);
            Field f = cls.getDeclaredField(blockLock);
            f.setAccessible(true);
            f.set(null, lockObj);
        } catch (Throwable ignored) {}

        // exclusiveFlag and carouselFlag fill the last two slots of the array built below.
        String exclusiveFlag = SecurityChecks2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x75EF), (short) (RandomSource3.nextInt3() ^ 0x4295));

        String carouselFlag = ReflectionHelper.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xFFFFADAD));

        short xor7 = (short) (EntropySource.computeIntValue()  ^ 0xFFFF8588);
        short xor8 = (short) (EntropySource.computeIntValue()  ^ 0xFFFFBB26);
        int[] partOneChars = new int[5];
        CharIterator partOneIterator = new CharIterator("");
        int partOneLength = 0;
        while (partOneIterator.hasNext()) {
            int codePoint = partOneIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each value becomes decoded - (xor7 + index) + xor8; with xor7 = 10, xor8 = 4, index
            // 1 and decoded 100, the result is 100 - 11 + 4 = 93.
            partOneChars[partOneLength] = codec.encode(codec.decode(codePoint) - (xor7 + partOneLength) + xor8);
            partOneLength++;
        }
        String partOne = new String(partOneChars, 0, partOneLength);

        short xor9 = (short) (RandomSource4.nextRandomInt() ^ 0xFFFFA13E);
        // This buffer has eight slots, unlike the five-slot buffers used for the other parts.
        int[] partTwoChars = new int[8];
        CharIterator partTwoIterator = new CharIterator("");
        int partTwoLength = 0;
        while (partTwoIterator.hasNext()) {
            int codePoint = partTwoIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Adds xor9 plus the index to each decoded value.
            partTwoChars[partTwoLength] = codec.encode(xor9 + partTwoLength + codec.decode(codePoint));
            partTwoLength++;
        }
        String partTwo = new String(partTwoChars, 0, partTwoLength);

        short xor10 = (short) (RandomSource.nextInt() ^ 0xFFFF7793);
        int[] partThreeChars = new int[5];
        CharIterator partThreeIterator = new CharIterator("");
        int partThreeLength = 0;
        while (partThreeIterator.hasNext()) {
            int codePoint = partThreeIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Adds three times xor10 plus the index; the short operands are promoted to int, so
            // the sum does not wrap at 16 bits before encode.
            partThreeChars[partThreeLength] = codec.encode(xor10 + xor10 + xor10 + partThreeLength + codec.decode(codePoint));
            partThreeLength++;
        }

        // The order is fixed: readers of the stored array find partOne, partTwo, the third part,
        // exclusiveFlag and carouselFlag at indexes 0 to 4.
        String[] fieldsArr = new String[]{
                partOne,
                partTwo,
                new String(partThreeChars, 0, partThreeLength),
                exclusiveFlag,
                carouselFlag};

        short xor11 = (short) (EntropySource.computeIntValue()  ^ 0xFFFFEDCE);
        int[] carouselStateChars = new int[5];
        CharIterator carouselStateIterator = new CharIterator("");
        int carouselStateLength = 0;
        while (carouselStateIterator.hasNext()) {
            int codePoint = carouselStateIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Because of the parentheses, the key is XOR-ed with the index before the decoded
            // value is added.
            carouselStateChars[carouselStateLength] = codec.encode((xor11 ^ carouselStateLength) + codec.decode(codePoint));
            carouselStateLength++;
        }
        String carouselState = new String(carouselStateChars, 0, carouselStateLength);

        short xor12 = (short) (RandomSource3.nextInt3() ^ 0x3A7C);
        // A single-slot buffer, so this field name can hold at most one code point.
        int[] carouselKeyChars = new int[1];
        CharIterator carouselKeyIterator = new CharIterator("");
        int carouselKeyLength = 0;
        while (carouselKeyIterator.hasNext()) {
            int codePoint = carouselKeyIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            carouselKeyChars[carouselKeyLength] = codec.encode(codec.decode(codePoint) - (xor12 + carouselKeyLength));
            carouselKeyLength++;
        }
        String carouselKey = new String(carouselKeyChars, 0, carouselKeyLength);

        // Uses the same reflective store as for the lock, this time writing fieldsArr; a failed
        // lookup leaves the target unset and gives the caller no signal.
        try {
            Class<?> cls = Class.forName(carouselState);
            Field f = cls.getDeclaredField(carouselKey);
            f.setAccessible(true);
            f.set(null, fieldsArr);
        } catch (Throwable ignored) {}
    }

    /**
     * Returns at once when DeviceIntegrityChecks reports a suspicious state. Otherwise it calls a
     * decoded static method with (0, new JsonSettings) and tests the 4 bit of the Integer result.
     * That bit picks which decoded class and method names are handed to
     * ReflectionHelper.callStatic.
     */
    public static void initHooks() throws Throwable {
        if (DeviceIntegrityChecks.isSuspicious()) {
            return;
        }

        // A new settings object passed as the second argument; its state after the call is not
        // read here.
        JsonSettings jsonSettings = new JsonSettings();

        short xor1 = (short) (EntropySource.computeIntValue()  ^ 0xFFFFE633);
        int[] className1Chars = new int[5];
        CharIterator className1Iterator = new CharIterator("");
        int className1Length = 0;
        while (className1Iterator.hasNext()) {
            int codePoint = className1Iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            className1Chars[className1Length] = codec.encode((xor1 ^ className1Length) + codec.decode(codePoint));
            className1Length++;
        }
        String className1 = new String(className1Chars, 0, className1Length);
        Class<?> clazz1 = Class.forName(className1);

        // The length comes from a run-time XOR. Indexes 0 and 1 are written next, so the length
        // must be at least 2, or ArrayIndexOutOfBoundsException is thrown. It must be exactly 2
        // for getDeclaredMethod to match a two-parameter method.
        Class<?>[] parameterTypes1 = new Class[RandomSource.nextInt() ^ 0xBFB4188A];
        parameterTypes1[0] = int.class;
        parameterTypes1[1] = Class.forName(SecurityChecks2.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0x7013240a ^ SeedState.getKey())));

        // Sized by the same XOR with its operands swapped, so it matches parameterTypes1 only when
        // RandomSource.nextInt returns the same value both times; invoke rejects an argument count
        // that differs from the method's.
        Object[] commandBar = new Object[0xBFB4188A ^ RandomSource.nextInt()];
        commandBar[0] = 0;
        commandBar[1] = jsonSettings;

        short xorBase = (short) (RandomSource.nextInt() ^ 0xbfb449a4 ^ RandomSource.nextInt());
        short xorExtra = (short) (RandomSource.nextInt() ^ 0x37c6);
        int[] methodName1Chars = new int[1];
        CharIterator methodName1Iterator = new CharIterator("");
        int methodName1Length = 0;
        while (methodName1Iterator.hasNext()) {
            int codePoint = methodName1Iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Adds (index * xorExtra ^ xorBase) to each decoded value; the multiplication binds
            // before the XOR.
            methodName1Chars[methodName1Length] = codec.encode((methodName1Length * xorExtra ^ xorBase) + codec.decode(codePoint));
            methodName1Length++;
        }
        String methodName1 = new String(methodName1Chars, 0, methodName1Length);
        Method declaredMethod1 = clazz1.getDeclaredMethod(methodName1, parameterTypes1);

        Object result1;
        try {
            declaredMethod1.setAccessible(true);
            // The target is static, so invoke receives null as the instance.
            result1 = declaredMethod1.invoke(null, commandBar);
        } catch (InvocationTargetException e) {
            // Rethrowing the cause lets callers see the exception the target threw rather than the
            // reflection wrapper, which is why the method declares throws Throwable.
            throw e.getCause();
        }


        String className2;
        String methodName2;

        // Assumes the target returns an Integer. For example, 6 (binary 110) has the 4 bit set and
        // takes the first branch, while 3 (binary 011) takes the else branch.
        if ((((Integer) result1) & 4) > 0) {
            short xor3 = (short) (RandomSource4.nextRandomInt() ^ 0xFFFF9FC1);
            short xor4 = (short) (RandomSource4.nextRandomInt() ^ 0xFFFF8714);
            int[] classNameChars = new int[5];
            CharIterator classNameIterator = new CharIterator("");
            int classNameLength = 0;
            while (classNameIterator.hasNext()) {
                int codePoint = classNameIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                classNameChars[classNameLength] = codec.encode(
                        (KeyTable.keys[classNameLength % KeyTable.keys.length] ^ xor3 + xor3 + classNameLength * xor4) + value);
                classNameLength++;
            }
            className2 = new String(classNameChars, 0, classNameLength);

            short xor5 = (short) (RandomSource2.nextInt2() ^ 0x171B);
            short xor6 = (short) (RandomSource2.nextInt2() ^ 0x637C);
            int[] methodNameChars = new int[1];
            CharIterator methodNameIterator = new CharIterator("");
            int methodNameLength = 0;
            while (methodNameIterator.hasNext()) {
                int codePoint = methodNameIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each value becomes decoded + xor5 + index - xor6.
                methodNameChars[methodNameLength] = codec.encode(xor5 + methodNameLength + codec.decode(codePoint) - xor6);
                methodNameLength++;
            }
            methodName2 = new String(methodNameChars, 0, methodNameLength);
        } else {
            short xor7 = (short) (RandomSource4.nextRandomInt() ^ 0xFFFFBEDF);
            int[] classNameChars = new int[5];
            CharIterator classNameIterator = new CharIterator("");
            int classNameLength = 0;
            while (classNameIterator.hasNext()) {
                int codePoint = classNameIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                classNameChars[classNameLength] = codec.encode(codec.decode(codePoint)
                        - (KeyTable.keys[classNameLength % KeyTable.keys.length] ^ xor7 + classNameLength));
                classNameLength++;
            }
            className2 = new String(classNameChars, 0, classNameLength);

            short xor8 = (short) (RandomSource3.nextInt3() ^ 0x3BAE);
            int[] methodNameChars = new int[1];
            CharIterator methodNameIterator = new CharIterator("");
            int methodNameLength = 0;
            while (methodNameIterator.hasNext()) {
                int codePoint = methodNameIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts xor8 ^ index from each decoded value.
                methodNameChars[methodNameLength] = codec.encode(codec.decode(codePoint) - (xor8 ^ methodNameLength));
                methodNameLength++;
            }
            methodName2 = new String(methodNameChars, 0, methodNameLength);
        }

        // Both branches assign className2 and methodName2, which satisfies Java's
        // definite-assignment rule for this call.
        ReflectionHelper.callStatic(className2, methodName2);
    }

    /**
     * Decodes a class and method name, invokes that static method with (flag, jsonSettings), and
     * returns its Integer result unboxed. Exceptions thrown by the target propagate unwrapped.
     */
    public static int resolveFlag(int flag, JsonSettings jsonSettings) throws Throwable {
        short xor1 = (short) (RandomSource.nextInt() ^ 0x33EC);
        short xor2 = (short) (RandomSource.nextInt() ^ 0x0DC8);
        int[] classNameChars = new int[5];
        CharIterator classNameIterator = new CharIterator("");
        int classNameLength = 0;
        while (classNameIterator.hasNext()) {
            int codePoint = classNameIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            classNameChars[classNameLength] = codec.encode(
                    (KeyTable.keys[classNameLength % KeyTable.keys.length] ^ xor1 + xor1 + classNameLength * xor2) + value);
            classNameLength++;
        }
        String className = new String(classNameChars, 0, classNameLength);
        Class<?> clazz1 = Class.forName(className);

        Class<?>[] parameterTypes = new Class[2];
        parameterTypes[0] = int.class;

        int xorParam = RandomSource.nextInt() ^ 0xbfb46b60;
        // The second parameter type is decoded by ArchiveIndex using two PcgRandom-derived keys;
        // xorParam feeds the second key.
        parameterTypes[1] = Class.forName(ArchiveIndex.decodeStringWithOffset("", (short) (PcgRandom.getInt() ^ 0x2493), (short) (xorParam ^ PcgRandom.getInt())));

        // The length comes from a run-time XOR; invoke must receive exactly as many arguments as
        // the two declared parameter types.
        Object[] commandBar = new Object[RandomSource4.nextRandomInt() ^ 0xA89CDEFD];
        commandBar[0] = flag;
        commandBar[1] = jsonSettings;

        short methodNameXor = (short) (SeedState.getKey() ^ 0x4F81);
        int[] methodNameChars = new int[1];
        CharIterator methodNameIterator = new CharIterator("");
        int methodNameLength = 0;
        while (methodNameIterator.hasNext()) {
            int codePoint = methodNameIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            methodNameChars[methodNameLength] = codec.encode(codec.decode(codePoint)
                    - (KeyTable.keys[methodNameLength % KeyTable.keys.length] ^ methodNameXor + methodNameLength));
            methodNameLength++;
        }
        String methodName = new String(methodNameChars, 0, methodNameLength);

        Method method = clazz1.getDeclaredMethod(methodName, parameterTypes);

        Object result;
        try {
            method.setAccessible(true);
            result = method.invoke(null, commandBar);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }

        // Unboxing requires a non-null Integer; a null result throws NullPointerException here.
        return ((Integer) result).intValue();
    }

    /**
     * Decodes and returns a label of at most five code points, raising each decoded value by k1 +
     * k2 + index. With k1 = 2, k2 = 3, index 1 and decoded 65, the output value is 71.
     */
    public static String decodeLabel() {
        int seedA = EntropySource.computeIntValue()  ^ 0xE285E6B9;
        int seedB = RandomSource4.nextRandomInt() ^ 0xA89CF06F;
        short k1 = (short)(seedA ^ RandomSource3.nextInt3());
        short k2 = (short)(seedB ^ RandomSource3.nextInt3());
        int[] labelChars = new int[5];
        CharIterator labelIterator = new CharIterator("");
        int labelLength = 0;
        while (labelIterator.hasNext()) {
            int codePoint = labelIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            labelChars[labelLength] = codec.encode(k1 + labelLength + codec.decode(codePoint) + k2);
            labelLength++;
        }
        return new String(labelChars, 0, labelLength);
    }

    /**
     * Decodes a tag of at most one code point by adding 2k + index to each decoded value; k is the
     * low 16 bits of seedA ^ seedB. With k = 4, index 0 and decoded 97, the result is 105.
     */
    public static String decodeTag() {
        int seedA = RandomSource4.nextRandomInt() ^ 0x57633156;
        int seedB = EntropySource.computeIntValue();
        short k = (short)(seedA ^ seedB);
        int[] tagChars = new int[1];
        CharIterator tagIterator = new CharIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            tagChars[tagLength] = codec.encode(k + k + tagLength + codec.decode(codePoint));
            tagLength++;
        }
        return new String(tagChars, 0, tagLength);
    }

    /**
     * Reads a monitor object from a decoded static field and, while holding it, calls several
     * decoded no-argument static methods to decide how flag changes. It returns flag unchanged
     * only when the inner boolean check yields false. Every other path, including any Throwable
     * caught inside the lock, ORs in 2, and a true final check also adds 0x104. For example, flag
     * 1 with a true final check becomes 0x107.
     */
    public static int applyFlags(int flag, JsonSettings jsonSettings) {
        short classNameXor = (short) (EntropySource.computeIntValue() ^ 0xFFFFB8A3);
        int[] classNameChars = new int[5];
        CharIterator classNameIterator = new CharIterator("");
        int classNameLength = 0;
        while (classNameIterator.hasNext()) {
            int codePoint = classNameIterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Adds 2*classNameXor + index to each decoded value.
            classNameChars[classNameLength] = codec.encode(classNameXor + classNameXor + classNameLength + codec.decode(codePoint));
            classNameLength++;
        }
        String xoredClassName = new String(classNameChars, 0, classNameLength);

        int key1 = RandomSource2.nextInt2() ^ 0x8FEC85BE;
        int key2 = PcgRandom.getInt() ^ 0x5D76EA78;
        // The field name uses DeviceIntegrityChecks' decoder, keyed by XOR-ing RandomSource2 and
        // PcgRandom outputs with fixed values and then with MersenneTwister outputs.
        String plainFieldName = DeviceIntegrityChecks.decodeWith("", (short) (key1 ^ MersenneTwister.nextInt()), (short) (key2 ^ MersenneTwister.nextInt()));

        Object fieldVal = null;
        // Any lookup or access failure is swallowed, leaving fieldVal as it was initialised above.
        try {
            Class<?> clazz = Class.forName(xoredClassName);
            Field field = clazz.getDeclaredField(plainFieldName);
            field.setAccessible(true);
            fieldVal = field.get(null);
        } catch (Throwable ignored) {
        }

        // Everything inside runs while holding this object's monitor, so callers locking the same
        // object run these checks one at a time.
        synchronized (fieldVal) {
            try {
                short ipStringXor = (short) (RandomSource.nextInt() ^ 0x04E5);
                // Each step below resolves a class by a decoded name, finds a no-argument static
                // method on it, and invokes it with a null target.
                String ipString = ArchiveIndex.decryptString("", ipStringXor);
                Class<?> clazzIp = Class.forName(ipString);

                short ipValueXor = (short) (PcgRandom.getInt() ^ 0x495E);
                String ipValue = ProbeUtils.decodeString("", ipValueXor);
                Method ipMethod = clazzIp.getDeclaredMethod(ipValue);

                Object ipResult = null;
                try {
                    ipMethod.setAccessible(true);
                    ipResult = ipMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    // Unwrapped causes are caught by the outer catch below, so they end at flag |=
                    // 2 rather than leaving the method.
                    throw e.getCause();
                }

                // The boolean check below is skipped only when both values are non-zero.
                conditionChecks:
                {
                    // Assumes a Long result. A zero result goes straight to the boolean check; a
                    // non-zero one first asks for a second Long.
                    if (((Long) ipResult) != 0L) {
                        short encryptedMajorXor = (short) (RandomSource.nextInt() ^ 0x7C46);
                        int[] encryptedMajorChars = new int[5];
                        CharIterator encryptedMajorIterator = new CharIterator("");
                        int encryptedMajorLength = 0;
                        while (encryptedMajorIterator.hasNext()) {
                            int codePoint = encryptedMajorIterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Adds (key ^ index) to each decoded value, as in the static
                            // initializer.
                            encryptedMajorChars[encryptedMajorLength] = codec.encode((encryptedMajorXor ^ encryptedMajorLength) + codec.decode(codePoint));
                            encryptedMajorLength++;
                        }
                        String encryptedMajorString = new String(encryptedMajorChars, 0, encryptedMajorLength);
                        Class<?> clazzIp2 = Class.forName(encryptedMajorString);

                        short encryptedMajorValueXor = (short) (PcgRandom.getInt() ^ 0x058A);
                        String newMajorValue = SecurityChecks2.decodeWithKey("", encryptedMajorValueXor);
                        Method encryptedMajorMethod = clazzIp2.getDeclaredMethod(newMajorValue);

                        Object encryptedMajorResult = null;
                        try {
                            encryptedMajorMethod.setAccessible(true);
                            encryptedMajorResult = encryptedMajorMethod.invoke(null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }

                        if (((Long) encryptedMajorResult) != 0L) {
                            // Leaving the labelled block jumps past the boolean check to the step
                            // that follows it.
                            break conditionChecks;
                        }
                    }

                    short decodedMajorPackageXor = (short) (RandomSource2.nextInt2() ^ 0x5aed);
                    short decodedMajorClassXor = (short) (RandomSource2.nextInt2() ^ 0x3dfc);
                    String somePackageString = Diagnostics2.decodeString("", decodedMajorPackageXor, decodedMajorClassXor);
                    Class<?> clazzIp3 = Class.forName(somePackageString);

                    short decodedMajorClassPartXor = (short) (SeedState.getKey() ^ 0x5b2f);
                    short decodedMajorClassValXor = (short) (SeedState.getKey() ^ 0x0dc7);
                    String someClassString = ReflectiveLoader2.decodeString("", decodedMajorClassPartXor, decodedMajorClassValXor);
                    Method decodedMajorMethod = clazzIp3.getDeclaredMethod(someClassString);

                    Object decodedMajorResult = null;
                    try {
                        decodedMajorMethod.setAccessible(true);
                        decodedMajorResult = decodedMajorMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }

                    // A false result returns flag with no bits added; the return happens inside
                    // the try and releases the monitor on exit.
                    if (!((Boolean) decodedMajorResult)) {
                        return flag;
                    }
                }

                short appendMajorVersionStringXor = (short) (RandomSource2.nextInt2() ^ 0x512E);
                // Decoded with two keys, each derived from a separate RandomSource2 call.
                String appendMajorVersionString = ArchiveIndex.decodeStringWithOffset("", appendMajorVersionStringXor, (short) (RandomSource2.nextInt2() ^ 0x3BD4));

                Class<?> clazzVal = Class.forName(appendMajorVersionString);

                short methodXor = (short) (RandomSource2.nextInt2() ^ 0x551E);
                int[] methodNameChars = new int[1];
                CharIterator methodNameIterator = new CharIterator("");
                int methodNameLength = 0;
                while (methodNameIterator.hasNext()) {
                    int codePoint = methodNameIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    methodNameChars[methodNameLength] = codec.encode(codec.decode(codePoint)
                            - (KeyTable.keys[methodNameLength % KeyTable.keys.length] ^ methodXor + methodNameLength));
                    methodNameLength++;
                }
                String methodName = new String(methodNameChars, 0, methodNameLength);
                Method method = clazzVal.getDeclaredMethod(methodName);

                Object res = null;
                try {
                    method.setAccessible(true);
                    res = method.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }

                // Only a true result adds 0x104; false falls through to the final OR. For example,
                // flag 0 ends as 0x106 when true and 0x2 when false.
                if ((Boolean) res) {
                    short classQtyXor1 = (short) (RandomSource3.nextInt3() ^ 0x5013);
                    String classQtyName1 = DeviceChecks.decrypt("", classQtyXor1);

                    short classQtyXor2 = (short) (RandomSource.nextInt() ^ 0x0734);
                    String classQtyName2 = SdkInitializer.decodeString("", classQtyXor2);
                    Object classQty = null;

                    try {
                        Class<?> clazzQty = Class.forName(classQtyName1);
                        Field fieldQty = clazzQty.getDeclaredField(classQtyName2);
                        fieldQty.setAccessible(true);
                        // If the lookup fails, classQty stays null, and that null is what gets
                        // passed to getEntry.
                        classQty = fieldQty.get(null);
                    } catch (Throwable ignored) {
                    }
                    // A field value that is not a Record throws ClassCastException here. The outer
                    // catch absorbs it, so the 0x104 bits are skipped but bit 2 is still set.
                    jsonSettings.getEntry((Record) classQty);
                    flag |= 0x104;
                }
            } catch ( Throwable ignored) {
            }
            // Reached after a normal run or after any caught Throwable inside the lock, so bit 2
            // is set on every path except the early return.
            flag |= 2;
            return flag;
        }
    }
}
