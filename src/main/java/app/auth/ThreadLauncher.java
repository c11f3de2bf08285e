/*
 * Prepares and starts one background ReflectiveInvokeThread and records a description of it in
 * ThreadTaskScheduler.entries. After running pending scheduler work, it rebuilds class and method
 * names from character codes using SymbolKind and a per-position key. It then reflectively calls
 * two static String getters, creates a SecureRandom to draw a seed, and builds the thread from the
 * seed and both strings. Under the entries lock it assembles a separator-joined record, encodes it
 * and stores it, and only then starts the thread. Any Throwable is rethrown unwrapped.
 */
package app.auth;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import javax.inject.Inject;

public class ThreadLauncher implements TimedTask {
    @Inject
    ThreadLauncher() {
    }

    private Object launchWorker(int opcode, Object... args) {
        try {
            // Any remainder other than 2465 returns null with no side effects, so nothing is
            // launched.
            if (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            // Pending scheduled work runs before any name is rebuilt or any thread is created.
            ThreadTaskScheduler.runPending();
            // The key is a short from RandomSource mixed with a constant; each character below is
            // keyed with this value XOR its position.
            short classKey = (short) (RandomSource.nextInt() ^ 0x7b23);
            int[] classCodes = new int[5];
            CharCodeReader classReader = new CharCodeReader("");
            // Declared here but only counted in the lookup-name loop inside the synchronized
            // block.
            int lookupLength = 0;
            int classLength = 0;
            // Each pass reads one character code and lets SymbolKind pick the mapping for its
            // kind. It adds the position key to the kind's offset and maps the sum back. The array
            // holds 5 codes, so a longer sequence would throw ArrayIndexOutOfBoundsException.
            while (classReader.hasNext()) {
                int code = classReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                classCodes[classLength] = kind.mapValue((classKey ^ classLength) + kind.valueOffset(code));
                classLength++;
            }
            // getDeclaredMethod with null parameter types looks up a no-argument method. It is
            // invoked with a null receiver, so it must be static.
            Method firstGetter = Class.forName(new String(classCodes, 0, classLength))
                    .getDeclaredMethod(SecurityChecks2.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0x25b3)), (Class<?>[]) null);
            Object firstResult;
            try {
                // Needed so a non-public getter can be invoked.
                firstGetter.setAccessible(true);
                firstResult = firstGetter.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the getter's own exception reaches the outer
                // catch and is rethrown as is.
                throw e.getCause();
            }
            // The cast assumes the getter returns a String; any other type throws
            // ClassCastException.
            String firstValue = (String) firstResult;

            short secondBase = (short) (RandomSource4.nextRandomInt() ^ 0xffffde51);
            short secondStep = (short) (RandomSource4.nextRandomInt() ^ 0xffffc265);
            int[] secondClassCodes = new int[5];
            CharCodeReader secondClassReader = new CharCodeReader("");
            int secondClassLength = 0;
            while (secondClassReader.hasNext()) {
                int code = secondClassReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                // By Java precedence the key is (i * step) ^ base. For example, position 2 with a
                // step of 3 adds base ^ 6 to the offset.
                secondClassCodes[secondClassLength] = kind.mapValue((secondClassLength * secondStep ^ secondBase) + kind.valueOffset(code));
                secondClassLength++;
            }
            Class<?> secondClass = Class.forName(new String(secondClassCodes, 0, secondClassLength));
            short methodBase = (short) (SeedState.getKey() ^ 0x4c56);
            short methodStep = (short) (SeedState.getKey() ^ 0x74c0);
            int[] methodCodes = new int[1];
            CharCodeReader methodReader = new CharCodeReader("");
            int methodLength = 0;
            while (methodReader.hasNext()) {
                int code = methodReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                int offset = kind.valueOffset(code);
                // The key byte cycles by position modulo the table length and is XORed with base +
                // base + i * step. With a 4-byte table, position 5 uses byte 1.
                methodCodes[methodLength] = kind.mapValue((KeyTable.KEY_BYTES[methodLength % KeyTable.KEY_BYTES.length] ^ methodBase + methodBase + methodLength * methodStep) + offset);
                methodLength++;
            }
            Method secondGetter = secondClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), (Class<?>[]) null);
            Object secondResult;
            try {
                secondGetter.setAccessible(true);
                secondResult = secondGetter.invoke(null, (Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String secondValue = (String) secondResult;

            short randomBase = (short) (RandomSource4.nextRandomInt() ^ 0xffffe363);
            short randomShift = (short) (RandomSource4.nextRandomInt() ^ 0xffffe415);
            int[] randomClassCodes = new int[26];
            CharCodeReader randomClassReader = new CharCodeReader("");
            int randomClassLength = 0;
            while (randomClassReader.hasNext()) {
                int code = randomClassReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                // Here position i simply adds base + i and subtracts shift from the offset.
                randomClassCodes[randomClassLength] = kind.mapValue(randomBase + randomClassLength + kind.valueOffset(code) - randomShift);
                randomClassLength++;
            }
            // getConstructor only finds a public no-argument constructor.
            Constructor<?> constructor = Class.forName(new String(randomClassCodes, 0, randomClassLength)).getConstructor((Class<?>[]) null);
            Object randomInstance;
            try {
                constructor.setAccessible(true);
                randomInstance = constructor.newInstance((Object[]) null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The new object is cast to SecureRandom. nextInt(Integer.MAX_VALUE) yields a seed
            // from 0 up to Integer.MAX_VALUE - 1.
            int seed = ((SecureRandom) randomInstance).nextInt(Integer.MAX_VALUE);
            // The thread is built now but started only after its record is stored.
            Thread thread = new ReflectiveInvokeThread(seed, firstValue, secondValue);
            // The checksum depends on both the seed and the id the JVM assigned to the new thread.
            int checksum = ReflectionHelper.computeChecksum(seed, thread.getId());
            // The thread starts inside this block. If the new thread synchronizes on entries, it
            // waits until this record has been added and the block has exited.
            synchronized (ThreadTaskScheduler.entries) {
                long id = thread.getId();
                StringBuilder builder = new StringBuilder().append("").append(checksum);
                short separatorKey = (short) (RandomSource2.nextInt2() ^ 0x6501);
                int[] separatorCodes = new int[1];
                CharCodeReader separatorReader = new CharCodeReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int code = separatorReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    // Each separator character subtracts from its offset the key byte for its
                    // position XOR (separatorKey + i).
                    separatorCodes[separatorLength] = kind.mapValue(kind.valueOffset(code) - (KeyTable.KEY_BYTES[separatorLength % KeyTable.KEY_BYTES.length] ^ separatorKey + separatorLength));
                    separatorLength++;
                }
                String separator = new String(separatorCodes, 0, separatorLength);
                String prefix = builder.append(separator).toString();
                StringBuilder entryBuilder = new StringBuilder().append(prefix);
                Object[] lookupArgs = new Object[1];
                Class<?> lookupClass = Class.forName(ProductLine2.dispatchStaticx("", (short) (RandomSource2.nextInt2() ^ 0x650d)));
                Class<?>[] lookupTypes = {int.class};
                // The thread id is narrowed to int, so the high 32 bits of a large id are dropped
                // before the call.
                lookupArgs[0] = (int) id;
                short lookupKey = (short) (SeedState.getKey() ^ 0x721b);
                int[] lookupCodes = new int[1];
                CharCodeReader lookupReader = new CharCodeReader("");
                while (lookupReader.hasNext()) {
                    int code = lookupReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    int offset = kind.valueOffset(code);
                    // Key for position i is the cycled key byte XOR (2 * lookupKey + i), added to
                    // the kind's offset.
                    lookupCodes[lookupLength] = kind.mapValue((KeyTable.KEY_BYTES[lookupLength % KeyTable.KEY_BYTES.length] ^ lookupKey + lookupKey + lookupLength) + offset);
                    lookupLength++;
                }
                Method lookupMethod = lookupClass.getDeclaredMethod(new String(lookupCodes, 0, lookupLength), lookupTypes);
                Object lookupResult;
                try {
                    lookupMethod.setAccessible(true);
                    // The lookup method takes the narrowed id and must return an Integer, since
                    // the next line casts it.
                    lookupResult = lookupMethod.invoke(null, lookupArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Taking the separator as S, a checksum of 12, a lookup result of 7 and strings a
                // and b give 12S7SaSbS at this point.
                String withFirst = entryBuilder.append(((Integer) lookupResult).intValue()).append(separator).toString() + firstValue + separator;
                String withSecond = withFirst + secondValue + separator;
                StringBuilder finalBuilder = new StringBuilder().append(withSecond);
                long longValue = 0L;
                try {
                    short valueClassKey = (short) (RandomSource4.nextRandomInt() ^ 0xffffd642);
                    int[] valueClassCodes = new int[16];
                    CharCodeReader valueClassReader = new CharCodeReader("");
                    int valueClassLength = 0;
                    while (valueClassReader.hasNext()) {
                        int code = valueClassReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        // Position i subtracts three times the key plus i from the kind's offset.
                        valueClassCodes[valueClassLength] = kind.mapValue(kind.valueOffset(code) - (valueClassKey + valueClassKey + valueClassKey + valueClassLength));
                        valueClassLength++;
                    }
                    Class<?> valueClass = Class.forName(new String(valueClassCodes, 0, valueClassLength));
                    short valueMethodBase = (short) (RandomSource4.nextRandomInt() ^ 0xffffe387);
                    short valueMethodShift = (short) (RandomSource4.nextRandomInt() ^ 0xffffa4e0);
                    int[] valueMethodCodes = new int[17];
                    CharCodeReader valueMethodReader = new CharCodeReader("");
                    int valueMethodLength = 0;
                    while (valueMethodReader.hasNext()) {
                        int code = valueMethodReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        // Position i subtracts base + i and then shift from the kind's offset.
                        valueMethodCodes[valueMethodLength] = kind.mapValue(kind.valueOffset(code) - (valueMethodBase + valueMethodLength) - valueMethodShift);
                        valueMethodLength++;
                    }
                    // getMethod only sees public methods. The static result must be a Long, or the
                    // cast fails and the value stays 0 through the catch below.
                    longValue = (Long) valueClass.getMethod(new String(valueMethodCodes, 0, valueMethodLength), (Class<?>[]) null).invoke(null, (Object[]) null);
                } catch (Exception e) {
                    // the value stays 0 when it cannot be read
                }
                // The long ends the record, which is turned into bytes by ThreadTaskScheduler
                // before it is stored.
                byte[] encoded = ThreadTaskScheduler.encodeBytes(finalBuilder.append(longValue).toString());
                ThreadTaskScheduler.entries.add(encoded);
                thread.start();
                return null;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was raised, including checked exceptions, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public Object dispatchInstance(int opcode, Object... args) {
        return this.launchWorker(opcode, args);
    }

    @Override
    public void doWork() {
        // doWork passes a fixed opcode, so whether a thread is launched depends on how that opcode
        // reduces.
        this.launchWorker(52485);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
