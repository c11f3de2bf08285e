/*
 * Injectable timed task whose doWork routes a selector into handle, which acts only on remainder
 * 2465. On that path it reads two strings from static methods found by reflection, draws a salt
 * from a reflectively constructed SecureRandom, and creates a ReflectiveInvokeThread with them.
 * While holding the ThreadTaskScheduler.entries lock, it builds a separator-joined record, encodes
 * it with encodeBytes, and appends it to entries. Only after that does it start the thread.
 */
package app.auth;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import javax.inject.Inject;

public class TaskRunner implements TimedTask {

    @Inject
    TaskRunner() {
    }

    private Object handle(int selector, Object... args) {
        try {
            // Any other remainder returns null without touching shared state.
            if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            // The scheduler is marked checked before any reflective lookup, so the mark stays even
            // if a later lookup fails.
            ThreadTaskScheduler.markChecked();
            // Both getters are static no-argument methods invoked with a null receiver, and their
            // results are cast to String, so a non-string result throws ClassCastException.
            Method firstGetter = Class.forName(SecurityChecks2.decode("", (short) (RandomSource.nextInt() ^ 0x3b3),
                    (short) (RandomSource.nextInt() ^ 0x19f)))
                    .getDeclaredMethod(ReflectionHelper.decode("", (short) (SeedState.getKey() ^ 0x18ac)));
            Object firstResult;
            try {
                firstGetter.setAccessible(true);
                // An exception thrown by the target is unwrapped via getCause and reaches the
                // outer catch as its original type.
                firstResult = firstGetter.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String first = (String) firstResult;
            Method secondGetter = Class.forName(DeviceIntegrityChecks.decode("",
                    (short) (RandomSource4.nextRandomInt() ^ 0xffffffbf), (short) (RandomSource4.nextRandomInt() ^ 0xfffff3f7)))
                    .getDeclaredMethod(SecurityChecks.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffba4e)));
            Object secondResult;
            try {
                secondGetter.setAccessible(true);
                secondResult = secondGetter.invoke(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String second = (String) secondResult;
            Constructor<?> constructor = Class.forName(ProbeUtils.decode("",
                    (short) (RandomSource2.nextInt2() ^ 0x3867))).getConstructor();
            Object generator;
            try {
                constructor.setAccessible(true);
                generator = constructor.newInstance();
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // nextInt(Integer.MAX_VALUE) yields a non-negative salt below Integer.MAX_VALUE.
            int salt = ((SecureRandom) generator).nextInt(Integer.MAX_VALUE);
            // The thread is created but not yet started, so its id is available for the checksum
            // and the record before it runs.
            Thread thread = new ReflectiveInvokeThread(salt, first, second);
            // The checksum combines the salt with the thread id and becomes the first field of the
            // record.
            int checksum = ReflectionHelper.computeChecksum(salt, thread.getId());
            // thread.start comes after the add inside this lock, so the thread's record is already
            // in entries by the time it runs.
            synchronized (ThreadTaskScheduler.entries) {
                long threadId = thread.getId();
                StringBuilder builder = new StringBuilder().append("").append(checksum);
                short shift = (short) (RandomSource3.nextInt3() ^ 0x7a8d);
                int[] separatorPoints = new int[1];
                CodePointIterator separatorIterator = new CodePointIterator("");
                int separatorLength = 0;
                // decode the obfuscated separator
                while (separatorIterator.hasNext()) {
                    int codePoint = separatorIterator.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // The separator is at most one code point, shifted up by shift XOR index, and
                    // it is reused after every field but the last.
                    separatorPoints[separatorLength] = mapper.fromValue((shift ^ separatorLength) + mapper.toValue(codePoint));
                    separatorLength++;
                }
                String separator = new String(separatorPoints, 0, separatorLength);
                String head = builder.append(separator).toString();
                StringBuilder headBuilder = new StringBuilder().append(head);
                // Narrowing the long thread id to int drops its upper 32 bits before the helper
                // method sees it.
                int threadIdValue = (int) threadId;
                short classShift = (short) (RandomSource.nextInt() ^ 0x5ea4);
                int[] classPoints = new int[5];
                CodePointIterator classIterator = new CodePointIterator("");
                int classLength = 0;
                // decode the obfuscated class name
                while (classIterator.hasNext()) {
                    int codePoint = classIterator.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    classPoints[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (classShift + classLength));
                    classLength++;
                }
                // The helper class name has at most five code points; its static int method
                // transforms the thread id, and the Integer result becomes the second field.
                Class<?> helperClass = Class.forName(new String(classPoints, 0, classLength));
                Class[] paramTypes = {int.class};
                Object[] callArgs = {threadIdValue};
                Method idMethod = helperClass.getDeclaredMethod(Diagnostics2.decodeString("",
                        (short) (EntropySource.computeIntValue() ^ 0xffffc970), (short) (EntropySource.computeIntValue() ^ 0xfffff90a)), paramTypes);
                Object idResult;
                try {
                    idMethod.setAccessible(true);
                    idResult = idMethod.invoke(null, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Field order is checksum, transformed id, first string, second string, then the
                // extra long; for example, 42, 7, a, b and 0 with separator s give 42s7sasbs0.
                String withFirst = headBuilder.append(((Integer) idResult).intValue()).append(separator).toString() + first + separator;
                String withSecond = withFirst + second + separator;
                StringBuilder recordBuilder = new StringBuilder().append(withSecond);
                // getMethod finds only public methods, and the result is unboxed as Long, so a
                // non-Long return ends in the same catch.
                long extraValue = 0L;
                try {
                    Class<?> valueClass = Class.forName(ClassNames.decode("",
                            (short) (RandomSource4.nextRandomInt() ^ 0xffff8ced), (short) (RandomSource4.nextRandomInt() ^ 0xffffeb3a)));
                    short nameShift = (short) (RandomSource.nextInt() ^ 0x2f4);
                    short nameBase = (short) (RandomSource.nextInt() ^ 0x6f8);
                    int[] namePoints = new int[17];
                    CodePointIterator nameIterator = new CodePointIterator("");
                    int nameLength = 0;
                    // decode the obfuscated method name
                    while (nameIterator.hasNext()) {
                        int codePoint = nameIterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Each name code point is shifted up by nameShift plus its index, minus
                        // nameBase, with room for seventeen code points.
                        namePoints[nameLength] = mapper.fromValue(nameShift + nameLength + mapper.toValue(codePoint) - nameBase);
                        nameLength++;
                    }
                    extraValue = (Long) valueClass.getMethod(new String(namePoints, 0, nameLength)).invoke(null);
                } catch (Exception e) {
                    // the value stays 0 when the lookup fails
                }
                byte[] encoded = ThreadTaskScheduler.encodeBytes(recordBuilder.append(extraValue).toString());
                ThreadTaskScheduler.entries.add(encoded);
                thread.start();
                return null;
            }
        } catch (Throwable t) {
            // Checked exceptions from reflection or the targets pass through sneakyThrow
            // unchanged, so doWork need not declare them.
            throw sneakyThrow(t);
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void doWork() {
        // Only handle's side effects matter here; its return value is discarded.
        handle(220052);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
