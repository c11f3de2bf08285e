package app.auth;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Hashes selected strings, files and entries, compares the hashes against a table of
 * known digests and reports whether the combined state matches the expected value.
 */
public class IntegrityChecker2 {

    public static byte[] ο;
    public static ByteArrayWrapper[] Џ;
    public static Map<ByteArrayWrapper, Integer> अ;
    public static String[] Ꭳ;
    public static int ___84;
    public static int ___85;
    public static int 亱;

    // Fills static fields with the values of reflectively called factory methods.
    static {
        try {
            Class<?> mapSourceClass = Class.forName(NorthDecoder.decode("", (short) (RedSeed.value() ^ 0x68fd)));
            int mapKeyBase = BlueSeed.value() ^ 0x83454ea1;
            int mapMixBase = GreenSeed.value() ^ 0xe7a950aa;
            Method mapFactory = mapSourceClass.getDeclaredMethod(SouthDecoder.decodeDual("", (short) (mapKeyBase ^ RedSeed.value()),
                    (short) (mapMixBase ^ RedSeed.value())), null);
            Object mapResult;
            try {
                mapFactory.setAccessible(true);
                mapResult = mapFactory.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            TreeMap map = (TreeMap) mapResult;
            String mapTargetClass = EastDecoder.decodeDual("", (short) (AmberSeed.value() ^ 0xfffff48f),
                    (short) (AmberSeed.value() ^ 0xffffbfc0));
            short mapFieldKey = (short) (VioletSeed.value() ^ 0xffffd1e8);
            short mapFieldMix = (short) (VioletSeed.value() ^ 0xffff99f6);
            int[] mapFieldChars = new int[1];
            CodePointReader mapFieldReader = new CodePointReader("");
            int mapFieldLength = 0;
            while (mapFieldReader.hasNext()) {
                int codePoint = mapFieldReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                mapFieldChars[mapFieldLength] = codec.encode(mapFieldKey + mapFieldLength + codec.decode(codePoint) + mapFieldMix);
                mapFieldLength++;
            }
            String mapFieldName = new String(mapFieldChars, 0, mapFieldLength);
            try {
                Field field = Class.forName(mapTargetClass).getDeclaredField(mapFieldName);
                field.setAccessible(true);
                field.set(null, map);
            } catch (Throwable ignored) {
            }
            short patternsClassKey = (short) (IndigoSeed.value() ^ 0x43fe);
            int[] patternsClassChars = new int[5];
            CodePointReader patternsClassReader = new CodePointReader("");
            int patternsClassLength = 0;
            while (patternsClassReader.hasNext()) {
                int codePoint = patternsClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                patternsClassChars[patternsClassLength] = codec.encode(patternsClassKey + patternsClassKey + patternsClassLength + codec.decode(codePoint));
                patternsClassLength++;
            }
            Method patternsFactory = Class.forName(new String(patternsClassChars, 0, patternsClassLength))
                    .getDeclaredMethod(DeviceIntegrityChecks.decodeDual("", (short) (OrangeSeed.value() ^ 0xffffcb08),
                    (short) (OrangeSeed.value() ^ 0xffff95bd)), null);
            Object patternsResult;
            try {
                patternsFactory.setAccessible(true);
                patternsResult = patternsFactory.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            ByteArrayWrapper[] patterns = (ByteArrayWrapper[]) patternsResult;
            String patternsTargetClass = WestDecoder.decode("", (short) (OrangeSeed.value() ^ 0xffff83d2));
            short patternsFieldKey = (short) (RedSeed.value() ^ 0x3eb2);
            int[] patternsFieldChars = new int[1];
            CodePointReader patternsFieldReader = new CodePointReader("");
            int patternsFieldLength = 0;
            while (patternsFieldReader.hasNext()) {
                int codePoint = patternsFieldReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                patternsFieldChars[patternsFieldLength] = codec.encode(patternsFieldKey + patternsFieldKey + patternsFieldKey + patternsFieldLength + codec.decode(codePoint));
                patternsFieldLength++;
            }
            String patternsFieldName = new String(patternsFieldChars, 0, patternsFieldLength);
            try {
                Field field = Class.forName(patternsTargetClass).getDeclaredField(patternsFieldName);
                field.setAccessible(true);
                field.set(null, patterns);
            } catch (Throwable ignored) {
            }
            short namesClassKey = (short) (IndigoSeed.value() ^ 0x7445);
            int[] namesClassChars = new int[5];
            CodePointReader namesClassReader = new CodePointReader("");
            int namesClassLength = 0;
            while (namesClassReader.hasNext()) {
                int codePoint = namesClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                namesClassChars[namesClassLength] = codec.encode((namesClassKey ^ namesClassLength) + codec.decode(codePoint));
                namesClassLength++;
            }
            Class<?> namesSourceClass = Class.forName(new String(namesClassChars, 0, namesClassLength));
            short namesMethodKey = (short) (VioletSeed.value() ^ 0xffff8b0f);
            int[] namesMethodChars = new int[2];
            CodePointReader namesMethodReader = new CodePointReader("");
            int namesMethodLength = 0;
            while (namesMethodReader.hasNext()) {
                int codePoint = namesMethodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                namesMethodChars[namesMethodLength] = codec.encode(codec.decode(codePoint) - (namesMethodKey + namesMethodLength));
                namesMethodLength++;
            }
            Method namesFactory = namesSourceClass.getDeclaredMethod(new String(namesMethodChars, 0, namesMethodLength), null);
            Object namesResult;
            try {
                namesFactory.setAccessible(true);
                namesResult = namesFactory.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String[] names = (String[]) namesResult;
            short namesTargetKey = (short) (CyanSeed.value() ^ 0xe4e);
            short namesTargetMix = (short) (CyanSeed.value() ^ 0x3b57);
            int[] namesTargetChars = new int[5];
            CodePointReader namesTargetReader = new CodePointReader("");
            int namesTargetLength = 0;
            while (namesTargetReader.hasNext()) {
                int codePoint = namesTargetReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                namesTargetChars[namesTargetLength] = codec.encode((namesTargetLength * namesTargetMix ^ namesTargetKey) + codec.decode(codePoint));
                namesTargetLength++;
            }
            String namesTargetClass = new String(namesTargetChars, 0, namesTargetLength);
            short namesFieldKey = (short) (BlueSeed.value() ^ 0x62ca);
            short namesFieldMix = (short) (BlueSeed.value() ^ 0x485e);
            int[] namesFieldChars = new int[1];
            CodePointReader namesFieldReader = new CodePointReader("");
            int namesFieldLength = 0;
            while (namesFieldReader.hasNext()) {
                int codePoint = namesFieldReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                namesFieldChars[namesFieldLength] = codec.encode((KeyTable.keys[namesFieldLength % KeyTable.keys.length] ^ namesFieldKey + namesFieldKey + namesFieldLength * namesFieldMix) + decoded);
                namesFieldLength++;
            }
            String namesFieldName = new String(namesFieldChars, 0, namesFieldLength);
            try {
                Field field = Class.forName(namesTargetClass).getDeclaredField(namesFieldName);
                field.setAccessible(true);
                field.set(null, names);
            } catch (Throwable ignored) {
            }
            short bytesClassKey = (short) (AmberSeed.value() ^ 0xffff932d);
            short bytesClassMix = (short) (AmberSeed.value() ^ 0xffff9eab);
            int[] bytesClassChars = new int[5];
            CodePointReader bytesClassReader = new CodePointReader("");
            int bytesClassLength = 0;
            while (bytesClassReader.hasNext()) {
                int codePoint = bytesClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                bytesClassChars[bytesClassLength] = codec.encode(bytesClassKey + bytesClassLength + codec.decode(codePoint) - bytesClassMix);
                bytesClassLength++;
            }
            Class<?> bytesSourceClass = Class.forName(new String(bytesClassChars, 0, bytesClassLength));
            short bytesMethodKey = (short) (IndigoSeed.value() ^ 0x2614);
            int[] bytesMethodChars = new int[2];
            CodePointReader bytesMethodReader = new CodePointReader("");
            int bytesMethodLength = 0;
            while (bytesMethodReader.hasNext()) {
                int codePoint = bytesMethodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                bytesMethodChars[bytesMethodLength] = codec.encode(codec.decode(codePoint) - (KeyTable.keys[bytesMethodLength % KeyTable.keys.length] ^ bytesMethodKey + bytesMethodLength));
                bytesMethodLength++;
            }
            Method bytesFactory = bytesSourceClass.getDeclaredMethod(new String(bytesMethodChars, 0, bytesMethodLength), null);
            Object bytesResult;
            try {
                bytesFactory.setAccessible(true);
                bytesResult = bytesFactory.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] bytes = (byte[]) bytesResult;
            short bytesTargetKey = (short) (VioletSeed.value() ^ 0xffff87c6);
            int[] bytesTargetChars = new int[5];
            CodePointReader bytesTargetReader = new CodePointReader("");
            int bytesTargetLength = 0;
            while (bytesTargetReader.hasNext()) {
                int codePoint = bytesTargetReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                bytesTargetChars[bytesTargetLength] = codec.encode(codec.decode(codePoint) - (bytesTargetKey ^ bytesTargetLength));
                bytesTargetLength++;
            }
            String bytesTargetClass = new String(bytesTargetChars, 0, bytesTargetLength);
            short bytesFieldKey = (short) (OrangeSeed.value() ^ 0xffffd85b);
            int[] bytesFieldChars = new int[1];
            CodePointReader bytesFieldReader = new CodePointReader("");
            int bytesFieldLength = 0;
            while (bytesFieldReader.hasNext()) {
                int codePoint = bytesFieldReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                bytesFieldChars[bytesFieldLength] = codec.encode((KeyTable.keys[bytesFieldLength % KeyTable.keys.length] ^ bytesFieldKey + bytesFieldKey + bytesFieldLength) + decoded);
                bytesFieldLength++;
            }
            String bytesFieldName = new String(bytesFieldChars, 0, bytesFieldLength);
            try {
                Field field = Class.forName(bytesTargetClass).getDeclaredField(bytesFieldName);
                field.setAccessible(true);
                field.set(null, bytes);
            } catch (Throwable ignored) {
            }
            Method firstValueFactory = Class.forName(DeviceIntegrityChecks.decode("",
                    (short) (OrangeSeed.value() ^ 0xffff8120)))
                    .getDeclaredMethod(ProbeUtils.decodeDual("", (short) (GreenSeed.value() ^ 0x6e98),
                    (short) (GreenSeed.value() ^ 0x6a85)), null);
            Object firstValueResult;
            try {
                firstValueFactory.setAccessible(true);
                firstValueResult = firstValueFactory.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int firstValue = (Integer) firstValueResult;
            short firstTargetKey = (short) (BlueSeed.value() ^ 0x742a);
            int[] firstTargetChars = new int[5];
            CodePointReader firstTargetReader = new CodePointReader("");
            int firstTargetLength = 0;
            while (firstTargetReader.hasNext()) {
                int codePoint = firstTargetReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                firstTargetChars[firstTargetLength] = codec.encode(codec.decode(codePoint) - (firstTargetKey + firstTargetKey + firstTargetLength));
                firstTargetLength++;
            }
            String firstTargetClass = new String(firstTargetChars, 0, firstTargetLength);
            short firstFieldKey = (short) (CyanSeed.value() ^ 0xff9);
            short firstFieldMix = (short) (CyanSeed.value() ^ 0x7e0a);
            int[] firstFieldChars = new int[1];
            CodePointReader firstFieldReader = new CodePointReader("");
            int firstFieldLength = 0;
            while (firstFieldReader.hasNext()) {
                int codePoint = firstFieldReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                firstFieldChars[firstFieldLength] = codec.encode(codec.decode(codePoint)
                        - (KeyTable.keys[firstFieldLength % KeyTable.keys.length] ^ firstFieldLength * firstFieldMix + firstFieldKey));
                firstFieldLength++;
            }
            String firstFieldName = new String(firstFieldChars, 0, firstFieldLength);
            try {
                Field field = Class.forName(firstTargetClass).getDeclaredField(firstFieldName);
                field.setAccessible(true);
                field.set(null, firstValue);
            } catch (Throwable ignored) {
            }
            short secondClassKey = (short) (RedSeed.value() ^ 0x5f45);
            short secondClassMix = (short) (RedSeed.value() ^ 0x163a);
            int[] secondClassChars = new int[5];
            CodePointReader secondClassReader = new CodePointReader("");
            int secondClassLength = 0;
            while (secondClassReader.hasNext()) {
                int codePoint = secondClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                secondClassChars[secondClassLength] = codec.encode(codec.decode(codePoint) - (secondClassLength * secondClassMix ^ secondClassKey));
                secondClassLength++;
            }
            Class<?> secondSourceClass = Class.forName(new String(secondClassChars, 0, secondClassLength));
            short secondMethodKey = (short) (GreenSeed.value() ^ 0x1955);
            short secondMethodMix = (short) (GreenSeed.value() ^ 0x1b77);
            int[] secondMethodChars = new int[2];
            CodePointReader secondMethodReader = new CodePointReader("");
            int secondMethodLength = 0;
            while (secondMethodReader.hasNext()) {
                int codePoint = secondMethodReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                secondMethodChars[secondMethodLength] = codec.encode(secondMethodKey + secondMethodLength + codec.decode(codePoint) + secondMethodMix);
                secondMethodLength++;
            }
            Method secondValueFactory = secondSourceClass.getDeclaredMethod(new String(secondMethodChars, 0, secondMethodLength), null);
            Object secondValueResult;
            try {
                secondValueFactory.setAccessible(true);
                secondValueResult = secondValueFactory.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int secondValue = (Integer) secondValueResult;
            String secondTargetClass = StatusReporter.decode("", (short) (GreenSeed.value() ^ 0x7b59));
            String secondFieldName = DeviceIntegrityChecks.decodeDual("", (short) (OrangeSeed.value() ^ 0xffffedee),
                    (short) (OrangeSeed.value() ^ 0xffff85e0));
            try {
                Field field = Class.forName(secondTargetClass).getDeclaredField(secondFieldName);
                field.setAccessible(true);
                field.set(null, secondValue);
            } catch (Throwable ignored) {
            }
            Method thirdValueFactory = Class.forName(WestDecoder.decode("",
                    (short) (AmberSeed.value() ^ 0xffff9397)))
                    .getDeclaredMethod(ProbeUtils.decode("", (short) (AmberSeed.value() ^ 0xffffd2b6)), null);
            Object thirdValueResult;
            try {
                thirdValueFactory.setAccessible(true);
                thirdValueResult = thirdValueFactory.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int thirdValue = (Integer) thirdValueResult;
            short thirdTargetKey = (short) (IndigoSeed.value() ^ 0x4a71);
            int[] thirdTargetChars = new int[5];
            CodePointReader thirdTargetReader = new CodePointReader("");
            int thirdTargetLength = 0;
            while (thirdTargetReader.hasNext()) {
                int codePoint = thirdTargetReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                thirdTargetChars[thirdTargetLength] = codec.encode((thirdTargetKey ^ thirdTargetLength) + codec.decode(codePoint));
                thirdTargetLength++;
            }
            String thirdTargetClass = new String(thirdTargetChars, 0, thirdTargetLength);
            short thirdFieldKey = (short) (BlueSeed.value() ^ 0x5b32);
            int[] thirdFieldChars = new int[1];
            CodePointReader thirdFieldReader = new CodePointReader("");
            int thirdFieldLength = 0;
            while (thirdFieldReader.hasNext()) {
                int codePoint = thirdFieldReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                thirdFieldChars[thirdFieldLength] = codec.encode(codec.decode(codePoint) - (thirdFieldKey + thirdFieldLength));
                thirdFieldLength++;
            }
            String thirdFieldName = new String(thirdFieldChars, 0, thirdFieldLength);
            try {
                Field field = Class.forName(thirdTargetClass).getDeclaredField(thirdFieldName);
                field.setAccessible(true);
                field.set(null, thirdValue);
            } catch (Throwable ignored) {
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static byte[] knownDigest56() { return new byte[]{}; }

    public static byte[] knownDigest85() { return new byte[]{}; }

    public static byte[] knownDigest19() { return new byte[]{}; }

    public static byte[] knownDigest80() { return new byte[]{}; }

    public static byte[] knownDigest41() { return new byte[]{}; }

    public static byte[] knownDigest53() { return new byte[]{}; }

    public static byte[] knownDigest89() { return new byte[]{}; }

    public static byte[] knownDigest2() { return new byte[]{}; }

    public static byte[] knownDigest98() { return new byte[]{}; }

    public static byte[] knownDigest7() { return new byte[]{}; }

    public static byte[] knownDigest103() { return new byte[]{}; }

    public static byte[] knownDigest3() { return new byte[]{}; }

    public static byte[] knownDigest99() { return new byte[]{}; }

    public static byte[] knownDigest90() { return new byte[]{}; }

    public static byte[] knownDigest87() { return new byte[]{}; }

    public static int ν҃() {
        return 1046882367;
    }

    public static byte[] knownDigest66() { return new byte[]{}; }

    public static byte[] searchPattern1() { return new byte[]{}; }

    public static byte[] knownDigest93() { return new byte[]{}; }

    public static byte[] knownDigest36() { return new byte[]{}; }

    public static byte[] knownDigest43() { return new byte[]{}; }

    public static byte[] knownDigest64() { return new byte[]{}; }

    public static byte[] knownDigest92() { return new byte[]{}; }

    public static byte[] knownDigest55() { return new byte[]{}; }

    public static byte[] knownDigest63() { return new byte[]{}; }

    public static byte[] knownDigest22() { return new byte[]{}; }

    public static byte[] knownDigest60() { return new byte[]{}; }

    public static byte[] knownDigest1() { return new byte[]{}; }

    public static byte[] knownDigest97() { return new byte[]{}; }

    public static byte[] knownDigest25() { return new byte[]{}; }

    public static byte[] knownDigest9() { return new byte[]{}; }

    public static byte[] knownDigest105() { return new byte[]{}; }

    public static byte[] knownDigest74() { return new byte[]{}; }

    public static byte[] knownDigest76() { return new byte[]{}; }

    public static byte[] knownDigest26() { return new byte[]{}; }

    public static byte[] knownDigest10() { return new byte[]{}; }

    public static byte[] knownDigest106() { return new byte[]{}; }

    /**
     * Hashes the value after a prefix read from a static field and XORs the value
     * of a matching known digest into {@code state[0]}.
     */
    public static void checkString(MessageDigest digest, String value, int[] state) {
        digest.reset();
        short classKey = (short) (OrangeSeed.value() ^ 0xf15e8581 ^ CyanSeed.value());
        int[] classChars = new int[5];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            classChars[classLength] = codec.encode(codec.decode(codePoint) - (KeyTable.keys[classLength % KeyTable.keys.length] ^ classKey + classLength));
            classLength++;
        }
        String className = new String(classChars, 0, classLength);
        short fieldKey = (short) (BlueSeed.value() ^ 0x67b);
        int[] fieldChars = new int[1];
        CodePointReader fieldReader = new CodePointReader("");
        int fieldLength = 0;
        while (fieldReader.hasNext()) {
            int codePoint = fieldReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            fieldChars[fieldLength] = codec.encode(codec.decode(codePoint) - (fieldKey ^ fieldLength));
            fieldLength++;
        }
        String fieldName = new String(fieldChars, 0, fieldLength);
        Object mapResult = null;
        Object prefixResult = null;
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            prefixResult = field.get(null);
        } catch (Throwable ignored) {
        }
        digest.update((byte[]) prefixResult);
        digest.update(value.getBytes());
        byte[] hash = digest.digest();
        String mapClassName = LowerDecoder.decode("", (short) (RedSeed.value() ^ 0x54b));
        short mapFieldKey = (short) (CyanSeed.value() ^ 0x39f1);
        int[] mapFieldChars = new int[1];
        CodePointReader mapFieldReader = new CodePointReader("");
        int mapFieldLength = 0;
        while (mapFieldReader.hasNext()) {
            int codePoint = mapFieldReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            mapFieldChars[mapFieldLength] = codec.encode(codec.decode(codePoint) - (mapFieldKey + mapFieldKey + mapFieldKey + mapFieldLength));
            mapFieldLength++;
        }
        String mapFieldName = new String(mapFieldChars, 0, mapFieldLength);
        try {
            Field field = Class.forName(mapClassName).getDeclaredField(mapFieldName);
            field.setAccessible(true);
            mapResult = field.get(null);
        } catch (Throwable ignored) {
        }
        Integer known = (Integer) ((Map) mapResult).get(new ByteArrayWrapper(hash));
        if (known != null) {
            int knownValue = known;
            int current = state[0];
            state[0] = ~knownValue & current | ~current & knownValue;
        }
    }

    public static byte[] knownDigest50() { return new byte[]{}; }

    public static byte[] knownDigest35() { return new byte[]{}; }

    public static byte[] knownDigest57() { return new byte[]{}; }

    public static byte[] knownDigest39() { return new byte[]{}; }

    public static byte[] knownDigest40() { return new byte[]{}; }

    public static byte[] knownDigest30() { return new byte[]{}; }

    /**
     * Builds the table of known digests and the values they contribute.
     */
    public static TreeMap ъ҃() {
        TreeMap<ByteArrayWrapper, Integer> map = new TreeMap<>();
        byte[] filler1 = new byte[BlueSeed.value() ^ 0x83455e85];
        byte[] hash1 = knownDigest1();
        map.put(new ByteArrayWrapper(hash1), 811424574);
        byte[] hash2 = knownDigest2();
        map.put(new ByteArrayWrapper(hash2), 1037170808);
        byte[] hash3 = knownDigest3();
        map.put(new ByteArrayWrapper(hash3), IndigoSeed.value() ^ 0xbe2c0cf6);
        byte[] filler2 = new byte[IndigoSeed.value() ^ 0xbfb418a8];
        byte[] hash4 = knownDigest4();
        map.put(new ByteArrayWrapper(hash4), BlueSeed.value() ^ 0xa41475a2);
        byte[] hash5 = knownDigest5();
        map.put(new ByteArrayWrapper(hash5), 801642036);
        byte[] hash6 = knownDigest6();
        map.put(new ByteArrayWrapper(hash6), CyanSeed.value() ^ 0x9b8d17a5);
        byte[] hash7 = knownDigest7();
        map.put(new ByteArrayWrapper(hash7), 235021312);
        byte[] hash8 = knownDigest8();
        map.put(new ByteArrayWrapper(hash8), VioletSeed.value() ^ 0xfe4ecccc);
        byte[] filler3 = new byte[GreenSeed.value() ^ 0xe7a92041];
        byte[] hash9 = knownDigest9();
        map.put(new ByteArrayWrapper(hash9), 1671447624);
        byte[] hash10 = knownDigest10();
        map.put(new ByteArrayWrapper(hash10), 2146580971);
        byte[] hash11 = knownDigest11();
        map.put(new ByteArrayWrapper(hash11), 250816589);
        byte[] hash12 = knownDigest12();
        map.put(new ByteArrayWrapper(hash12), BlueSeed.value() ^ 0x81069a58);
        byte[] hash13 = knownDigest13();
        map.put(new ByteArrayWrapper(hash13), 1934919143);
        byte[] hash14 = knownDigest14();
        map.put(new ByteArrayWrapper(hash14), IndigoSeed.value() ^ 0xb2e43648);
        byte[] filler4 = new byte[GreenSeed.value() ^ 0xe7a92041];
        byte[] hash15 = knownDigest15();
        map.put(new ByteArrayWrapper(hash15), 936649926);
        byte[] hash16 = knownDigest16();
        map.put(new ByteArrayWrapper(hash16), IndigoSeed.value() ^ 0xf1da8040);
        byte[] hash17 = knownDigest17();
        map.put(new ByteArrayWrapper(hash17), 968503375);
        byte[] hash18 = knownDigest18();
        map.put(new ByteArrayWrapper(hash18), 1620459598);
        byte[] filler5 = new byte[GreenSeed.value() ^ 0xe7a92041];
        byte[] hash19 = knownDigest19();
        map.put(new ByteArrayWrapper(hash19), 244884526);
        byte[] hash20 = knownDigest20();
        map.put(new ByteArrayWrapper(hash20), 2080303490);
        byte[] filler6 = new byte[CyanSeed.value() ^ 0xa2894bf6];
        byte[] hash21 = knownDigest21();
        map.put(new ByteArrayWrapper(hash21), 267091673);
        byte[] filler7 = new byte[VioletSeed.value() ^ 0xe285f194];
        byte[] hash22 = knownDigest22();
        map.put(new ByteArrayWrapper(hash22), 1463234916);
        byte[] filler8 = new byte[BlueSeed.value() ^ 0x83455e85];
        byte[] hash23 = knownDigest23();
        map.put(new ByteArrayWrapper(hash23), AmberSeed.value() ^ 0xe7f56e10);
        byte[] filler9 = new byte[IndigoSeed.value() ^ 0xbfb418a8];
        byte[] hash24 = knownDigest24();
        map.put(new ByteArrayWrapper(hash24), 177348579);
        byte[] hash25 = knownDigest25();
        map.put(new ByteArrayWrapper(hash25), GreenSeed.value() ^ 0xbc11a737);
        byte[] filler10 = new byte[GreenSeed.value() ^ 0xe7a92041];
        byte[] hash26 = knownDigest26();
        map.put(new ByteArrayWrapper(hash26), BlueSeed.value() ^ 0xc1623e9a);
        byte[] hash27 = knownDigest27();
        map.put(new ByteArrayWrapper(hash27), CyanSeed.value() ^ 0xb1f127b5);
        byte[] filler11 = new byte[BlueSeed.value() ^ 0x83455e85];
        byte[] hash28 = knownDigest28();
        map.put(new ByteArrayWrapper(hash28), IndigoSeed.value() ^ 0xc5765fba);
        byte[] hash29 = knownDigest29();
        map.put(new ByteArrayWrapper(hash29), 1148369489);
        byte[] filler12 = new byte[RedSeed.value() ^ 0x701361a9];
        byte[] hash30 = knownDigest30();
        map.put(new ByteArrayWrapper(hash30), AmberSeed.value() ^ 0x94c2028c);
        byte[] filler13 = new byte[AmberSeed.value() ^ 0xa89cdedf];
        byte[] hash31 = knownDigest31();
        map.put(new ByteArrayWrapper(hash31), VioletSeed.value() ^ 0x90f0c9e7);
        byte[] filler14 = new byte[BlueSeed.value() ^ 0x83455e85];
        byte[] hash32 = knownDigest32();
        map.put(new ByteArrayWrapper(hash32), 938562614);
        byte[] hash33 = knownDigest33();
        map.put(new ByteArrayWrapper(hash33), 1417665157);
        byte[] filler15 = new byte[OrangeSeed.value() ^ 0xf15ea4f6];
        byte[] hash34 = knownDigest34();
        map.put(new ByteArrayWrapper(hash34), CyanSeed.value() ^ 0xfce3b35c);
        byte[] filler16 = new byte[IndigoSeed.value() ^ 0xbfb418a8];
        byte[] hash35 = knownDigest35();
        map.put(new ByteArrayWrapper(hash35), 1651922272);
        byte[] hash36 = knownDigest36();
        map.put(new ByteArrayWrapper(hash36), 1410564948);
        byte[] filler17 = new byte[RedSeed.value() ^ 0x701361a9];
        byte[] hash37 = knownDigest37();
        map.put(new ByteArrayWrapper(hash37), CyanSeed.value() ^ 0xff897873);
        byte[] hash38 = knownDigest38();
        map.put(new ByteArrayWrapper(hash38), BlueSeed.value() ^ 0xe20a0bce);
        byte[] hash39 = knownDigest39();
        map.put(new ByteArrayWrapper(hash39), IndigoSeed.value() ^ 0xb8896e78);
        byte[] hash40 = knownDigest40();
        map.put(new ByteArrayWrapper(hash40), CyanSeed.value() ^ 0xd58f99e5);
        byte[] hash41 = knownDigest41();
        map.put(new ByteArrayWrapper(hash41), 125594380);
        byte[] filler18 = new byte[AmberSeed.value() ^ 0xa89cdedf];
        byte[] hash42 = knownDigest42();
        map.put(new ByteArrayWrapper(hash42), CyanSeed.value() ^ 0xbfd02522);
        byte[] hash43 = knownDigest43();
        map.put(new ByteArrayWrapper(hash43), GreenSeed.value() ^ 0xdea00872);
        byte[] hash44 = knownDigest44();
        map.put(new ByteArrayWrapper(hash44), 1793817897);
        byte[] filler19 = new byte[VioletSeed.value() ^ 0xe285f194];
        byte[] hash45 = knownDigest45();
        map.put(new ByteArrayWrapper(hash45), IndigoSeed.value() ^ 0xc39ffb85);
        byte[] filler20 = new byte[CyanSeed.value() ^ 0xa2894bf6];
        byte[] hash46 = knownDigest46();
        map.put(new ByteArrayWrapper(hash46), 1952594570);
        byte[] hash47 = knownDigest47();
        map.put(new ByteArrayWrapper(hash47), OrangeSeed.value() ^ 0x8ecc7e3d);
        byte[] filler21 = new byte[BlueSeed.value() ^ 0x83455e85];
        byte[] hash48 = knownDigest48();
        map.put(new ByteArrayWrapper(hash48), OrangeSeed.value() ^ 0xbc25a99c);
        byte[] filler22 = new byte[IndigoSeed.value() ^ 0xbfb418a8];
        byte[] hash49 = knownDigest49();
        map.put(new ByteArrayWrapper(hash49), GreenSeed.value() ^ 0xa92857e5);
        byte[] hash50 = knownDigest50();
        map.put(new ByteArrayWrapper(hash50), 320414023);
        byte[] filler23 = new byte[RedSeed.value() ^ 0x701361a9];
        byte[] hash51 = knownDigest51();
        map.put(new ByteArrayWrapper(hash51), 1575142717);
        byte[] hash52 = knownDigest52();
        map.put(new ByteArrayWrapper(hash52), 677794499);
        byte[] filler24 = new byte[AmberSeed.value() ^ 0xa89cdedf];
        byte[] hash53 = knownDigest53();
        map.put(new ByteArrayWrapper(hash53), 503690579);
        byte[] filler25 = new byte[IndigoSeed.value() ^ 0xbfb418a8];
        byte[] hash54 = knownDigest54();
        map.put(new ByteArrayWrapper(hash54), 633746399);
        byte[] filler26 = new byte[IndigoSeed.value() ^ 0xbfb418a8];
        byte[] hash55 = knownDigest55();
        map.put(new ByteArrayWrapper(hash55), CyanSeed.value() ^ 0x85819a30);
        byte[] hash56 = knownDigest56();
        map.put(new ByteArrayWrapper(hash56), 1060074533);
        byte[] filler27 = new byte[AmberSeed.value() ^ 0xa89cdedf];
        byte[] hash57 = knownDigest57();
        map.put(new ByteArrayWrapper(hash57), BlueSeed.value() ^ 0xcefb18d7);
        byte[] hash58 = knownDigest58();
        map.put(new ByteArrayWrapper(hash58), BlueSeed.value() ^ 0xb14731ed);
        byte[] filler28 = new byte[RedSeed.value() ^ 0x701361a9];
        byte[] hash59 = knownDigest59();
        map.put(new ByteArrayWrapper(hash59), 972208340);
        byte[] hash60 = knownDigest60();
        map.put(new ByteArrayWrapper(hash60), VioletSeed.value() ^ 0x9b40f572);
        byte[] hash61 = knownDigest61();
        map.put(new ByteArrayWrapper(hash61), VioletSeed.value() ^ 0xf210e78f);
        byte[] filler29 = new byte[CyanSeed.value() ^ 0xa2894bf6];
        byte[] hash62 = knownDigest62();
        map.put(new ByteArrayWrapper(hash62), AmberSeed.value() ^ 0xbd019e57);
        byte[] hash63 = knownDigest63();
        map.put(new ByteArrayWrapper(hash63), CyanSeed.value() ^ 0xaf0136cd);
        byte[] filler30 = new byte[GreenSeed.value() ^ 0xe7a92041];
        byte[] hash64 = knownDigest64();
        map.put(new ByteArrayWrapper(hash64), GreenSeed.value() ^ 0xf6e3607e);
        byte[] filler31 = new byte[BlueSeed.value() ^ 0x83455e85];
        byte[] hash65 = knownDigest65();
        map.put(new ByteArrayWrapper(hash65), 1507117688);
        byte[] filler32 = new byte[AmberSeed.value() ^ 0xa89cdedf];
        byte[] hash66 = knownDigest66();
        map.put(new ByteArrayWrapper(hash66), 210932590);
        byte[] hash67 = knownDigest67();
        map.put(new ByteArrayWrapper(hash67), 1412537261);
        byte[] filler33 = new byte[OrangeSeed.value() ^ 0xf15ea4f6];
        byte[] hash68 = knownDigest68();
        map.put(new ByteArrayWrapper(hash68), AmberSeed.value() ^ 0xeecd770a);
        byte[] hash69 = knownDigest69();
        map.put(new ByteArrayWrapper(hash69), 336820603);
        byte[] hash70 = knownDigest70();
        map.put(new ByteArrayWrapper(hash70), 687642408);
        byte[] hash71 = knownDigest71();
        map.put(new ByteArrayWrapper(hash71), 915219696);
        byte[] hash72 = knownDigest72();
        map.put(new ByteArrayWrapper(hash72), 449435731);
        byte[] filler34 = new byte[IndigoSeed.value() ^ 0xbfb418a8];
        byte[] hash73 = knownDigest73();
        map.put(new ByteArrayWrapper(hash73), BlueSeed.value() ^ 0xe51e2651);
        byte[] filler35 = new byte[OrangeSeed.value() ^ 0xf15ea4f6];
        byte[] hash74 = knownDigest74();
        map.put(new ByteArrayWrapper(hash74), GreenSeed.value() ^ 0xc4034556);
        byte[] hash75 = knownDigest75();
        map.put(new ByteArrayWrapper(hash75), BlueSeed.value() ^ 0xd4efede5);
        byte[] hash76 = knownDigest76();
        map.put(new ByteArrayWrapper(hash76), 1770685732);
        byte[] filler36 = new byte[OrangeSeed.value() ^ 0xf15ea4f6];
        byte[] hash77 = knownDigest77();
        map.put(new ByteArrayWrapper(hash77), 1563335577);
        byte[] filler37 = new byte[VioletSeed.value() ^ 0xe285f194];
        byte[] hash78 = knownDigest78();
        map.put(new ByteArrayWrapper(hash78), CyanSeed.value() ^ 0xd7b2cda6);
        byte[] filler38 = new byte[GreenSeed.value() ^ 0xe7a92041];
        byte[] hash79 = knownDigest79();
        map.put(new ByteArrayWrapper(hash79), 22198519);
        byte[] hash80 = knownDigest80();
        map.put(new ByteArrayWrapper(hash80), 1089998447);
        byte[] hash81 = knownDigest81();
        map.put(new ByteArrayWrapper(hash81), CyanSeed.value() ^ 0xe33b3ee2);
        byte[] filler39 = new byte[OrangeSeed.value() ^ 0xf15ea4f6];
        byte[] hash82 = knownDigest82();
        map.put(new ByteArrayWrapper(hash82), AmberSeed.value() ^ 0xfa8e2897);
        byte[] hash83 = knownDigest83();
        map.put(new ByteArrayWrapper(hash83), 579472814);
        byte[] filler40 = new byte[GreenSeed.value() ^ 0xe7a92041];
        byte[] hash84 = knownDigest84();
        map.put(new ByteArrayWrapper(hash84), CyanSeed.value() ^ 0x88fb6899);
        byte[] hash85 = knownDigest85();
        map.put(new ByteArrayWrapper(hash85), BlueSeed.value() ^ 0xde5fd89c);
        byte[] hash86 = knownDigest86();
        map.put(new ByteArrayWrapper(hash86), 158176114);
        byte[] hash87 = knownDigest87();
        map.put(new ByteArrayWrapper(hash87), BlueSeed.value() ^ 0xd691f41e);
        byte[] hash88 = knownDigest88();
        map.put(new ByteArrayWrapper(hash88), VioletSeed.value() ^ 0x9eb34cec);
        byte[] hash89 = knownDigest89();
        map.put(new ByteArrayWrapper(hash89), CyanSeed.value() ^ 0xf582a9ce);
        byte[] filler41 = new byte[BlueSeed.value() ^ 0x83455e85];
        byte[] hash90 = knownDigest90();
        map.put(new ByteArrayWrapper(hash90), 1109587313);
        byte[] filler42 = new byte[CyanSeed.value() ^ 0xa2894bf6];
        byte[] hash91 = knownDigest91();
        map.put(new ByteArrayWrapper(hash91), 1426714848);
        byte[] filler43 = new byte[RedSeed.value() ^ 0x701361a9];
        byte[] hash92 = knownDigest92();
        map.put(new ByteArrayWrapper(hash92), 354666415);
        byte[] hash93 = knownDigest93();
        map.put(new ByteArrayWrapper(hash93), VioletSeed.value() ^ 0x84659d72);
        byte[] hash94 = knownDigest94();
        map.put(new ByteArrayWrapper(hash94), 2099623096);
        byte[] hash95 = knownDigest95();
        map.put(new ByteArrayWrapper(hash95), 1298546588);
        byte[] filler44 = new byte[OrangeSeed.value() ^ 0xf15ea4f6];
        byte[] hash96 = knownDigest96();
        map.put(new ByteArrayWrapper(hash96), 1684954139);
        byte[] filler45 = new byte[RedSeed.value() ^ 0x701361a9];
        byte[] hash97 = knownDigest97();
        map.put(new ByteArrayWrapper(hash97), CyanSeed.value() ^ 0x970f719f);
        byte[] hash98 = knownDigest98();
        map.put(new ByteArrayWrapper(hash98), AmberSeed.value() ^ 0x9433cd12);
        byte[] hash99 = knownDigest99();
        map.put(new ByteArrayWrapper(hash99), 1857496305);
        byte[] hash100 = knownDigest100();
        map.put(new ByteArrayWrapper(hash100), 538767350);
        byte[] filler46 = new byte[CyanSeed.value() ^ 0xa2894bf6];
        byte[] hash101 = knownDigest101();
        map.put(new ByteArrayWrapper(hash101), IndigoSeed.value() ^ 0xae82bdb9);
        byte[] hash102 = knownDigest102();
        map.put(new ByteArrayWrapper(hash102), 2237749);
        byte[] filler47 = new byte[RedSeed.value() ^ 0x701361a9];
        byte[] hash103 = knownDigest103();
        map.put(new ByteArrayWrapper(hash103), 531469005);
        byte[] hash104 = knownDigest104();
        map.put(new ByteArrayWrapper(hash104), IndigoSeed.value() ^ 0xb490e85a);
        byte[] filler48 = new byte[IndigoSeed.value() ^ 0xbfb418a8];
        byte[] hash105 = knownDigest105();
        map.put(new ByteArrayWrapper(hash105), CyanSeed.value() ^ 0xfc3c8c65);
        byte[] filler49 = new byte[IndigoSeed.value() ^ 0xbfb418a8];
        byte[] hash106 = knownDigest106();
        map.put(new ByteArrayWrapper(hash106), 634369186);
        byte[] filler50 = new byte[AmberSeed.value() ^ 0xa89cdedf];
        byte[] hash107 = knownDigest107();
        map.put(new ByteArrayWrapper(hash107), 1863082378);
        byte[] filler51 = new byte[RedSeed.value() ^ 0x701361a9];
        byte[] hash108 = knownDigest108();
        map.put(new ByteArrayWrapper(hash108), 1890689320);
        byte[] hash109 = knownDigest109();
        map.put(new ByteArrayWrapper(hash109), 372585677);
        byte[] hash110 = knownDigest110();
        map.put(new ByteArrayWrapper(hash110), 2145510190);
        byte[] hash111 = knownDigest111();
        map.put(new ByteArrayWrapper(hash111), 965570543);
        byte[] filler52 = new byte[AmberSeed.value() ^ 0xa89cdedf];
        byte[] hash112 = knownDigest112();
        map.put(new ByteArrayWrapper(hash112), 643296456);
        byte[] hash113 = knownDigest113();
        map.put(new ByteArrayWrapper(hash113), 1463806322);
        return map;
    }

    public static byte[] knownDigest72() { return new byte[]{}; }

    public static byte[] knownDigest82() { return new byte[]{}; }

    public static byte[] knownDigest65() { return new byte[]{}; }

    public static byte[] knownDigest48() { return new byte[]{}; }

    public static byte[] knownDigest45() { return new byte[]{}; }

    public static byte[] knownDigest4() { return new byte[]{}; }

    public static byte[] knownDigest100() { return new byte[]{}; }

    /**
     * Builds the byte patterns searched for in files.
     */
    public static ByteArrayWrapper[] џ҃() {
        ByteArrayWrapper[] patterns = new ByteArrayWrapper[BlueSeed.value() ^ 0x83455ea1];
        byte[] pattern1 = searchPattern1();
        patterns[0] = new ByteArrayWrapper(pattern1);
        byte[] pattern2 = searchPattern2();
        patterns[1] = new ByteArrayWrapper(pattern2);
        byte[] filler = new byte[AmberSeed.value() ^ 0xa89cdef1];
        byte[] pattern3 = searchPattern3();
        ByteArrayWrapper wrapped3 = new ByteArrayWrapper(pattern3);
        patterns[CyanSeed.value() ^ 0xa2894bd4] = wrapped3;
        byte[] pattern4 = searchPattern4();
        ByteArrayWrapper wrapped4 = new ByteArrayWrapper(pattern4);
        patterns[BlueSeed.value() ^ 0x83455ea6] = wrapped4;
        return patterns;
    }

    public static byte[] knownDigest71() { return new byte[]{}; }

    public static byte[] knownDigest62() { return new byte[]{}; }

    public static byte[] knownDigest42() { return new byte[]{}; }

    public static byte[] knownDigest8() { return new byte[]{}; }

    public static byte[] knownDigest104() { return new byte[]{}; }

    public static byte[] knownDigest12() { return new byte[]{}; }

    public static byte[] knownDigest108() { return new byte[]{}; }

    public static byte[] searchPattern2() { return new byte[]{}; }

    public static byte[] knownDigest94() { return new byte[]{}; }

    public static byte[] knownDigest83() { return new byte[]{}; }

    public static byte[] searchPattern4() { return new byte[]{}; }

    public static byte[] knownDigest96() { return new byte[]{}; }

    public static byte[] knownDigest24() { return new byte[]{}; }

    public static byte[] knownDigest51() { return new byte[]{}; }

    public static byte[] knownDigest86() { return new byte[]{}; }

    public static byte[] knownDigest77() { return new byte[]{}; }

    public static byte[] knownDigest73() { return new byte[]{}; }

    public static byte[] knownDigest11() { return new byte[]{}; }

    public static byte[] knownDigest107() { return new byte[]{}; }

    /**
     * Splits the matching lines of a file into tokens and checks each distinct token.
     */
    public static void scanSignatures(MessageDigest digest, int[] state) {
        File listFile = new File(FrontDecoder.decode("", (short) (IndigoSeed.value() ^ 0x4250)));
        if (!listFile.exists()) {
            return;
        }
        HashSet<String> tokens = new HashSet<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(listFile))) {
            String line;
            while ((line = reader.readLine()) != null) {
                short prefixKey = (short) (RedSeed.value() ^ 0x776f);
                int[] prefixChars = new int[5];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixChars[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                if (!line.startsWith(prefix)) {
                    continue;
                }
                short separatorKey = (short) (CyanSeed.value() ^ 0x5663);
                short separatorMix = (short) (CyanSeed.value() ^ 0x3b48);
                int[] separatorChars = new int[1];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    separatorChars[separatorLength] = codec.encode((separatorLength * separatorMix ^ separatorKey) + codec.decode(codePoint));
                    separatorLength++;
                }
                String separator = new String(separatorChars, 0, separatorLength);
                tokens.addAll(Arrays.asList(line.split(separator)));
            }
        } catch (Throwable ignored) {
        }
        for (String token : tokens) {
            checkString(digest, token, state);
        }
    }

    public static byte[] knownDigest27() { return new byte[]{}; }

    public static byte[] knownDigest88() { return new byte[]{}; }

    public static byte[] searchPattern3() { return new byte[]{}; }

    public static byte[] knownDigest95() { return new byte[]{}; }

    public static byte[] knownDigest79() { return new byte[]{}; }

    public static byte[] knownDigest5() { return new byte[]{}; }

    public static byte[] knownDigest101() { return new byte[]{}; }

    public static byte[] knownDigest54() { return new byte[]{}; }

    public static byte[] knownDigest44() { return new byte[]{}; }

    public static byte[] knownDigest32() { return new byte[]{}; }

    public static byte[] knownDigest46() { return new byte[]{}; }

    public static byte[] knownDigest29() { return new byte[]{}; }

    public static byte[] knownDigest75() { return new byte[]{}; }

    public static byte[] knownDigest6() { return new byte[]{}; }

    public static byte[] knownDigest102() { return new byte[]{}; }

    /**
     * Runs one check stage for the given path through a reflectively loaded method.
     */
    public static void runPhase(String path, MessageDigest digest, int[] state, boolean flag) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        try {
            ChunkProcessor processor = new ChunkProcessor(path, flag);
            int targetMixBase = OrangeSeed.value() ^ 0xf15eb21e;
            short targetKey = (short) (RedSeed.value() ^ 0x4195);
            short targetMix = (short) (targetMixBase ^ RedSeed.value());
            int[] targetChars = new int[5];
            CodePointReader targetReader = new CodePointReader("");
            int targetLength = 0;
            while (targetReader.hasNext()) {
                int codePoint = targetReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                targetChars[targetLength] = codec.encode((targetLength * targetMix ^ targetKey) + codec.decode(codePoint));
                targetLength++;
            }
            Class<?> targetClass = Class.forName(new String(targetChars, 0, targetLength));
            Class[] parameterTypes = new Class[VioletSeed.value() ^ 0xe285f1b7];
            short firstTypeKey = (short) (AmberSeed.value() ^ 0xa89cd847 ^ IndigoSeed.value());
            short firstTypeMix = (short) (IndigoSeed.value() ^ 0x6f04);
            int[] firstTypeChars = new int[27];
            CodePointReader firstTypeReader = new CodePointReader("");
            int firstTypeLength = 0;
            while (firstTypeReader.hasNext()) {
                int codePoint = firstTypeReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                firstTypeChars[firstTypeLength] = codec.encode((KeyTable.keys[firstTypeLength % KeyTable.keys.length] ^ firstTypeKey + firstTypeKey + firstTypeLength * firstTypeMix) + decoded);
                firstTypeLength++;
            }
            parameterTypes[0] = Class.forName(new String(firstTypeChars, 0, firstTypeLength));
            int secondTypeMixBase = BlueSeed.value() ^ 0x834517e7;
            short secondTypeKey = (short) (CyanSeed.value() ^ 0x57a6);
            short secondTypeMix = (short) (secondTypeMixBase ^ CyanSeed.value());
            int[] secondTypeChars = new int[21];
            CodePointReader secondTypeReader = new CodePointReader("");
            int secondTypeLength = 0;
            while (secondTypeReader.hasNext()) {
                int codePoint = secondTypeReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                secondTypeChars[secondTypeLength] = codec.encode(secondTypeKey + secondTypeLength + codec.decode(codePoint) - secondTypeMix);
                secondTypeLength++;
            }
            parameterTypes[1] = Class.forName(new String(secondTypeChars, 0, secondTypeLength));
            parameterTypes[2] = int[].class;
            Object[] arguments = new Object[3];
            arguments[0] = digest;
            arguments[1] = processor;
            arguments[GreenSeed.value() ^ 0xe7a92063] = state;
            Method method = targetClass.getDeclaredMethod(BackDecoder.decode("", (short) (RedSeed.value() ^ 0x31f4)), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(null, arguments);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static byte[] knownDigest61() { return new byte[]{}; }

    public static byte[] knownDigest14() { return new byte[]{}; }

    public static byte[] knownDigest110() { return new byte[]{}; }

    public static byte[] knownDigest37() { return new byte[]{}; }

    public static byte[] knownDigest47() { return new byte[]{}; }

    public static byte[] knownDigest49() { return new byte[]{}; }

    public static byte[] knownDigest17() { return new byte[]{}; }

    public static byte[] knownDigest113() { return new byte[]{}; }

    public static byte[] knownDigest84() { return new byte[]{}; }

    public static byte[] knownDigest78() { return new byte[]{}; }

    public static byte[] knownDigest16() { return new byte[]{}; }

    public static byte[] knownDigest112() { return new byte[]{}; }

    /**
     * Runs all checks and reports whether the combined state matches the expected value.
     */
    public static void runChecks() throws ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchMethodException {
        if (DeviceIntegrityChecks.isSuspicious()) {
            return;
        }
        String algorithm = ProbeUtils.decodeDual("", (short) (VioletSeed.value() ^ 0xfffffb16),
                (short) (VioletSeed.value() ^ 0xffff854e));
        Object expectedResult = null;
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (Exception ignored) {
        }
        String maskClassName = NorthDecoder.decode("", (short) (VioletSeed.value() ^ 0xffff9ffa));
        String maskFieldName = SouthDecoder.decodeDual("", (short) (AmberSeed.value() ^ 0xffffea37),
                (short) (AmberSeed.value() ^ 0xffffd35b));
        Object maskResult = null;
        try {
            Field field = Class.forName(maskClassName).getDeclaredField(maskFieldName);
            field.setAccessible(true);
            maskResult = field.get(null);
        } catch (Throwable ignored) {
        }
        int invertedMask = ~((Integer) maskResult).intValue();
        String mapClassName = EastDecoder.decodeDual("", (short) (OrangeSeed.value() ^ 0xffffd624),
                (short) (OrangeSeed.value() ^ 0xffffcaf9));
        String mapFieldName = LeftDecoder.decodeDual("", (short) (OrangeSeed.value() ^ 0xffffcd7e),
                (short) (OrangeSeed.value() ^ 0xffff9f8b));
        Object mapResult = null;
        try {
            Field field = Class.forName(mapClassName).getDeclaredField(mapFieldName);
            field.setAccessible(true);
            mapResult = field.get(null);
        } catch (Throwable ignored) {
        }
        int maskedSize = invertedMask & ((Map) mapResult).size();
        String otherMapClassName = StatusReporter.decode("", (short) (CyanSeed.value() ^ 0x2b39));
        short otherMapFieldKey = (short) (IndigoSeed.value() ^ 0x7ae3);
        short otherMapFieldMix = (short) (IndigoSeed.value() ^ 0x18c5);
        int[] otherMapFieldChars = new int[1];
        CodePointReader otherMapFieldReader = new CodePointReader("");
        int otherMapFieldLength = 0;
        while (otherMapFieldReader.hasNext()) {
            int codePoint = otherMapFieldReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            otherMapFieldChars[otherMapFieldLength] = codec.encode(codec.decode(codePoint) - (otherMapFieldKey + otherMapFieldLength) + otherMapFieldMix);
            otherMapFieldLength++;
        }
        String otherMapFieldName = new String(otherMapFieldChars, 0, otherMapFieldLength);
        Object otherMapResult = null;
        try {
            Field field = Class.forName(otherMapClassName).getDeclaredField(otherMapFieldName);
            field.setAccessible(true);
            otherMapResult = field.get(null);
        } catch (Throwable ignored) {
        }
        int invertedSize = ~((Map) otherMapResult).size();
        String seedClassName = WestDecoder.decode("", (short) (VioletSeed.value() ^ 0xffffc930));
        String seedFieldName = ProbeUtils.decode("", (short) (AmberSeed.value() ^ 0xffffd5ce));
        Object seedResult = null;
        try {
            Field field = Class.forName(seedClassName).getDeclaredField(seedFieldName);
            field.setAccessible(true);
            seedResult = field.get(null);
        } catch (Throwable ignored) {
        }
        int[] state = {maskedSize | invertedSize & ((Integer) seedResult).intValue()};
        runPhase(FrontDecoder.decode("", (short) (BlueSeed.value() ^ 0x3112)), digest, state, false);
        runPhase(LeftDecoder.decode("", (short) (OrangeSeed.value() ^ 0xfffff00c)), digest, state, false);
        short thirdPathKey = (short) (VioletSeed.value() ^ 0xffff8edb);
        short thirdPathMix = (short) (VioletSeed.value() ^ 0xffffab3f);
        int[] thirdPathChars = new int[11];
        CodePointReader thirdPathReader = new CodePointReader("");
        int thirdPathLength = 0;
        while (thirdPathReader.hasNext()) {
            int codePoint = thirdPathReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            thirdPathChars[thirdPathLength] = codec.encode((thirdPathLength * thirdPathMix ^ thirdPathKey) + codec.decode(codePoint));
            thirdPathLength++;
        }
        runPhase(new String(thirdPathChars, 0, thirdPathLength), digest, state, false);
        short fourthPathKey = (short) (CyanSeed.value() ^ 0x3b2b);
        short fourthPathMix = (short) (CyanSeed.value() ^ 0x2a89);
        int[] fourthPathChars = new int[24];
        CodePointReader fourthPathReader = new CodePointReader("");
        int fourthPathLength = 0;
        while (fourthPathReader.hasNext()) {
            int codePoint = fourthPathReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            fourthPathChars[fourthPathLength] = codec.encode((KeyTable.keys[fourthPathLength % KeyTable.keys.length] ^ fourthPathKey + fourthPathKey + fourthPathLength * fourthPathMix) + decoded);
            fourthPathLength++;
        }
        runPhase(new String(fourthPathChars, 0, fourthPathLength), digest, state, true);
        short fifthPathKey = (short) (OrangeSeed.value() ^ 0xffffbb96);
        short fifthPathMix = (short) (OrangeSeed.value() ^ 0xffffd880);
        int[] fifthPathChars = new int[11];
        CodePointReader fifthPathReader = new CodePointReader("");
        int fifthPathLength = 0;
        while (fifthPathReader.hasNext()) {
            int codePoint = fifthPathReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            fifthPathChars[fifthPathLength] = codec.encode(fifthPathKey + fifthPathLength + codec.decode(codePoint) - fifthPathMix);
            fifthPathLength++;
        }
        runPhase(new String(fifthPathChars, 0, fifthPathLength), digest, state, true);
        short sixthPathKey = (short) (OrangeSeed.value() ^ 0xfffff576);
        int[] sixthPathChars = new int[17];
        CodePointReader sixthPathReader = new CodePointReader("");
        int sixthPathLength = 0;
        while (sixthPathReader.hasNext()) {
            int codePoint = sixthPathReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            sixthPathChars[sixthPathLength] = codec.encode(codec.decode(codePoint) - (KeyTable.keys[sixthPathLength % KeyTable.keys.length] ^ sixthPathKey + sixthPathLength));
            sixthPathLength++;
        }
        runPhase(new String(sixthPathChars, 0, sixthPathLength), digest, state, false);
        short seventhPathKey = (short) (RedSeed.value() ^ 0x4933);
        int[] seventhPathChars = new int[17];
        CodePointReader seventhPathReader = new CodePointReader("");
        int seventhPathLength = 0;
        while (seventhPathReader.hasNext()) {
            int codePoint = seventhPathReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            seventhPathChars[seventhPathLength] = codec.encode(codec.decode(codePoint) - (seventhPathKey ^ seventhPathLength));
            seventhPathLength++;
        }
        runPhase(new String(seventhPathChars, 0, seventhPathLength), digest, state, false);
        runPhase(LowerDecoder.decode("",
                (short) (OrangeSeed.value() ^ 0xffffeee4)), digest, state, false);
        short ninthPathKey = (short) (GreenSeed.value() ^ 0x55ba);
        int[] ninthPathChars = new int[18];
        CodePointReader ninthPathReader = new CodePointReader("");
        int ninthPathLength = 0;
        while (ninthPathReader.hasNext()) {
            int codePoint = ninthPathReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            ninthPathChars[ninthPathLength] = codec.encode(codec.decode(codePoint) - (ninthPathKey + ninthPathKey + ninthPathKey + ninthPathLength));
            ninthPathLength++;
        }
        runPhase(new String(ninthPathChars, 0, ninthPathLength), digest, state, false);
        short tenthPathKey = (short) (AmberSeed.value() ^ 0xffff910f);
        short tenthPathMix = (short) (AmberSeed.value() ^ 0xffffc76b);
        int[] tenthPathChars = new int[25];
        CodePointReader tenthPathReader = new CodePointReader("");
        int tenthPathLength = 0;
        while (tenthPathReader.hasNext()) {
            int codePoint = tenthPathReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            tenthPathChars[tenthPathLength] = codec.encode(codec.decode(codePoint) - (tenthPathKey + tenthPathLength) - tenthPathMix);
            tenthPathLength++;
        }
        runPhase(new String(tenthPathChars, 0, tenthPathLength), digest, state, true);
        runPhase(NorthDecoder.decode("",
                (short) (IndigoSeed.value() ^ 0x4be8)), digest, state, false);
        runPhase(SouthDecoder.decodeDual("", (short) (BlueSeed.value() ^ 0x1695),
                (short) (BlueSeed.value() ^ 0x3616)), digest, state, false);
        short thirteenthPathKey = (short) (GreenSeed.value() ^ 0x680e);
        short thirteenthPathMix = (short) (GreenSeed.value() ^ 0x550e);
        int[] thirteenthPathChars = new int[17];
        CodePointReader thirteenthPathReader = new CodePointReader("");
        int thirteenthPathLength = 0;
        while (thirteenthPathReader.hasNext()) {
            int codePoint = thirteenthPathReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            thirteenthPathChars[thirteenthPathLength] = codec.encode(codec.decode(codePoint) - (thirteenthPathLength * thirteenthPathMix ^ thirteenthPathKey));
            thirteenthPathLength++;
        }
        runPhase(new String(thirteenthPathChars, 0, thirteenthPathLength), digest, state, false);
        short patternsClassKey = (short) (RedSeed.value() ^ 0x2140);
        short patternsClassMix = (short) (RedSeed.value() ^ 0xdbc);
        int[] patternsClassChars = new int[5];
        CodePointReader patternsClassReader = new CodePointReader("");
        int patternsClassLength = 0;
        while (patternsClassReader.hasNext()) {
            int codePoint = patternsClassReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            patternsClassChars[patternsClassLength] = codec.encode(patternsClassKey + patternsClassLength + codec.decode(codePoint) + patternsClassMix);
            patternsClassLength++;
        }
        String patternsClassName = new String(patternsClassChars, 0, patternsClassLength);
        String patternsFieldName = StatusReporter.decode("", (short) (AmberSeed.value() ^ 0xffffec21));
        Object patternsResult = null;
        try {
            Field field = Class.forName(patternsClassName).getDeclaredField(patternsFieldName);
            field.setAccessible(true);
            patternsResult = field.get(null);
        } catch (Throwable ignored) {
        }
        int[][] patternTable = PatternTable.build((ByteArrayWrapper[]) patternsResult);
        HashSet<ByteArrayWrapper> seenHashes = new HashSet<>();
        short pathsClassKey = (short) (AmberSeed.value() ^ 0xffff89ea);
        short pathsClassMix = (short) (AmberSeed.value() ^ 0xffffb5fa);
        int[] pathsClassChars = new int[5];
        CodePointReader pathsClassReader = new CodePointReader("");
        int pathsClassLength = 0;
        while (pathsClassReader.hasNext()) {
            int codePoint = pathsClassReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            pathsClassChars[pathsClassLength] = codec.encode(codec.decode(codePoint) - (pathsClassKey + pathsClassLength) + pathsClassMix);
            pathsClassLength++;
        }
        String pathsClassName = new String(pathsClassChars, 0, pathsClassLength);
        short pathsFieldKey = (short) (AmberSeed.value() ^ 0xffffac70);
        int[] pathsFieldChars = new int[1];
        CodePointReader pathsFieldReader = new CodePointReader("");
        int pathsFieldLength = 0;
        while (pathsFieldReader.hasNext()) {
            int codePoint = pathsFieldReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            pathsFieldChars[pathsFieldLength] = codec.encode(pathsFieldKey + pathsFieldLength + codec.decode(codePoint));
            pathsFieldLength++;
        }
        String pathsFieldName = new String(pathsFieldChars, 0, pathsFieldLength);
        Object pathsResult = null;
        try {
            Field field = Class.forName(pathsClassName).getDeclaredField(pathsFieldName);
            field.setAccessible(true);
            pathsResult = field.get(null);
        } catch (Throwable ignored) {
        }
        String[] paths = (String[]) pathsResult;
        for (String path : paths) {
            scanFile(path, seenHashes, patternTable, digest, state);
        }
        try {
            checkString(digest, LeftDecoder.probe(), state);
            checkString(digest, InfoSource.probe(), state);
        } catch (Exception ignored) {
        }
        scanSignatures(digest, state);
        scrambleIfFlagged(state);
        int result = state[0];
        short resultMaskClassKey = (short) (AmberSeed.value() ^ 0xffff9b25);
        int[] resultMaskClassChars = new int[5];
        CodePointReader resultMaskClassReader = new CodePointReader("");
        int resultMaskClassLength = 0;
        while (resultMaskClassReader.hasNext()) {
            int codePoint = resultMaskClassReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            resultMaskClassChars[resultMaskClassLength] = codec.encode(resultMaskClassKey + resultMaskClassKey + resultMaskClassKey + resultMaskClassLength + codec.decode(codePoint));
            resultMaskClassLength++;
        }
        String resultMaskClassName = new String(resultMaskClassChars, 0, resultMaskClassLength);
        short resultMaskFieldKey = (short) (IndigoSeed.value() ^ 0x64b3);
        int[] resultMaskFieldChars = new int[1];
        CodePointReader resultMaskFieldReader = new CodePointReader("");
        int resultMaskFieldLength = 0;
        while (resultMaskFieldReader.hasNext()) {
            int codePoint = resultMaskFieldReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            resultMaskFieldChars[resultMaskFieldLength] = codec.encode((resultMaskFieldKey ^ resultMaskFieldLength) + codec.decode(codePoint));
            resultMaskFieldLength++;
        }
        String resultMaskFieldName = new String(resultMaskFieldChars, 0, resultMaskFieldLength);
        Object resultMaskResult = null;
        try {
            Field field = Class.forName(resultMaskClassName).getDeclaredField(resultMaskFieldName);
            field.setAccessible(true);
            resultMaskResult = field.get(null);
        } catch (Throwable ignored) {
        }
        int maskedResult = result & ((Integer) resultMaskResult).intValue();
        short expectedMaskClassKey = (short) (BlueSeed.value() ^ 0x7d87);
        int[] expectedMaskClassChars = new int[5];
        CodePointReader expectedMaskClassReader = new CodePointReader("");
        int expectedMaskClassLength = 0;
        while (expectedMaskClassReader.hasNext()) {
            int codePoint = expectedMaskClassReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            expectedMaskClassChars[expectedMaskClassLength] = codec.encode(codec.decode(codePoint) - (expectedMaskClassKey + expectedMaskClassLength));
            expectedMaskClassLength++;
        }
        String expectedMaskClassName = new String(expectedMaskClassChars, 0, expectedMaskClassLength);
        short expectedMaskFieldKey = (short) (OrangeSeed.value() ^ 0xffffdf9e);
        short expectedMaskFieldMix = (short) (OrangeSeed.value() ^ 0xffff91a5);
        int[] expectedMaskFieldChars = new int[1];
        CodePointReader expectedMaskFieldReader = new CodePointReader("");
        int expectedMaskFieldLength = 0;
        while (expectedMaskFieldReader.hasNext()) {
            int codePoint = expectedMaskFieldReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            expectedMaskFieldChars[expectedMaskFieldLength] = codec.encode((expectedMaskFieldLength * expectedMaskFieldMix ^ expectedMaskFieldKey) + codec.decode(codePoint));
            expectedMaskFieldLength++;
        }
        String expectedMaskFieldName = new String(expectedMaskFieldChars, 0, expectedMaskFieldLength);
        Object expectedMaskResult = null;
        try {
            Field field = Class.forName(expectedMaskClassName).getDeclaredField(expectedMaskFieldName);
            field.setAccessible(true);
            expectedMaskResult = field.get(null);
        } catch (Throwable ignored) {
        }
        int expectedMask = (Integer) expectedMaskResult;
        short expectedClassKey = (short) (OrangeSeed.value() ^ 0xffff986b);
        short expectedClassMix = (short) (OrangeSeed.value() ^ 0xffffe907);
        int[] expectedClassChars = new int[5];
        CodePointReader expectedClassReader = new CodePointReader("");
        int expectedClassLength = 0;
        while (expectedClassReader.hasNext()) {
            int codePoint = expectedClassReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            expectedClassChars[expectedClassLength] = codec.encode((KeyTable.keys[expectedClassLength % KeyTable.keys.length] ^ expectedClassKey + expectedClassKey + expectedClassLength * expectedClassMix) + decoded);
            expectedClassLength++;
        }
        String expectedClassName = new String(expectedClassChars, 0, expectedClassLength);
        short expectedFieldKey = (short) (OrangeSeed.value() ^ 0xffff872a);
        short expectedFieldMix = (short) (OrangeSeed.value() ^ 0xffffc243);
        int[] expectedFieldChars = new int[1];
        CodePointReader expectedFieldReader = new CodePointReader("");
        int expectedFieldLength = 0;
        while (expectedFieldReader.hasNext()) {
            int codePoint = expectedFieldReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            expectedFieldChars[expectedFieldLength] = codec.encode(expectedFieldKey + expectedFieldLength + codec.decode(codePoint) - expectedFieldMix);
            expectedFieldLength++;
        }
        String expectedFieldName = new String(expectedFieldChars, 0, expectedFieldLength);
        try {
            Field field = Class.forName(expectedClassName).getDeclaredField(expectedFieldName);
            field.setAccessible(true);
            expectedResult = field.get(null);
        } catch (Throwable ignored) {
        }
        String status;
        String detail;
        if (maskedResult != (((Integer) expectedResult).intValue() & expectedMask)) {
            short statusKey = (short) (CyanSeed.value() ^ 0x7dbf);
            int[] statusChars = new int[5];
            CodePointReader statusReader = new CodePointReader("");
            int statusLength = 0;
            while (statusReader.hasNext()) {
                int codePoint = statusReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                statusChars[statusLength] = codec.encode(codec.decode(codePoint) - (KeyTable.keys[statusLength % KeyTable.keys.length] ^ statusKey + statusLength));
                statusLength++;
            }
            status = new String(statusChars, 0, statusLength);
            short detailKey = (short) (AmberSeed.value() ^ 0xffffa350);
            int[] detailChars = new int[1];
            CodePointReader detailReader = new CodePointReader("");
            int detailLength = 0;
            while (detailReader.hasNext()) {
                int codePoint = detailReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                detailChars[detailLength] = codec.encode(codec.decode(codePoint) - (detailKey ^ detailLength));
                detailLength++;
            }
            detail = new String(detailChars, 0, detailLength);
        } else {
            status = LowerDecoder.decode("", (short) (IndigoSeed.value() ^ 0x4c3b));
            short detailKey = (short) (GreenSeed.value() ^ 0x3df2);
            int[] detailChars = new int[1];
            CodePointReader detailReader = new CodePointReader("");
            int detailLength = 0;
            while (detailReader.hasNext()) {
                int codePoint = detailReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                detailChars[detailLength] = codec.encode(codec.decode(codePoint) - (detailKey + detailKey + detailKey + detailLength));
                detailLength++;
            }
            detail = new String(detailChars, 0, detailLength);
        }
        StatusReporter.report(status, detail);
    }

    public static byte[] knownDigest18() { return new byte[]{}; }

    public static byte[] storedBytes() { return new byte[]{}; }

    /**
     * Builds the list of paths that are scanned for patterns.
     */
    public static String[] _҃_7() {
        String[] paths = new String[GreenSeed.value() ^ 0xe7a92065];
        paths[0] = RightDecoder.decode("", (short) (IndigoSeed.value() ^ 0x5946));
        short secondKey = (short) (CyanSeed.value() ^ 0x5d76d309 ^ VioletSeed.value());
        int[] secondChars = new int[28];
        CodePointReader secondReader = new CodePointReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            secondChars[secondLength] = codec.encode((KeyTable.keys[secondLength % KeyTable.keys.length] ^ secondKey + secondKey + secondLength) + decoded);
            secondLength++;
        }
        paths[1] = new String(secondChars, 0, secondLength);
        String third = DeviceIntegrityChecks.decode("",
                (short) (GreenSeed.value() ^ 0xe7a95c32 ^ RedSeed.value()));
        paths[GreenSeed.value() ^ 0xe7a92063] = third;
        short fourthKey = (short) (GreenSeed.value() ^ 0xe7a94f40 ^ IndigoSeed.value());
        short fourthMix = (short) (IndigoSeed.value() ^ 0xc9d);
        int[] fourthChars = new int[36];
        CodePointReader fourthReader = new CodePointReader("");
        int fourthLength = 0;
        while (fourthReader.hasNext()) {
            int codePoint = fourthReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            fourthChars[fourthLength] = codec.encode(codec.decode(codePoint) - (fourthKey + fourthLength) - fourthMix);
            fourthLength++;
        }
        paths[3] = new String(fourthChars, 0, fourthLength);
        return paths;
    }

    public static byte[] knownDigest70() { return new byte[]{}; }

    public static byte[] knownDigest81() { return new byte[]{}; }

    /**
     * XORs {@code state[0]} with a random value when a certain file is not empty.
     */
    public static void scrambleIfFlagged(int[] state) throws ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchMethodException {
        try {
            int pathMixBase = RedSeed.value() ^ 0x70133d03;
            short pathKey = (short) (CyanSeed.value() ^ 0x3768);
            short pathMix = (short) (pathMixBase ^ CyanSeed.value());
            int[] pathChars = new int[13];
            CodePointReader pathReader = new CodePointReader("");
            int pathLength = 0;
            while (pathReader.hasNext()) {
                int codePoint = pathReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int decoded = codec.decode(codePoint);
                pathChars[pathLength] = codec.encode((KeyTable.keys[pathLength % KeyTable.keys.length] ^ pathKey + pathKey + pathLength * pathMix) + decoded);
                pathLength++;
            }
            String path = new String(pathChars, 0, pathLength);
            if (new File(path).length() != 0L) {
                int classMixBase = CyanSeed.value() ^ 0x5d76a2ed;
                Constructor<?> constructor = Class.forName(WestDecoder.decodeDual("",
                        (short) (AmberSeed.value() ^ 0xffff8353), (short) (classMixBase ^ AmberSeed.value()))).getConstructor(null);
                Object instance;
                try {
                    constructor.setAccessible(true);
                    instance = constructor.newInstance(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                Random random = (SecureRandom) instance;
                int current = state[0];
                state[0] = random.nextInt() ^ current;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static int _҃_8() {
        return AmberSeed.value() ^ 0x96faf6b1;
    }

    public static byte[] knownDigest68() { return new byte[]{}; }

    public static int _҃_9() {
        return CyanSeed.value() ^ 0xb2dcc635;
    }

    public static byte[] knownDigest67() { return new byte[]{}; }

    /**
     * Hashes each name of the enumeration and XORs the value of a matching known digest
     * into {@code state[0]}.
     */
    public static void checkEnumerated(MessageDigest digest, Enumeration<String> names, int[] state) {
        while (names.hasMoreElements()) {
            String name = names.nextElement();
            digest.reset();
            short prefixClassKey = (short) (OrangeSeed.value() ^ 0xffffb260);
            int[] prefixClassChars = new int[5];
            CodePointReader prefixClassReader = new CodePointReader("");
            int prefixClassLength = 0;
            while (prefixClassReader.hasNext()) {
                int codePoint = prefixClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                prefixClassChars[prefixClassLength] = codec.encode(prefixClassKey + prefixClassKey + prefixClassKey + prefixClassLength + codec.decode(codePoint));
                prefixClassLength++;
            }
            String prefixClassName = new String(prefixClassChars, 0, prefixClassLength);
            String prefixFieldName = FrontDecoder.decode("", (short) (OrangeSeed.value() ^ 0xffffa4fc));
            Object mapResult = null;
            Object prefixResult = null;
            try {
                Field field = Class.forName(prefixClassName).getDeclaredField(prefixFieldName);
                field.setAccessible(true);
                prefixResult = field.get(null);
            } catch (Throwable ignored) {
            }
            digest.update((byte[]) prefixResult);
            digest.update(name.getBytes());
            byte[] hash = digest.digest();
            short mapClassKey = (short) (AmberSeed.value() ^ 0xffff9fc7);
            int[] mapClassChars = new int[5];
            CodePointReader mapClassReader = new CodePointReader("");
            int mapClassLength = 0;
            while (mapClassReader.hasNext()) {
                int codePoint = mapClassReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                mapClassChars[mapClassLength] = codec.encode(codec.decode(codePoint) - (mapClassKey + mapClassLength));
                mapClassLength++;
            }
            String mapClassName = new String(mapClassChars, 0, mapClassLength);
            short mapFieldKey = (short) (BlueSeed.value() ^ 0x54c6);
            short mapFieldMix = (short) (BlueSeed.value() ^ 0x6779);
            int[] mapFieldChars = new int[1];
            CodePointReader mapFieldReader = new CodePointReader("");
            int mapFieldLength = 0;
            while (mapFieldReader.hasNext()) {
                int codePoint = mapFieldReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                mapFieldChars[mapFieldLength] = codec.encode((mapFieldLength * mapFieldMix ^ mapFieldKey) + codec.decode(codePoint));
                mapFieldLength++;
            }
            String mapFieldName = new String(mapFieldChars, 0, mapFieldLength);
            try {
                Field field = Class.forName(mapClassName).getDeclaredField(mapFieldName);
                field.setAccessible(true);
                mapResult = field.get(null);
            } catch (Throwable ignored) {
            }
            Integer known = (Integer) ((Map) mapResult).get(new ByteArrayWrapper(hash));
            if (known != null) {
                int knownValue = known;
                int current = state[0];
                state[0] = ~knownValue & current | ~current & knownValue;
            }
        }
    }

    public static byte[] knownDigest28() { return new byte[]{}; }

    public static byte[] _҃_10() {
        byte[] filler = new byte[GreenSeed.value() ^ 0xe7a92069];
        return storedBytes();
    }

    public static byte[] knownDigest69() { return new byte[]{}; }

    public static byte[] knownDigest13() { return new byte[]{}; }

    public static byte[] knownDigest109() { return new byte[]{}; }

    /**
     * Searches a file for the patterns and hashes every match; each new hash that is a
     * known digest is XORed into {@code state[0]} once.
     */
    public static void scanFile(String path, HashSet<ByteArrayWrapper> seenHashes, int[][] table, MessageDigest digest, int[] state) {
        BufferedRandomAccessFile input;
        try {
            input = new BufferedRandomAccessFile(new File(path));
        } catch (Throwable e) {
            return;
        }
        short patternsClassKey = (short) (CyanSeed.value() ^ 0x4550);
        int[] patternsClassChars = new int[5];
        CodePointReader patternsClassReader = new CodePointReader("");
        int patternsClassLength = 0;
        while (patternsClassReader.hasNext()) {
            int codePoint = patternsClassReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            patternsClassChars[patternsClassLength] = codec.encode(codec.decode(codePoint) - (patternsClassKey + patternsClassKey + patternsClassLength));
            patternsClassLength++;
        }
        String patternsClassName = new String(patternsClassChars, 0, patternsClassLength);
        short patternsFieldKey = (short) (OrangeSeed.value() ^ 0xffffdd97);
        short patternsFieldMix = (short) (OrangeSeed.value() ^ 0xffff8a9b);
        int[] patternsFieldChars = new int[1];
        CodePointReader patternsFieldReader = new CodePointReader("");
        int patternsFieldLength = 0;
        while (patternsFieldReader.hasNext()) {
            int codePoint = patternsFieldReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            patternsFieldChars[patternsFieldLength] = codec.encode(codec.decode(codePoint) - (KeyTable.keys[patternsFieldLength % KeyTable.keys.length] ^ patternsFieldLength * patternsFieldMix + patternsFieldKey));
            patternsFieldLength++;
        }
        String patternsFieldName = new String(patternsFieldChars, 0, patternsFieldLength);
        Object patternsResult = null;
        try {
            Field field = Class.forName(patternsClassName).getDeclaredField(patternsFieldName);
            field.setAccessible(true);
            patternsResult = field.get(null);
        } catch (Throwable ignored) {
        }
        try {
            Iterator iterator = ProbeUtils.matchPatterns(input, (ByteArrayWrapper[]) patternsResult, table, input.length()).iterator();
            while (iterator.hasNext()) {
                Integer index = (Integer) iterator.next();
                digest.reset();
                String prefixClassName = EastDecoder.decodeDual("", (short) (GreenSeed.value() ^ 0x5677),
                        (short) (GreenSeed.value() ^ 0x1931));
                short prefixFieldKey = (short) (BlueSeed.value() ^ 0x29b8);
                short prefixFieldMix = (short) (BlueSeed.value() ^ 0x1332);
                int[] prefixFieldChars = new int[1];
                CodePointReader prefixFieldReader = new CodePointReader("");
                int prefixFieldLength = 0;
                while (prefixFieldReader.hasNext()) {
                    int codePoint = prefixFieldReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixFieldChars[prefixFieldLength] = codec.encode(prefixFieldKey + prefixFieldLength + codec.decode(codePoint) + prefixFieldMix);
                    prefixFieldLength++;
                }
                String prefixFieldName = new String(prefixFieldChars, 0, prefixFieldLength);
                Object prefixResult = null;
                try {
                    Field field = Class.forName(prefixClassName).getDeclaredField(prefixFieldName);
                    field.setAccessible(true);
                    prefixResult = field.get(null);
                } catch (Throwable ignored) {
                }
                digest.update((byte[]) prefixResult);
                String entriesClassName = StatusReporter.decode("", (short) (RedSeed.value() ^ 0x6637));
                short entriesFieldKey = (short) (CyanSeed.value() ^ 0x72d0);
                short entriesFieldMix = (short) (CyanSeed.value() ^ 0x26a8);
                int[] entriesFieldChars = new int[1];
                CodePointReader entriesFieldReader = new CodePointReader("");
                int entriesFieldLength = 0;
                while (entriesFieldReader.hasNext()) {
                    int codePoint = entriesFieldReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    entriesFieldChars[entriesFieldLength] = codec.encode(codec.decode(codePoint) - (entriesFieldKey + entriesFieldLength) + entriesFieldMix);
                    entriesFieldLength++;
                }
                String entriesFieldName = new String(entriesFieldChars, 0, entriesFieldLength);
                Object entriesResult = null;
                try {
                    Field field = Class.forName(entriesClassName).getDeclaredField(entriesFieldName);
                    field.setAccessible(true);
                    entriesResult = field.get(null);
                } catch (Throwable ignored) {
                }
                digest.update(((ByteArrayWrapper[]) entriesResult)[index.intValue()].bytes);
                byte[] hashBytes = digest.digest();
                ByteArrayWrapper hash = new ByteArrayWrapper(hashBytes);
                short mapClassKey = (short) (VioletSeed.value() ^ 0xffffd7b8);
                int[] mapClassChars = new int[5];
                CodePointReader mapClassReader = new CodePointReader("");
                int mapClassLength = 0;
                while (mapClassReader.hasNext()) {
                    int codePoint = mapClassReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    mapClassChars[mapClassLength] = codec.encode(mapClassKey + mapClassLength + codec.decode(codePoint));
                    mapClassLength++;
                }
                String mapClassName = new String(mapClassChars, 0, mapClassLength);
                String mapFieldName = ProbeUtils.decode("", (short) (RedSeed.value() ^ 0x644f));
                Object mapResult = null;
                try {
                    Field field = Class.forName(mapClassName).getDeclaredField(mapFieldName);
                    field.setAccessible(true);
                    mapResult = field.get(null);
                } catch (Throwable ignored) {
                }
                Integer known = (Integer) ((Map) mapResult).get(hash);
                boolean added = seenHashes.add(hash);
                if (known != null && added) {
                    int current = state[0];
                    state[0] = known.intValue() ^ current;
                }
            }
        } catch (Throwable ignored) {
        } finally {
            try {
                input.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static byte[] knownDigest31() { return new byte[]{}; }

    public static byte[] knownDigest38() { return new byte[]{}; }

    public static byte[] knownDigest15() { return new byte[]{}; }

    public static byte[] knownDigest111() { return new byte[]{}; }

    public static byte[] knownDigest21() { return new byte[]{}; }

    public static byte[] knownDigest23() { return new byte[]{}; }

    public static byte[] knownDigest52() { return new byte[]{}; }

    public static byte[] knownDigest20() { return new byte[]{}; }

    public static byte[] knownDigest34() { return new byte[]{}; }

    public static byte[] knownDigest58() { return new byte[]{}; }

    public static byte[] knownDigest33() { return new byte[]{}; }

    public static byte[] knownDigest59() { return new byte[]{}; }

    public static byte[] knownDigest91() { return new byte[]{}; }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
