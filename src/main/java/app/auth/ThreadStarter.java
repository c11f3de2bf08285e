/*
 * Starts a ReflectiveInvokeThread as a TimedTask and records a matching entry for it in the shared
 * ThreadTaskScheduler.entries list. runReflective case 2465 first calls
 * ThreadTaskScheduler.runPending, then gets a name and a context tag from two static methods found
 * by reflection, builds a SecureRandom through a reflected public constructor, and passes its
 * random int, the name and the tag to the new thread. Under the entries lock it builds a
 * separator-joined record, encodes it to bytes, adds it and only then starts the thread. Failures
 * other than the seed lookup leave through rethrow unchecked.
 */
package app.auth;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import javax.inject.Inject;

public class ThreadStarter implements TimedTask {
    @Inject
    ThreadStarter() {
    }

    private Object runReflective(int id, Object... args) {
        try {
            switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 2465:
                    ThreadTaskScheduler.runPending();
                    Class<?> clazz = Class.forName(ReflectionHelper.decodeString("", (short) (RandomSource.nextInt() ^ 29961)));
                    short nameKey = (short) (RandomSource4.nextRandomInt() ^ 51377);
                    short nameShift = (short) (RandomSource4.nextRandomInt() ^ 0xfffff2ae);
                    int[] nameChars = new int[1];
                    CharCodeReader nameReader = new CharCodeReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int nextChar = nameReader.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(nextChar);
                        // Each code point is its offset minus (nameKey plus position) plus
                        // nameShift; the buffer holds one code point.
                        nameChars[nameLength] = symbolKind.mapValue(symbolKind.valueOffset(nextChar) - (nameKey + nameLength) + nameShift);
                        nameLength++;
                    }
                    Method targetMethod = clazz.getDeclaredMethod(new String(nameChars, 0, nameLength), (Class<?>[]) null);
                    Object nameResult;
                    try {
                        targetMethod.setAccessible(true);
                        nameResult = targetMethod.invoke(null, (Object[]) null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reflected result is cast to String, so a method returning another type
                    // throws ClassCastException here.
                    String name = (String) nameResult;
                    Method contextMethod = Class.forName(SecurityChecks.decodeString("", (short) (PcgRandom.getInt() ^ 17114))).getDeclaredMethod(ProbeUtils.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 37818)), (Class<?>[]) null);
                    Object contextResult;
                    try {
                        contextMethod.setAccessible(true);
                        contextResult = contextMethod.invoke(null, (Object[]) null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    String contextTag = (String) contextResult;
                    // getConstructor finds only a public no-argument constructor, and the instance
                    // is later cast to SecureRandom, so the decoded class must be SecureRandom or
                    // a subclass.
                    Constructor<?> ctor = Class.forName(TextDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffff943a))).getConstructor((Class<?>[]) null);
                    Object randomInstance;
                    try {
                        ctor.setAccessible(true);
                        randomInstance = ctor.newInstance((Object[]) null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // nextInt(Integer.MAX_VALUE) yields 0 up to Integer.MAX_VALUE - 1, so the
                    // value handed to the thread is never negative.
                    int finalSleep = ((SecureRandom) randomInstance).nextInt(Integer.MAX_VALUE);
                    Thread entry = new ReflectiveInvokeThread(finalSleep, name, contextTag);
                    // The thread has an id as soon as it is constructed, so the checksum can
                    // combine it with the random value before start.
                    int extraArg4 = ReflectionHelper.computeChecksum(finalSleep, entry.getId());
                    // Everything from here to start holds the entries monitor, so code
                    // synchronizing on the same list cannot interleave between adding the record
                    // and starting the thread.
                    synchronized (ThreadTaskScheduler.entries) {
                        long entryId = entry.getId();
                        String separator = StringUnmasker.unmask(" ", (short) (SeedSource.getSeed() ^ 0xffffcdce));
                        StringBuilder payload = new StringBuilder().append(extraArg4 + separator);
                        Class<?> idClass = Class.forName(DualKeyDecoder.decode("", (short) (SeedSource.getSeed() ^ 0xffffb225), (short) (SeedSource.getSeed() ^ 0xfffff202)));
                        // The method is looked up with a primitive int parameter; invoke unboxes
                        // the Integer argument to match.
                        Class<?>[] idParamTypes = {int.class};
                        // Casting the long id to int keeps its low 32 bits, so 4294967297L becomes
                        // 1.
                        Object[] idArgs = {(int) entryId};
                        short idKey = (short) (SeedState.getKey() ^ 0x4cea);
                        short idStep = (short) (SeedState.getKey() ^ 0x7640);
                        int[] idMethodChars = new int[1];
                        CharCodeReader idReader = new CharCodeReader("");
                        int idLength = 0;
                        while (idReader.hasNext()) {
                            int nextChar = idReader.nextChar();
                            SymbolKind symbolKind = SymbolKind.forCode(nextChar);
                            int valueOffset = symbolKind.valueOffset(nextChar);
                            // Each code point is its offset plus a KeyTable entry XOR (twice idKey
                            // plus position times idStep), with the table index wrapping.
                            idMethodChars[idLength] = symbolKind.mapValue((KeyTable.values[idLength % KeyTable.values.length] ^ (idKey + idKey + idLength * idStep)) + valueOffset);
                            idLength++;
                        }
                        Method idMethod = idClass.getDeclaredMethod(new String(idMethodChars, 0, idLength), idParamTypes);
                        Object idResult;
                        try {
                            idMethod.setAccessible(true);
                            idResult = idMethod.invoke(null, idArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // The record grows as checksum, separator, reflected id result, separator,
                        // name, separator; the next line adds the tag and a separator, and the
                        // seed value comes last. For checksum 7, id result 3 and separator S the
                        // prefix reads 7S3SnameS.
                        String withName = payload.append(((Integer) idResult).intValue()).append(separator).toString() + name + separator;
                        StringBuilder seedPayload = new StringBuilder().append(withName + contextTag + separator);
                        // Only Exception is caught below, so an Error still reaches the outer
                        // catch and rethrow; a null or non-Long result also counts as a failed
                        // lookup.
                        long seedVal = 0L;
                        try {
                            short classKey = (short) (RandomSource.nextInt() ^ 24063);
                            short classShift = (short) (RandomSource.nextInt() ^ 32243);
                            int[] classChars = new int[16];
                            CharCodeReader classReader = new CharCodeReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int nextChar = classReader.nextChar();
                                SymbolKind symbolKind = SymbolKind.forCode(nextChar);
                                // Class-name code points shift by classKey plus position minus
                                // classShift, into room for 16.
                                classChars[classLength] = symbolKind.mapValue((classKey + classLength) + symbolKind.valueOffset(nextChar) - classShift);
                                classLength++;
                            }
                            Class<?> seedClass = Class.forName(new String(classChars, 0, classLength));
                            short seedKey = (short) (RandomSource.nextInt() ^ 0xe78);
                            int[] seedMethodChars = new int[17];
                            CharCodeReader seedReader = new CharCodeReader("");
                            int seedLength = 0;
                            while (seedReader.hasNext()) {
                                int nextChar = seedReader.nextChar();
                                SymbolKind symbolKind = SymbolKind.forCode(nextChar);
                                seedMethodChars[seedLength] = symbolKind.mapValue(symbolKind.valueOffset(nextChar) - (KeyTable.values[seedLength % KeyTable.values.length] ^ (seedKey + seedLength)));
                                seedLength++;
                            }
                            // Unlike the other lookups this uses getMethod, which finds only
                            // public methods, including inherited ones, and skips setAccessible.
                            seedVal = (Long) seedClass.getMethod(new String(seedMethodChars, 0, seedLength), (Class<?>[]) null).invoke(null, (Object[]) null);
                        } catch (Exception e) {
                            // the value stays 0 when the lookup fails
                        }
                        // The complete record, ending with the seed value, is encoded to bytes
                        // before it is stored.
                        byte[] dataEntry = ThreadTaskScheduler.encodeBytes(seedPayload.append(seedVal).toString());
                        ThreadTaskScheduler.entries.add(dataEntry);
                        // The thread starts only after its record is in entries.
                        entry.start();
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Object invokeDispatch(int id, Object... args) {
        return runReflective(id, args);
    }

    @Override
    public void doWork() {
        runReflective(232557);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T inferred as RuntimeException lets any throwable escape without a throws clause; the
        // erased cast leaves it unchanged.
        throw (T) thrown;
    }
}
