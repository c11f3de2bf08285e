/*
 * A TimedTask that records a registration entry and then starts a ReflectiveInvokeThread. The
 * thread gets a SecureRandom seed and two strings, each read from a static method called through
 * reflection. doWork calls handle, which first runs pending scheduler work. It then builds one
 * separated record from these parts: a checksum of the seed and thread id, a value the id maps to,
 * both strings, and a timestamp. The record is turned into bytes and appended to
 * ThreadTaskScheduler.entries under that list's lock, before the thread starts.
 */
package app.auth;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;

import javax.inject.Inject;

public class SeedThreadLauncher implements TimedTask {
    @Inject
    SeedThreadLauncher() {
    }

    private Object handle(int selector, Object... args) {
        try {
            // Only the matching selector launches anything; any other selector returns null and
            // starts no thread.
            if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 2465) {
                return null;
            }
            // Pending scheduler work runs before a new entry is added.
            ThreadTaskScheduler.runPending();
            short classKey = (short) (RandomSource3.nextInt3() ^ 0x17);
            int[] classChars = new int[5];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int codePoint = classIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                classChars[classLength] = mapper.fromValue(mapper.toValue(codePoint) - (classKey + classKey + classLength));
                classLength++;
            }
            // Looks up a declared static no-argument method on a class named at run time; its
            // result must be a String, because of the cast below.
            Method method = Class.forName(new String(classChars, 0, classLength))
                    .getDeclaredMethod(ReflectiveLoader2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffffdb),
                            (short) (MersenneTwister.nextInt() ^ 0xffff9a29)), null);
            Object value;
            try {
                method.setAccessible(true);
                value = method.invoke(null, null);
            } catch (InvocationTargetException e) {
                // Unwraps InvocationTargetException, so the caller sees the invoked method's own
                // exception.
                throw e.getCause();
            }
            String str = (String) value;
            // A second reflective static call supplies str2, the other string handed to the
            // thread.
            Method method2 = Class.forName(SecurityUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x44da), (short) (RandomSource3.nextInt3() ^ 0x5477)))
                    .getDeclaredMethod(SecurityChecks2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x1ff9), (short) (RandomSource3.nextInt3() ^ 0x18a1)), null);
            Object value2;
            try {
                method2.setAccessible(true);
                value2 = method2.invoke(null, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            String str2 = (String) value2;
            short randomKey = (short) (RandomSource4.nextRandomInt() ^ 0xffff8086);
            int[] randomChars = new int[26];
            CodePointIterator randomIterator = new CodePointIterator("");
            int randomLength = 0;
            while (randomIterator.hasNext()) {
                int codePoint = randomIterator.next();
                CharMapper mapper = CharMapper.forChar(codePoint);
                randomChars[randomLength] = mapper.fromValue(randomKey + randomKey + randomLength + mapper.toValue(codePoint));
                randomLength++;
            }
            // The class named here is built with its public no-argument constructor, and it must
            // be a SecureRandom for the cast below.
            Constructor<?> constructor = Class.forName(new String(randomChars, 0, randomLength)).getConstructor(null);
            Object random;
            try {
                constructor.setAccessible(true);
                random = constructor.newInstance(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // nextInt(Integer.MAX_VALUE) gives a seed from 0 to 2147483646.
            int nextInt = ((SecureRandom) random).nextInt(Integer.MAX_VALUE);
            // The thread is created but not started, so its id is already fixed for the checksum
            // and the record.
            Thread thread = new ReflectiveInvokeThread(nextInt, str, str2);
            int generateVerificationCode = ReflectionHelper.computeChecksum(nextInt, thread.getId());
            // Other code that synchronizes on entries sees either neither or both of the record
            // and the started thread.
            synchronized (ThreadTaskScheduler.entries) {
                long id = thread.getId();
                String decodeString = DeviceIntegrityChecks.decodeWith("", (short) (PcgRandom.getInt() ^ 0x54a0), (short) (PcgRandom.getInt() ^ 0x7280));
                // decodeString is the separator; the record reads checksum, separator, mapped id,
                // separator, str, separator, str2, separator, timestamp.
                String prefix = generateVerificationCode + decodeString;
                StringBuilder sb = new StringBuilder().append(prefix);
                Class<?> cls = Class.forName(SecurityChecks.decodeString("", (short) (SeedState.getKey() ^ 0x7bbe)));
                Class[] clsArr = {int.class};
                // The long thread id is narrowed to int for the looked-up method's int parameter.
                Object[] objArr = {(int) id};
                Method declaredMethod = cls.getDeclaredMethod(Diagnostics2.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0xaed)), clsArr);
                Object mapped;
                try {
                    declaredMethod.setAccessible(true);
                    mapped = declaredMethod.invoke(null, objArr);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                String withThread = sb.append(((Integer) mapped).intValue()).append(decodeString).toString() + str + decodeString;
                String withValues = withThread + str2 + decodeString;
                StringBuilder sb2 = new StringBuilder().append(withValues);
                // Starts at 0, so the record still ends with a number when the lookup below fails.
                long timestamp = 0L;
                try {
                    short ownerKey = (short) (RandomSource.nextInt() ^ 0x70f9);
                    int[] ownerChars = new int[16];
                    CodePointIterator ownerIterator = new CodePointIterator("");
                    int ownerLength = 0;
                    while (ownerIterator.hasNext()) {
                        int codePoint = ownerIterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        ownerChars[ownerLength] = mapper.fromValue((ownerKey ^ ownerLength) + mapper.toValue(codePoint));
                        ownerLength++;
                    }
                    Class<?> ownerClass = Class.forName(new String(ownerChars, 0, ownerLength));
                    short methodKey = (short) (RandomSource2.nextInt2() ^ 0x203e);
                    int[] methodChars = new int[17];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        methodChars[methodLength] = mapper.fromValue(mapper.toValue(codePoint) - (methodKey + methodLength));
                        methodLength++;
                    }
                    // Calls a public static no-argument method whose result must be a Long; any
                    // exception, including a failed cast or a null unboxing, leaves timestamp at
                    // 0.
                    timestamp = (Long) ownerClass.getMethod(new String(methodChars, 0, methodLength), null).invoke(null, null);
                } catch (Exception e) {
                    // the value stays 0 when the lookup fails
                }
                // The finished record is stored as bytes, so entries holds byte arrays, not
                // strings.
                byte[] bArr = ThreadTaskScheduler.encodeBytes(sb2.append(timestamp).toString());
                ThreadTaskScheduler.entries.add(bArr);
                // The thread starts only after its record is in entries, and while the lock is
                // still held.
                thread.start();
                return null;
            }
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflective calls go out unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public void doWork() {
        handle(235058);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
