package app.auth;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

public class ReflectionBootstrap extends ReflectiveFieldInjector {
    public static Set<ByteArrayWrapper> allowedClasses;
    public static byte[] keyBytes;
    private static List<Class<?>> classList;
    public static Set<ByteArrayWrapper> blockedClasses;
    private static final Object INSTANCE = null;
    public static int[] offsets;
    public static Set<ByteArrayWrapper> trustedClasses;
    public static int flagCounter;
    public static final String[] params = null;
    public static ByteArrayWrapper[] handlers;
    public static int mode;

    static {
        final Object valObj = new Object();
        short key = (short) (RandomSource2.nextInt2() ^ 0x7013374a ^ RandomSource.nextInt());
        short step = (short) (RandomSource.nextInt() ^ 0x3c72);
        int[] chars = new int[5];
        CharCodeReader charCodeReader = new CharCodeReader("");
        int cnt = 0;
        // Decodes the target class name character by character.
        while (charCodeReader.hasNext()) {
            int nextVal = charCodeReader.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(nextVal);
            chars[cnt] = symbolKind.mapValue((cnt * step ^ key) + symbolKind.valueOffset(nextVal));
            cnt++;
        }
        String className = new String(chars, 0, cnt);
        String fieldName = ReflectiveLoader2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x7cbacbc2 ^ MersenneTwister.nextInt()), (short) (MersenneTwister.nextInt() ^ 0xffffb92b));
        try {
            Class<?> clazz = Class.forName(className);
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, valObj);
        } catch (Throwable ignored) {
        }

        String fourthEntry = SecurityChecks.decodeStringWithOffset("", (short) (SeedState.getKey() ^ 0x686c), (short) (SeedState.getKey() ^ 0x236a));
        String fifthEntry = ObfuscatedStrings.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffffc91a));
        String firstEntry = StringTable.decode("", (short) (RandomSource3.nextInt3() ^ 0x79c));
        short entryKey = (short) (RandomSource4.nextRandomInt() ^ 0xffff92d3);
        int[] chars2 = new int[8];
        CharCodeReader charCodeReader2 = new CharCodeReader("");
        int cnt2 = 0;
        while (charCodeReader2.hasNext()) {
            int nextVal = charCodeReader2.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(nextVal);
            int offset = symbolKind.valueOffset(nextVal);
            chars2[cnt2] = symbolKind.mapValue((KeyTable.keys[cnt2 % KeyTable.keys.length] ^ entryKey + entryKey + cnt2) + offset);
            cnt2++;
        }
        String[] entries = {firstEntry, new String(chars2, 0, cnt2),
                DeviceIntegrityChecks.decode("", (short) (RandomSource.nextInt() ^ 0x7056)), fourthEntry, fifthEntry};
        short targetKey = (short) (RandomSource2.nextInt2() ^ 0x1a51);
        short targetShift = (short) (RandomSource2.nextInt2() ^ 0x2fc1);
        int[] chars3 = new int[5];
        CharCodeReader charCodeReader3 = new CharCodeReader("");
        int cnt3 = 0;
        while (charCodeReader3.hasNext()) {
            int nextVal = charCodeReader3.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(nextVal);
            chars3[cnt3] = symbolKind.mapValue(symbolKind.valueOffset(nextVal) - (targetKey + cnt3) - targetShift);
            cnt3++;
        }
        String targetClassName = new String(chars3, 0, cnt3);
        String targetFieldName = MemberNameDecoder.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffb645));
        try {
            Field field = Class.forName(targetClassName).getDeclaredField(targetFieldName);
            field.setAccessible(true);
            field.set(null, entries);
        } catch (Throwable ignored) {
        }
    }

    public static void runStartupCheck() throws Throwable {
        if (DeviceIntegrityChecks.isSuspicious()) {
            return;
        }

        JsonSettings jsonSettings = new JsonSettings();
        int classKey = RandomSource2.nextInt2() ^ 0x70137951;
        int classKey2 = RandomSource4.nextRandomInt() ^ 0xa89c9f73;
        Class<?> clazz = Class.forName(ProbeUtils.decodeString("", (short) (classKey ^ RandomSource3.nextInt3()),
                (short) (classKey2 ^ RandomSource3.nextInt3())));
        Class<?>[] params = new Class[2];
        params[0] = Integer.TYPE;
        short key = (short) (RandomSource4.nextRandomInt() ^ 0xa89ca104 ^ PcgRandom.getInt());
        int[] chars = new int[5];
        CharCodeReader charCodeReader = new CharCodeReader("");
        int cnt = 0;
        while (charCodeReader.hasNext()) {
            int nextVal = charCodeReader.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(nextVal);
            chars[cnt] = symbolKind.mapValue(symbolKind.valueOffset(nextVal) - (key + key + cnt));
            cnt++;
        }
        String className = new String(chars, 0, cnt);
        params[1] = Class.forName(className);
        Object[] methodArgs = {0, jsonSettings};
        Method targetMethod = clazz.getDeclaredMethod(EnvironmentProbe.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffdb00), (short) (EntropySource.computeIntValue() ^ 0xffff8767)), params);
        Object result;
        try {
            targetMethod.setAccessible(true);
            result = targetMethod.invoke(null, methodArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        int v = ((Integer) result).intValue();
        String methodName;
        String methodDescriptor;
        if ((v & 4) > 0) {
            short key2 = (short) (PcgRandom.getInt() ^ 0x2a77);
            short step2 = (short) (PcgRandom.getInt() ^ 0x34b8);
            int[] chars2 = new int[5];
            CharCodeReader charCodeReader2 = new CharCodeReader("");
            int cnt2 = 0;
            while (charCodeReader2.hasNext()) {
                int nextVal = charCodeReader2.nextChar();
                SymbolKind symbolKind = SymbolKind.forCode(nextVal);
                chars2[cnt2] = symbolKind.mapValue(symbolKind.valueOffset(nextVal) - (cnt2 * step2 ^ key2));
                cnt2++;
            }
            methodName = new String(chars2, 0, cnt2);
            methodDescriptor = SecurityChecks2.decodeString("", (short) (SeedState.getKey() ^ 0x7bfe), (short) (SeedState.getKey() ^ 0x702d));
        } else {
            methodName = ReflectionHelper.decodeString("", (short) (RandomSource.nextInt() ^ 0x6639));
            methodDescriptor = DeviceIntegrityChecks.decodeWith("", (short) (RandomSource.nextInt() ^ 0x600b), (short) (RandomSource.nextInt() ^ 0x4827));
        }
        ReflectionHelper.invokeStaticMethod(methodName, methodDescriptor);
    }

    public static int invokeHelper(int methodId, JsonSettings settings) throws Throwable {
        Class<?> clazz = Class.forName(SecurityUtils.decodeString("", (short) (SeedState.getKey() ^ 0x7400), (short) (SeedState.getKey() ^ 0x37b8)));
        Class<?>[] params = new Class[2];
        params[0] = Integer.TYPE;
        int key = PcgRandom.getInt() ^ 0xa28917e7;
        int key2 = RandomSource.nextInt() ^ 0xbfb43dd8;
        short shift = (short) (key ^ RandomSource.nextInt());
        short shift2 = (short) (key2 ^ RandomSource.nextInt());
        int[] chars = new int[5];
        CharCodeReader charCodeReader = new CharCodeReader("");
        int cnt = 0;
        while (charCodeReader.hasNext()) {
            int nextVal = charCodeReader.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(nextVal);
            chars[cnt] = symbolKind.mapValue(shift + cnt + symbolKind.valueOffset(nextVal) + shift2);
            cnt++;
        }
        String className = new String(chars, 0, cnt);
        params[1] = Class.forName(className);
        Object[] methodArgs = {methodId, settings};
        Method targetMethod = clazz.getDeclaredMethod(ReflectionHelper.decodeString("", (short) (SeedState.getKey() ^ 0x19f4)), params);
        Object result;
        try {
            targetMethod.setAccessible(true);
            result = targetMethod.invoke(null, methodArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        return ((Integer) result).intValue();
    }

    public static String getKeyAlias() {
        return SecurityChecks.decodeStringWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x7cbaf3f7 ^ EntropySource.computeIntValue()),
                (short) (EntropySource.computeIntValue() ^ 0xffffdf4a));
    }

    public static String getSecret() {
        return ObfuscatedStrings.decode("", (short) (EntropySource.computeIntValue() ^ 0xe285b81a ^ RandomSource2.nextInt2()));
    }

    public static int checkState(int flags, JsonSettings settings) {
        String lockClassName = ObfuscatedStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0x1fd3));
        short lockKey = (short) (MersenneTwister.nextInt() ^ 0xffffad78);
        int[] chars = new int[1];
        CharCodeReader charCodeReader = new CharCodeReader("");
        int cnt = 0;
        while (charCodeReader.hasNext()) {
            int nextVal = charCodeReader.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(nextVal);
            chars[cnt] = symbolKind.mapValue(symbolKind.valueOffset(nextVal) - (lockKey ^ cnt));
            cnt++;
        }
        String lockFieldName = new String(chars, 0, cnt);
        Object stateValue = null;
        Object lock = null;
        try {
            Field field = Class.forName(lockClassName).getDeclaredField(lockFieldName);
            field.setAccessible(true);
            lock = field.get(null);
        } catch (Throwable ignored) {
        }
        synchronized (lock) {
            try {
                Class<?> clazz = Class.forName(ClassNameDecoder.decode("", (short) (PcgRandom.getInt() ^ 0x11c2)));
                short key = (short) (RandomSource2.nextInt2() ^ 0x42ac);
                int[] chars2 = new int[1];
                CharCodeReader charCodeReader2 = new CharCodeReader("");
                int cnt2 = 0;
                while (charCodeReader2.hasNext()) {
                    int nextVal = charCodeReader2.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(nextVal);
                    chars2[cnt2] = symbolKind.mapValue(symbolKind.valueOffset(nextVal) - (key + key + key + cnt2));
                    cnt2++;
                }
                Method firstMethod = clazz.getDeclaredMethod(new String(chars2, 0, cnt2), null);
                Object firstResult;
                try {
                    firstMethod.setAccessible(true);
                    firstResult = firstMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Leaving this block early skips the boolean fallback check.
                secondaryCheck:
                {
                    if (((Long) firstResult).longValue() != 0L) {
                        short key2 = (short) (SeedState.getKey() ^ 0x1134);
                        short shift2 = (short) (SeedState.getKey() ^ 0x5af3);
                        int[] chars3 = new int[5];
                        CharCodeReader charCodeReader3 = new CharCodeReader("");
                        int cnt3 = 0;
                        while (charCodeReader3.hasNext()) {
                            int nextVal = charCodeReader3.nextChar();
                            SymbolKind symbolKind = SymbolKind.forCode(nextVal);
                            chars3[cnt3] = symbolKind.mapValue(symbolKind.valueOffset(nextVal) - (key2 + cnt3) - shift2);
                            cnt3++;
                        }
                        Method secondMethod = Class.forName(new String(chars3, 0, cnt3))
                                .getDeclaredMethod(MemberNameDecoder.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffd18a)),
                                null);
                        Object secondResult;
                        try {
                            secondMethod.setAccessible(true);
                            secondResult = secondMethod.invoke(null, null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        if (((Long) secondResult).longValue() != 0L) {
                            break secondaryCheck;
                        }
                    }
                    Class<?> clazz2 = Class.forName(EnvironmentProbe.decodeString("",
                            (short) (RandomSource2.nextInt2() ^ 0x1f9c), (short) (RandomSource2.nextInt2() ^ 0x44c3)));
                    short key2 = (short) (EntropySource.computeIntValue() ^ 0xffffbe08);
                    short step2 = (short) (EntropySource.computeIntValue() ^ 0xffff9e51);
                    int[] chars3 = new int[1];
                    CharCodeReader charCodeReader3 = new CharCodeReader("");
                    int cnt3 = 0;
                    while (charCodeReader3.hasNext()) {
                        int nextVal = charCodeReader3.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(nextVal);
                        chars3[cnt3] = symbolKind.mapValue(symbolKind.valueOffset(nextVal) - (cnt3 * step2 ^ key2));
                        cnt3++;
                    }
                    Method secondMethod = clazz2.getDeclaredMethod(new String(chars3, 0, cnt3), null);
                    Object secondResult;
                    try {
                        secondMethod.setAccessible(true);
                        secondResult = secondMethod.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if (!(Boolean) secondResult) {
                        return flags;
                    }
                }
                short key3 = (short) (PcgRandom.getInt() ^ 0x2ce0);
                short shift3 = (short) (PcgRandom.getInt() ^ 0x6246);
                int[] chars4 = new int[5];
                CharCodeReader charCodeReader4 = new CharCodeReader("");
                int cnt4 = 0;
                while (charCodeReader4.hasNext()) {
                    int nextVal = charCodeReader4.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(nextVal);
                    chars4[cnt4] = symbolKind.mapValue(key3 + cnt4 + symbolKind.valueOffset(nextVal) + shift3);
                    cnt4++;
                }
                Class<?> clazz3 = Class.forName(new String(chars4, 0, cnt4));
                short key4 = (short) (RandomSource3.nextInt3() ^ 0x1747);
                int[] chars5 = new int[1];
                CharCodeReader charCodeReader5 = new CharCodeReader("");
                int cnt5 = 0;
                while (charCodeReader5.hasNext()) {
                    int nextVal = charCodeReader5.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(nextVal);
                    chars5[cnt5] = symbolKind.mapValue(key4 + key4 + cnt5 + symbolKind.valueOffset(nextVal));
                    cnt5++;
                }
                Method thirdMethod = clazz3.getDeclaredMethod(new String(chars5, 0, cnt5), null);
                Object thirdResult;
                try {
                    thirdMethod.setAccessible(true);
                    thirdResult = thirdMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if ((Boolean) thirdResult) {
                    short key5 = (short) (RandomSource2.nextInt2() ^ 0x7d42);
                    short shift5 = (short) (RandomSource2.nextInt2() ^ 0x302b);
                    int[] chars6 = new int[5];
                    CharCodeReader charCodeReader6 = new CharCodeReader("");
                    int cnt6 = 0;
                    while (charCodeReader6.hasNext()) {
                        int nextVal = charCodeReader6.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(nextVal);
                        chars6[cnt6] = symbolKind.mapValue(symbolKind.valueOffset(nextVal) - (key5 + cnt6) + shift5);
                        cnt6++;
                    }
                    String valueClassName = new String(chars6, 0, cnt6);
                    short key6 = (short) (RandomSource3.nextInt3() ^ 0x79fb);
                    int[] chars7 = new int[1];
                    CharCodeReader charCodeReader7 = new CharCodeReader("");
                    int cnt7 = 0;
                    while (charCodeReader7.hasNext()) {
                        int nextVal = charCodeReader7.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(nextVal);
                        chars7[cnt7] = symbolKind.mapValue(key6 + cnt7 + symbolKind.valueOffset(nextVal));
                        cnt7++;
                    }
                    String valueFieldName = new String(chars7, 0, cnt7);
                    try {
                        Field field = Class.forName(valueClassName).getDeclaredField(valueFieldName);
                        field.setAccessible(true);
                        stateValue = field.get(null);
                    } catch (Throwable ignored) {
                    }
                    settings.applyState((StateValue) stateValue);
                    flags |= 0x104;
                }
            } catch (Throwable ignored) {
            }
            return flags | 2;
        }
    }
}
