/*
 * Starts a background thread and records an encoded description of it before it starts.
 * launchThread acts only when its token leaves remainder 2465 against a MersenneTwister-derived
 * divisor. It then prepares ThreadTaskScheduler and gets two strings from static no-argument
 * methods found by reflection. It draws a random code from a reflectively built instance cast to
 * SecureRandom and builds a ReflectiveInvokeThread from these values. While holding the lock on
 * ThreadTaskScheduler.entries, it composes a separator-joined record, adds the record's encoded
 * bytes and only then starts the thread. Any Throwable is rethrown unchecked.
 */
package app.auth;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import javax.inject.Inject;

public class SecureThreadLauncher implements TimedTask {
    @Inject
    SecureThreadLauncher() {
    }

    private Object launchThread(int token, Object... meta) {
        try {
            // Any other remainder returns null with no side effects.
            if (token % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            // Runs before any lookup, so scheduler setup happens even if a later reflective step
            // throws.
            ThreadTaskScheduler.prepare();
            // class and method names below are decoded in place
            short firstKey = (short) (RandomSource.nextInt() ^ 0x118c);
            short firstStep = (short) (RandomSource.nextInt() ^ 0x18b3);
            int[] firstChars = new int[5];
            CodePointReader firstReader = new CodePointReader("");
            int firstLength = 0;
            while (firstReader.hasNext()) {
                int codePoint = firstReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                // Since + binds tighter than ^, position i is shifted forward by VALUES[i mod n]
                // XOR (2*firstKey + i*firstStep), added to the code point's offset.
                firstChars[firstLength] = mapper.fromOffset((KeyTable.VALUES[firstLength % KeyTable.VALUES.length] ^ firstKey + firstKey + firstLength * firstStep) + offset);
                firstLength++;
            }
            // The method must be static and take no parameters, because it is invoked with a null
            // receiver and no arguments. Its result must be a String, or the cast below fails.
            Method firstMethod = Class.forName(new String(firstChars, 0, firstLength))
                    .getDeclaredMethod(SecurityChecks.decodeStringWithOffset("", (short) (MersenneTwister.nextInt() ^ 0xffffd20a),
                            (short) (MersenneTwister.nextInt() ^ 0xffff956b)), null);
            Object firstResult;
            try {
                firstMethod.setAccessible(true);
                firstResult = firstMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper, so the method's own exception reaches the outer
                // catch and is rethrown unchanged.
                throw e.getCause();
            }
            String firstValue = (String) firstResult;
            short secondKey = (short) (RandomSource.nextInt() ^ 0x9b6);
            int[] secondChars = new int[5];
            CodePointReader secondReader = new CodePointReader("");
            int secondLength = 0;
            while (secondReader.hasNext()) {
                int codePoint = secondReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Here position i is shifted back by VALUES[i mod n] XOR (secondKey + i), the
                // opposite direction from the first loop.
                secondChars[secondLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (KeyTable.VALUES[secondLength % KeyTable.VALUES.length] ^ secondKey + secondLength));
                secondLength++;
            }
            Method secondMethod = Class.forName(new String(secondChars, 0, secondLength))
                    .getDeclaredMethod(DeviceIntegrityChecks.decodeMessage("", (short) (PcgRandom.getInt() ^ 0x44ab)), null);
            Object secondResult;
            try {
                secondMethod.setAccessible(true);
                secondResult = secondMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String secondValue = (String) secondResult;
            Constructor<?> constructor = Class.forName(StringDecoder.decode("",
                    (short) (RandomSource.nextInt() ^ 0x7dbe))).getConstructor(null);
            Object randomInstance;
            try {
                constructor.setAccessible(true);
                randomInstance = constructor.newInstance(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // nextInt(Integer.MAX_VALUE) yields 0 to 2147483646, so the code is never negative.
            int randomCode = ((SecureRandom) randomInstance).nextInt(Integer.MAX_VALUE);
            Thread t = new ReflectiveInvokeThread(randomCode, firstValue, secondValue);
            // The checksum ties the random code to the new thread's id; the thread exists here but
            // has not started.
            int checksum = ReflectionHelper.computeChecksum(randomCode, t.getId());
            // Holding this lock across building and adding makes the addition atomic with respect
            // to other code that locks the same list.
            synchronized (ThreadTaskScheduler.entries) {
                long tid = t.getId();
                StringBuilder builder = new StringBuilder().append("").append(checksum);
                short separatorKey = (short) (EntropySource.computeIntValue() ^ 0xffffd83a);
                int[] separatorChars = new int[1];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // The shift here is three times the key plus the position.
                    separatorChars[separatorLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (separatorKey + separatorKey + separatorKey + separatorLength));
                    separatorLength++;
                }
                String separator = new String(separatorChars, 0, separatorLength);
                String prefix = builder.append(separator).toString();
                StringBuilder builder1 = new StringBuilder().append(prefix);
                Object[] lookupArgs = new Object[1];
                Class<?> lookupClass = Class.forName(ComponentSet.field("",
                        (short) (RandomSource.nextInt() ^ 0x1020), (short) (RandomSource.nextInt() ^ 0x451c)));
                Class<?>[] parameterTypes = {int.class};
                // The thread id is narrowed to int for the looked-up method's single int
                // parameter, so ids beyond int range lose their high bits.
                lookupArgs[0] = (int) tid;
                short nameKey = (short) (MersenneTwister.nextInt() ^ 0xffffa6c4);
                int[] nameChars = new int[1];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    nameChars[nameLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (nameKey + nameKey + nameLength));
                    nameLength++;
                }
                Method lookupMethod = lookupClass.getDeclaredMethod(new String(nameChars, 0, nameLength), parameterTypes);
                Object lookupResult;
                try {
                    lookupMethod.setAccessible(true);
                    lookupResult = lookupMethod.invoke(null, lookupArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The record so far is checksum, separator, looked-up integer, separator, first
                // string, separator, second string, separator.
                String withIds = builder1.append(((Integer) lookupResult).intValue()).append(separator).toString() + firstValue + separator;
                String withValues = withIds + secondValue + separator;
                StringBuilder builder2 = new StringBuilder().append(withValues);
                long extraValue = 0L;
                try {
                    Class<?> extraClass = Class.forName(SystemEnvironment.decodeString("",
                            (short) (RandomSource2.nextInt2() ^ 0x504f), (short) (RandomSource2.nextInt2() ^ 0x252)));
                    short extraKey = (short) (RandomSource3.nextInt3() ^ 0x4c1);
                    short extraStep = (short) (RandomSource3.nextInt3() ^ 0x3d89);
                    int[] extraChars = new int[17];
                    CodePointReader extraReader = new CodePointReader("");
                    int extraLength = 0;
                    while (extraReader.hasNext()) {
                        int codePoint = extraReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        extraChars[extraLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (extraLength * extraStep ^ extraKey));
                        extraLength++;
                    }
                    // Uses getMethod, so the method must be public; its result is unboxed as a
                    // Long.
                    extraValue = (Long) extraClass.getMethod(new String(extraChars, 0, extraLength), null).invoke(null, null);
                } catch (Exception e) {
                    // stays 0 when the lookup fails
                }
                // The extra value closes the record, and only its encoded bytes are stored.
                byte[] encodedEntry = ThreadTaskScheduler.encodeBytes(builder2.append(extraValue).toString());
                ThreadTaskScheduler.entries.add(encodedEntry);
                t.start();
                return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object dispatch(int token, Object... meta) {
        return launchThread(token, meta);
    }

    @Override
    public void doWork() {
        launchThread(142521);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown unchanged
        // and the RuntimeException return value is never produced.
        throw (T) thrown;
    }
}
