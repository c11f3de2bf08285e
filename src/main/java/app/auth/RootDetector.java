/*
 * Decides whether the device is flagged as compromised. It combines a reflective call to a static
 * boolean method with a scan of a file for a prefixed key/value line. isCompromised first reads a
 * lock object from a static field found by reflection. Holding that lock, it checks hasTestKeys
 * and invokes the reflective method only when that check reports false. Class names, method names,
 * the file path and the compared texts are all built at run time from helper calls and
 * per-character shifts. A failure inside the locked section yields false.
 */
package app.auth;

import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RootDetector extends FieldPatcher {
    public static boolean isCompromised() {
        // The class name is rebuilt one code point at a time: each is shifted by the key, its
        // index and the offset, and stored in a five-slot buffer.
        short classNameKey = (short) (SaltState.getSalt() ^ 0x4340);
        short classNameOffset = (short) (SaltState.getSalt() ^ 0x18ac);
        int[] classNameChars = new int[5];
        StringCursor classNameCursor = new StringCursor("");
        boolean compromised = false;
        int classNameLength = 0;
        while (classNameCursor.hasNext()) {
            int codePoint = classNameCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            classNameChars[classNameLength] = codec.encode(classNameKey + classNameLength + codec.decode(codePoint) + classNameOffset);
            classNameLength++;
        }
        String className = new String(classNameChars, 0, classNameLength);
        String fieldName = ReflectionHelper.decodeString("",
                (short) (RandomSource4.nextRandomInt() ^ 0x57631e99 ^ EntropySource.computeIntValue()));
        Object lock = null;
        try {
            // get(null) reads a static field of the named class; its value becomes the monitor for
            // the checks below.
            Field declaredField = Class.forName(className).getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            lock = declaredField.get(null);
        } catch (Throwable e) {
            // a failed lookup leaves the lock null
        }
        synchronized (lock) {
            try {
                // A true result from hasTestKeys skips the reflective call and goes straight to
                // setting compromised to true.
                if (!hasTestKeys()) {
                    short ownerKey = (short) (SeedState.getKey() ^ 0x4c3);
                    short ownerOffset = (short) (SeedState.getKey() ^ 0x6c0a);
                    int[] ownerChars = new int[5];
                    StringCursor ownerCursor = new StringCursor("");
                    int ownerLength = 0;
                    while (ownerCursor.hasNext()) {
                        int codePoint = ownerCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        ownerChars[ownerLength] = codec.encode(codec.decode(codePoint) - (ownerKey + ownerLength) + ownerOffset);
                        ownerLength++;
                    }
                    // The null parameter-type array asks for a method with no parameters.
                    Method declaredMethod = Class.forName(new String(ownerChars, 0, ownerLength))
                            .getDeclaredMethod(CharShifter.unshift("", (short) (MersenneTwister.nextInt() ^ 0xffffadfb)), null);
                    Object result;
                    try {
                        declaredMethod.setAccessible(true);
                        // Invoking with a null receiver requires a static method, and the null
                        // argument array counts as no arguments.
                        result = declaredMethod.invoke(null, null);
                    } catch (InvocationTargetException e) {
                        // Rethrowing the cause passes the method's own exception to the outer
                        // catch, which leaves the result false.
                        throw e.getCause();
                    }
                    // A false result returns with compromised still false, and a true result falls
                    // through to set it. A null or non-Boolean result throws and also ends as
                    // false.
                    if (!(Boolean) result) {
                        return compromised;
                    }
                }
                compromised = true;
            } catch (Throwable e) {
                // any failure counts as not compromised
            }
            return compromised;
        }
    }

    /**
     * Looks for the line starting with the decoded prefix and reports whether its value differs
     * from the expected one.
     */
    private static boolean hasTestKeys() {
        // Both the path and the open mode come from helper calls. If the file cannot be opened,
        // the constructor throws, and the catch below returns false.
        String path = ProbeUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0x2956));
        String mode = TextUnscrambler.unscramble("", (short) (RandomSource4.nextRandomInt() ^ 0xffff9a1f));
        try (RandomAccessFile file = new RandomAccessFile(path, mode)) {
            String line;
            // readLine turns each byte into one char and returns null at end of file, which ends
            // the loop.
            while ((line = file.readLine()) != null) {
                // The prefix is rebuilt for every line: each code point is shifted down by the key
                // plus its index, in a nine-slot buffer.
                short prefixKey = (short) (SaltState.getSalt() ^ 0x5044);
                int[] prefixChars = new int[9];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    prefixChars[prefixLength] = codec.encode(codec.decode(codePoint) - (prefixKey + prefixLength));
                    prefixLength++;
                }
                String prefix = new String(prefixChars, 0, prefixLength);
                if (line.startsWith(prefix)) {
                    // The separator is built the same way, with each code point offset by its
                    // index times the step, XORed with the key.
                    short separatorKey = (short) (MersenneTwister.nextInt() ^ 0xffffbab9);
                    short separatorStep = (short) (MersenneTwister.nextInt() ^ 0xffffec4a);
                    int[] separatorChars = new int[1];
                    StringCursor separatorCursor = new StringCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int codePoint = separatorCursor.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        separatorChars[separatorLength] = codec.encode((separatorLength * separatorStep ^ separatorKey) + codec.decode(codePoint));
                        separatorLength++;
                    }
                    String separator = new String(separatorChars, 0, separatorLength);
                    // split treats the separator as a regular expression and drops trailing empty
                    // strings, so a line that ends with the separator yields one part.
                    String[] parts = line.split(separator);
                    // The first matching line that does not split into exactly two parts ends the
                    // whole scan with false, even if later lines would match.
                    if (parts.length != 2) {
                        return false;
                    }
                    String expected = KeyedDecoder.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffff8900),
                            (short) (RandomSource4.nextRandomInt() ^ 0xffff8d2e));
                    // A value other than the expected one reports true at once; an equal value
                    // lets the scan continue.
                    if (!parts[1].equals(expected)) {
                        return true;
                    }
                }
            }
            // No matching line, or only lines carrying the expected value, gives false.
            return false;
        } catch (Throwable e) {
            return false;
        }
    }
}
