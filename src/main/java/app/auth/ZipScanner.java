/*
 * Walks a file or directory tree looking for files whose names end in a decoded extension, or for
 * such entries inside a single archive file, and returns the first result from ArchiveInspector
 * that is not -1, or -1 if none. Files or entries whose digest FileDigests finds in the given set
 * are skipped. The public scan locates the target and hands it to the recursive overload. For a
 * single file, that overload opens the file through reflection, copies each matching entry into a
 * directory obtained from an Android Context, inspects the copy, deletes it, and releases the
 * archive before returning. The other static methods update or report shared static state held in
 * other classes.
 */
package app.auth;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.Enumeration;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipScanner {
    /**
     * Stores value in LimitState only when it is strictly above Thresholds.limit; otherwise it
     * copies DefaultState into FallbackState and LimitState keeps its previous value. With limit
     * 10, applyLimit(11) sets LimitState.value to 11, while applyLimit(10) only resets
     * FallbackState.
     */
    public static void applyLimit(int value) {
        if (value > Thresholds.limit) {
            LimitState.value = value;
        } else {
            FallbackState.value = DefaultState.value;
        }
    }

    /**
     * Builds a message from the code points read, shifting each one in its codec's value space,
     * then reports it together with a second string decoded with its own key.
     */
    public static void logStatus() {
        // The cast to short keeps only the low 16 bits of the generator output XOR the constant.
        short key = (short) (KeySource.nextInt() ^ 0xffffb940);
        int[] codePoints = new int[5];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Because of operator precedence this subtracts table[i % length] ^ (key + i). The
            // modulo wraps around the table, so with a three-entry table, position 4 uses entry 1.
            codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (StringKey.table[i % StringKey.table.length] ^ key + i));
            i++;
        }
        Reporter.report(new String(codePoints, 0, i), FileDigests.decode("", (short) (KeyProvider.nextInt() ^ 0xfffffe46)));
    }

    /**
     * Runs the ratio check, the counter update and the state reset on every call, then does more
     * work only while a session is active. Every path that returns normally ends in
     * CheckCompletion.finish().
     */
    public static void runChecks() throws Throwable {
        RatioChecks.check(RuntimeState.ratio);
        CounterChecks.update(CounterState.count);
        StateReset.run();
        if (ActiveSession.current != null) {
            StringBuilder builder = new StringBuilder().append(LabelState.prefix);
            // key mixes two generator outputs with a constant, and the short cast keeps the low 16
            // bits.
            short key = (short) (SeedProvider.nextInt() ^ 0xbfb4362e ^ SeedGenerator.nextInt());
            int[] codePoints = new int[10];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                // Precedence makes the shift table entry ^ (key + key + i), which is then added to
                // the code value rather than subtracted.
                codePoints[i] = codec.fromValue((StringKey.table[i % StringKey.table.length] ^ key + key + i) + value);
                i++;
            }
            builder.append(new String(codePoints, 0, i)).toString().length();
            double ratio = RuntimeState.ratio;
            // bit pattern of 1.0
            double one = Double.longBitsToDouble(4607182418800017408L);
            // steps is the ceiling of |ratio × 1.0 / d|, where d is built from a generated bit
            // pattern. For example, ratio 2.5 and d 1.0 give 3, and a NaN quotient casts to 0.
            int steps = (int) Math.ceil(Math.abs(ratio * one
                    / Double.longBitsToDouble(KeyGenerator.nextLong() ^ 0x43702e82f6cd66ceL)));
            if (steps < 0) {
                double bound = Double.longBitsToDouble(MersenneTwister.nextLong() ^ 0x9447c086915ea4d6L);
                double sin = Math.sin(Math.random());
                do {
                    if (!(bound > sin) && steps * bound < sin) {
                        CheckCompletion.finish();
                        return;
                    }
                    LastResult.text = StringTable.decode("", (short) (SeedProvider.nextInt() ^ 0xee0));
                    bound -= one;
                } while (!(sin > bound) || !IoUtils.isPresent(PendingState.value));
                applyLimit((int) sin);
            }
        }
        // Reached when no session is active and after the step computation.
        CheckCompletion.finish();
    }

    /**
     * The event argument is not read. It reports two decoded strings: the first decoded with a key
     * and a step, the second with a key alone.
     */
    public static void onEvent(ScanEvent event) {
        Reporter.report(TextCodec.decodeWithStep("",
                (short) (KeySource.nextInt() ^ 0x1d7a4e48 ^ MersenneTwister.nextInt()), (short) (MersenneTwister.nextInt() ^ 0xffff8900)),
                LabelCodec.decode("", (short) (KeyStream.nextInt() ^ 0x6c6)));
    }

    public static void repeatLimit(int value) {
        // count can be 0 to 7 and the loop steps by 4, so applyLimit runs once for count 1 to 4,
        // twice for 5 to 7, and not at all for 0. A negative sum gives a negative remainder and no
        // calls. For example, CounterState.count 3 and value 3 give 6 and two calls.
        int count = (CounterState.count + value) % 8;
        for (int i = 0; i < count; i += 4) {
            applyLimit(value);
        }
    }

    /**
     * Loads a class by decoded name, calls its no-argument static method with a decoded name, and
     * returns that method's result as a boolean.
     */
    public static boolean queryStatus() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Class<?> type = Class.forName(NameCodec.decode("",
                    (short) (KeyStream.nextInt() ^ 0xe7a97018 ^ SeedGenerator.nextInt()), (short) (SeedGenerator.nextInt() ^ 0x7eb)));
            short key = (short) (SeedGenerator.nextInt() ^ 0x8345744d ^ KeyGenerator.nextInt());
            short step = (short) (KeyGenerator.nextInt() ^ 0x2435);
            int[] codePoints = new int[1];
            CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code value has (i * step) ^ key subtracted, since multiplication binds
                // tighter than XOR.
                codePoints[i] = codec.fromValue(codec.toValue(codePoint) - (i * step ^ key));
                i++;
            }
            // A null parameter-type array looks up a method with no parameters. getDeclaredMethod
            // finds only methods declared on that class itself, including private ones.
            Method declaredMethod = type.getDeclaredMethod(new String(codePoints, 0, i), null);
            Object o;
            try {
                declaredMethod.setAccessible(true);
                // The null receiver means the method is invoked as a static method.
                o = declaredMethod.invoke(null, null);
            } catch (InvocationTargetException e) {
                // Unwrapping the InvocationTargetException surfaces the exception the target
                // method threw itself, not the reflection wrapper.
                throw e.getCause();
            }
            // A null result fails on unboxing and a non-Boolean result fails on the cast; both are
            // caught below and rethrown.
            return (Boolean) o;
        } catch (Throwable t) {
            // Any throwable leaves unchanged through sneakyThrow, so the caller may see exceptions
            // other than the three declared ones.
            throw sneakyThrow(t);
        }
    }

    /**
     * Adds (key ^ i) to each code point's value in its codec's value space, where i is the code
     * point's position. With key 5, position 2 is shifted by 7, so a value 10 becomes 17.
     */
    public static String decode(String encoded, short key) {
        // The array is sized by UTF-16 units. Only the first i slots, one per code point read,
        // form the result, and empty input yields an empty string.
        int[] codePoints = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[i] = codec.fromValue((key ^ i) + codec.toValue(codePoint));
            i++;
        }
        return new String(codePoints, 0, i);
    }

    /**
     * Inspects the matching files of the scan target (or the matching entries of it as an archive)
     * and returns the first inspection result that is not -1, else -1.
     */
    public static int scan(ScanRule[] rules, Set set) {
        // A null target from ScanTarget.locate() makes the overload return -1 at once.
        return scan(ScanTarget.locate(), rules, set);
    }

    /**
     * Recurses depth-first through directories and returns the first result that is not -1. It
     * returns -1 for a null target, when the digest cannot be created, or when nothing yields a
     * result. Any throwable that escapes the body is rethrown unchanged by sneakyThrow.
     */
    static int scan(File target, ScanRule[] rules, Set set) {
        try {
            if (target == null) {
                return -1;
            }
            short algorithmKey = (short) (KeyStream.nextInt() ^ 0x1fdd);
            short algorithmStep = (short) (KeyStream.nextInt() ^ 0x1b5c);
            int[] algorithmCodePoints = new int[7];
            CodePointReader algorithmReader = new CodePointReader("");
            // i is shared across the method. It stays 0 during the algorithm decoding, then serves
            // as the directory loop index or as the write index when the context class name is
            // decoded.
            int i = 0;
            int algorithmLength = 0;
            while (algorithmReader.hasNext()) {
                int codePoint = algorithmReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Each code value is raised by key + position + step. With key 3, step 4 and
                // position 1, a value 10 becomes 18.
                algorithmCodePoints[algorithmLength] = codec.fromValue(algorithmKey + algorithmLength + codec.toValue(codePoint) + algorithmStep);
                algorithmLength++;
            }
            String algorithm = new String(algorithmCodePoints, 0, algorithmLength);
            MessageDigest digest;
            try {
                // If no digest exists for the decoded algorithm name, the scan returns -1 before
                // the target is touched.
                digest = MessageDigest.getInstance(algorithm);
            } catch (Exception e) {
                return -1;
            }
            // A target that is neither a directory nor a regular file, such as a path that does
            // not exist, falls through to the final return -1.
            boolean directory = target.isDirectory();
            String extension = Reporter.decode("", (short) (SeedStream.nextInt() ^ 0x5f4d));
            if (directory) {
                // listFiles() returns null when the directory cannot be listed. The
                // NullPointerException from files.length then reaches the outer catch and is
                // rethrown.
                File[] files = target.listFiles();
                int length = files.length;
                // Starts from i, which is still 0 here because the algorithm loop counts with
                // algorithmLength.
                for (; i < length; i++) {
                    File file = files[i];
                    // An Exception from one file, whether from a nested scan, the digest lookup or
                    // inspection, is swallowed so the remaining files are still visited. Errors
                    // are not caught here.
                    try {
                        if (file.isDirectory()) {
                            // A result other than -1 from any depth ends the whole scan
                            // immediately.
                            int result = scan(file, rules, set);
                            if (result != -1) {
                                return result;
                            }
                        } else if (file.getName().toLowerCase().endsWith(extension) && !FileDigests.isKnown(file, digest, set)) {
                            // Only files whose lowercased name ends with the decoded extension,
                            // and whose digest FileDigests does not find in set, are inspected.
                            int result = new ArchiveInspector().inspect(file, rules);
                            if (result != -1) {
                                return result;
                            }
                        }
                    } catch (Exception e) {}
                }
            } else if (target.isFile()) {
                String zipClassName = StringTable.decodeWithStep("",
                        (short) (MersenneTwister.nextInt() ^ 0xffff87c4), (short) (MersenneTwister.nextInt() ^ 0xffffd404));
                // Any break out of zipScan, whether from loading a class, opening the archive or
                // releasing it, ends in the final return -1. The exception stored in error is not
                // rethrown.
                zipScan: {
                    Class zipType;
                    Exception error;
                    try {
                        zipType = Class.forName(zipClassName);
                    } catch (Exception e) {
                        error = e;
                        break zipScan;
                    }
                    Class[] parameterTypes = new Class[1];
                    String fileClassName = ClassNames.decode("",
                            (short) (KeySource.nextInt() ^ 0xffff9849));
                    ZipFile zip;
                    try {
                        // Builds the archive with a one-argument constructor that receives the
                        // target file. If the result is not a ZipFile, the cast fails and the scan
                        // returns -1.
                        parameterTypes[0] = Class.forName(fileClassName);
                        Object[] arguments = {target};
                        Constructor constructor = zipType.getConstructor(parameterTypes);
                        Object o;
                        try {
                            constructor.setAccessible(true);
                            o = constructor.newInstance(arguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        zip = (ZipFile) o;
                    } catch (Exception e) {
                        error = e;
                        break zipScan;
                    }
                    String entriesClassName = TextCodec.decode("",
                            (short) (KeyStream.nextInt() ^ 0x5f45));
                    Throwable failure;
                    // A break out of entries means reading the archive failed, with the cause held
                    // in failure. Control then goes to the release-and-rethrow path below.
                    entries: {
                        Class entriesClass;
                        try {
                            entriesClass = Class.forName(entriesClassName);
                        } catch (Throwable e) {
                            failure = e;
                            break entries;
                        }
                        String entriesMethodName = decode("", (short) (KeySource.nextInt() ^ 0xffff905d));
                        Enumeration enumeration;
                        try {
                            Method method = entriesClass.getMethod(entriesMethodName, null);
                            Object o;
                            try {
                                method.setAccessible(true);
                                // The entry enumeration comes from a decoded no-argument method
                                // invoked on the open archive.
                                o = method.invoke(zip, null);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            enumeration = (Enumeration) o;
                        } catch (Throwable e) {
                            failure = e;
                            break entries;
                        }
                        // Each pass handles one entry. continue moves to the next entry, a plain
                        // break leaves the loop for the failure path, and break moreEntries means
                        // the enumeration is exhausted.
                        while (true) {
                            moreEntries: {
                                ZipEntry entry;
                                try {
                                    if (!enumeration.hasMoreElements()) {
                                        break moreEntries;
                                    }
                                    entry = (ZipEntry) enumeration.nextElement();
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                String entryClassName = MethodNames.decode("",
                                        (short) (KeyStream.nextInt() ^ 0x3ee3));
                                Class entryClass;
                                try {
                                    entryClass = Class.forName(entryClassName);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                String entryNameMethodName = EntryNames.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffb186),
                                        (short) (MersenneTwister.nextInt() ^ 0xffff8608));
                                try {
                                    Method method = entryClass.getMethod(entryNameMethodName, null);
                                    Object o;
                                    try {
                                        method.setAccessible(true);
                                        // The entry name comes from a decoded no-argument method
                                        // on the entry. Unlike file names in the directory branch,
                                        // it is compared without lowercasing.
                                        o = method.invoke(entry, null);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    if (!((String) o).endsWith(extension)) {
                                        continue;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                short streamClassKey = (short) (KeySource.nextInt() ^ 0xffffbf9a);
                                short streamClassStep = (short) (KeySource.nextInt() ^ 0xffffdf54);
                                int[] streamClassCodePoints = new int[21];
                                CodePointReader streamClassReader = new CodePointReader("");
                                int streamClassLength = 0;
                                while (streamClassReader.hasNext()) {
                                    int codePoint = streamClassReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.toValue(codePoint);
                                    // Precedence makes the shift table entry ^ (2·key +
                                    // position·step), added to the code value.
                                    streamClassCodePoints[streamClassLength] = codec.fromValue((StringKey.table[streamClassLength % StringKey.table.length]
                                            ^ streamClassKey + streamClassKey + streamClassLength * streamClassStep) + value);
                                    streamClassLength++;
                                }
                                String streamClassName = new String(streamClassCodePoints, 0, streamClassLength);
                                Class streamClass;
                                try {
                                    streamClass = Class.forName(streamClassName);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                short parameterKey = (short) (KeySource.nextInt() ^ 0xffff8d79);
                                short parameterStep = (short) (KeySource.nextInt() ^ 0xffff97f8);
                                int[] parameterCodePoints = new int[22];
                                CodePointReader parameterReader = new CodePointReader("");
                                int parameterLength = 0;
                                while (parameterReader.hasNext()) {
                                    int codePoint = parameterReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Here each value becomes key + position + code value − step.
                                    parameterCodePoints[parameterLength] = codec.fromValue(parameterKey + parameterLength + codec.toValue(codePoint) - parameterStep);
                                    parameterLength++;
                                }
                                String parameterClassName = new String(parameterCodePoints, 0, parameterLength);
                                Class[] streamParameterTypes;
                                Object[] streamArguments;
                                try {
                                    streamParameterTypes = new Class[]{Class.forName(parameterClassName)};
                                    streamArguments = new Object[]{entry};
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                String streamMethodName = RatioChecks.decode("",
                                        (short) (SeedGenerator.nextInt() ^ 0x203c));
                                InputStream stream;
                                try {
                                    Method method = streamClass.getMethod(streamMethodName, streamParameterTypes);
                                    Object o;
                                    try {
                                        method.setAccessible(true);
                                        // Opens an InputStream for the entry by invoking the
                                        // decoded method on the archive, with the entry as its
                                        // only argument.
                                        o = method.invoke(zip, streamArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    stream = (InputStream) o;
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                String pathClassName = FileDigests.decode("",
                                        (short) (MersenneTwister.nextInt() ^ 0xffffa343));
                                Class pathClass;
                                try {
                                    pathClass = Class.forName(pathClassName);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                String pathMethodName = CounterChecks.decode("", (short) (SeedGenerator.nextInt() ^ 0x66c6));
                                File entryFile;
                                try {
                                    Method method = pathClass.getMethod(pathMethodName, null);
                                    Object o;
                                    try {
                                        method.setAccessible(true);
                                        o = method.invoke(entry, null);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    String path = (String) o;
                                    // Only the last path component of the entry's string is kept
                                    // later. So entries with the same file name in different
                                    // folders map to the same extracted file, and each one is
                                    // deleted before the next is written.
                                    entryFile = new File(path);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                String contextOwnerClassName = StringTable.decode("",
                                        (short) (KeySource.nextInt() ^ 0xffff8160));
                                Class contextOwnerClass;
                                try {
                                    contextOwnerClass = Class.forName(contextOwnerClassName);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                String contextMethodName = TextCodec.decodeWithStep("", (short) (SeedProvider.nextInt() ^ 0x5d57),
                                        (short) (SeedProvider.nextInt() ^ 0x2e78));
                                Context context;
                                try {
                                    Method declaredMethod = contextOwnerClass.getDeclaredMethod(contextMethodName, null);
                                    Object o;
                                    try {
                                        declaredMethod.setAccessible(true);
                                        // A static no-argument method supplies the Android Context
                                        // whose directory receives the extracted copy.
                                        o = declaredMethod.invoke(null, null);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    context = (Context) o;
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                short contextClassKey = (short) (MersenneTwister.nextInt() ^ 0xffffdbf8);
                                // Writes through the shared i instead of a fresh counter. i is 0
                                // whenever this loop starts, because the directory branch never
                                // reaches here and each path that goes back for another entry
                                // after this loop resets i.
                                int[] contextClassCodePoints = new int[23];
                                CodePointReader contextClassReader = new CodePointReader("");
                                while (contextClassReader.hasNext()) {
                                    int codePoint = contextClassReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Subtracts 2·key + i from each code value.
                                    contextClassCodePoints[i] = codec.fromValue(codec.toValue(codePoint) - (contextClassKey + contextClassKey + i));
                                    i++;
                                }
                                String contextClassName = new String(contextClassCodePoints, 0, i);
                                Class contextClass;
                                try {
                                    contextClass = Class.forName(contextClassName);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                short directoryKey = (short) (SeedGenerator.nextInt() ^ 0x4d72);
                                short directoryStep = (short) (SeedGenerator.nextInt() ^ 0x79de);
                                int[] directoryCodePoints = new int[11];
                                CodePointReader directoryReader = new CodePointReader("");
                                int directoryLength = 0;
                                while (directoryReader.hasNext()) {
                                    int codePoint = directoryReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    directoryCodePoints[directoryLength] = codec.fromValue(codec.toValue(codePoint)
                                            - (StringKey.table[directoryLength % StringKey.table.length] ^ directoryLength * directoryStep + directoryKey));
                                    directoryLength++;
                                }
                                String directoryMethodName = new String(directoryCodePoints, 0, directoryLength);
                                int result;
                                try {
                                    Method method = contextClass.getMethod(directoryMethodName, null);
                                    Object o;
                                    try {
                                        method.setAccessible(true);
                                        // The decoded method is invoked on the Context and must
                                        // return a File naming the directory for the copy.
                                        o = method.invoke(context, null);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    File directoryFile = (File) o;
                                    String name = entryFile.getName();
                                    File extracted = new File(directoryFile, name);
                                    // A file left with the same name is removed first, so the copy
                                    // does not start from old contents.
                                    if (extracted.exists()) {
                                        extracted.delete();
                                    }
                                    IoUtils.copy(stream, extracted);
                                    // The stream is closed only after a successful copy. If the
                                    // copy throws, control goes to the failure path without
                                    // closing it here.
                                    stream.close();
                                    // A digest already in set means the entry's content was seen
                                    // before. The copy is deleted without inspection, i is reset,
                                    // and the next entry is read.
                                    if (FileDigests.isKnown(extracted, digest, set)) {
                                        extracted.delete();
                                        i = 0;
                                        continue;
                                    }
                                    // The copy is deleted after inspection whatever the result. A
                                    // result of -1 resets i and moves on to the next entry.
                                    result = new ArchiveInspector().inspect(extracted, rules);
                                    extracted.delete();
                                    if (result == -1) {
                                        i = 0;
                                        continue;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                short releaseClassKey = (short) (SeedProvider.nextInt() ^ 0x2744);
                                short releaseClassStep = (short) (SeedProvider.nextInt() ^ 0x43a1);
                                int[] releaseClassCodePoints = new int[21];
                                CodePointReader releaseClassReader = new CodePointReader("");
                                int releaseClassLength = 0;
                                while (releaseClassReader.hasNext()) {
                                    int codePoint = releaseClassReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Subtracts (position·step) ^ key from each code value.
                                    releaseClassCodePoints[releaseClassLength] = codec.fromValue(codec.toValue(codePoint) - (releaseClassLength * releaseClassStep ^ releaseClassKey));
                                    releaseClassLength++;
                                }
                                String releaseClassName = new String(releaseClassCodePoints, 0, releaseClassLength);
                                Class releaseClass;
                                try {
                                    // A failure to load the release class, or to invoke its
                                    // method, breaks to zipScan. The scan then returns -1 instead
                                    // of the result just found.
                                    releaseClass = Class.forName(releaseClassName);
                                } catch (Exception e) {
                                    error = e;
                                    break zipScan;
                                }
                                String releaseMethodName = MethodNames.decodeWithStep("", (short) (KeyGenerator.nextInt() ^ 0x3f0f),
                                        (short) (KeyGenerator.nextInt() ^ 0x1980));
                                try {
                                    Method method = releaseClass.getMethod(releaseMethodName, null);
                                    try {
                                        method.setAccessible(true);
                                        method.invoke(zip, null);
                                        // The found result is returned only after the release call
                                        // on the archive succeeds.
                                        return result;
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                } catch (Exception e) {
                                    error = e;
                                    break zipScan;
                                }
                            }
                            // all entries read without a result
                            short releaseClassKey = (short) (MersenneTwister.nextInt() ^ 0xfffffde9);
                            // Adds 2·key + position to each code value; each release site uses its
                            // own formula and keys.
                            int[] releaseClassCodePoints = new int[21];
                            CodePointReader releaseClassReader = new CodePointReader("");
                            int releaseClassLength = 0;
                            while (releaseClassReader.hasNext()) {
                                int codePoint = releaseClassReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                releaseClassCodePoints[releaseClassLength] = codec.fromValue(releaseClassKey + releaseClassKey + releaseClassLength + codec.toValue(codePoint));
                                releaseClassLength++;
                            }
                            String releaseClassName = new String(releaseClassCodePoints, 0, releaseClassLength);
                            Class releaseClass;
                            try {
                                releaseClass = Class.forName(releaseClassName);
                            } catch (Exception e) {
                                error = e;
                                break zipScan;
                            }
                            short releaseMethodKey = (short) (KeyGenerator.nextInt() ^ 0x1f5b);
                            short releaseMethodStep = (short) (KeyGenerator.nextInt() ^ 0x3109);
                            int[] releaseMethodCodePoints = new int[5];
                            CodePointReader releaseMethodReader = new CodePointReader("");
                            int releaseMethodLength = 0;
                            while (releaseMethodReader.hasNext()) {
                                int codePoint = releaseMethodReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Each value becomes code value − (key + position) + step.
                                releaseMethodCodePoints[releaseMethodLength] = codec.fromValue(codec.toValue(codePoint) - (releaseMethodKey + releaseMethodLength) + releaseMethodStep);
                                releaseMethodLength++;
                            }
                            String releaseMethodName = new String(releaseMethodCodePoints, 0, releaseMethodLength);
                            try {
                                Method method = releaseClass.getMethod(releaseMethodName, null);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(zip, null);
                                    // -1 is returned only after the archive has been released.
                                    return -1;
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            } catch (Exception e) {
                                error = e;
                                break zipScan;
                            }
                        }
                    }
                    // reading the archive failed: release it and rethrow the failure
                    short releaseClassKey = (short) (MersenneTwister.nextInt() ^ 0xfffffa76);
                    int[] releaseClassCodePoints = new int[21];
                    CodePointReader releaseClassReader = new CodePointReader("");
                    int releaseClassLength = 0;
                    while (releaseClassReader.hasNext()) {
                        int codePoint = releaseClassReader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // Adds key + position to each code value.
                        releaseClassCodePoints[releaseClassLength] = codec.fromValue(releaseClassKey + releaseClassLength + codec.toValue(codePoint));
                        releaseClassLength++;
                    }
                    String releaseClassName = new String(releaseClassCodePoints, 0, releaseClassLength);
                    // Leaving released skips the suppression step because the release succeeded.
                    // Falling out of releaseFailed attaches the release failure, and leaving
                    // handled abandons the rethrow.
                    handled: {
                        released: {
                            Throwable releaseFailure;
                            releaseFailed: {
                                Class releaseClass;
                                try {
                                    releaseClass = Class.forName(releaseClassName);
                                } catch (Throwable e) {
                                    releaseFailure = e;
                                    break releaseFailed;
                                }
                                short releaseMethodKey = (short) (KeyGenerator.nextInt() ^ 0x200c);
                                int[] releaseMethodCodePoints = new int[5];
                                CodePointReader releaseMethodReader = new CodePointReader("");
                                int releaseMethodLength = 0;
                                while (releaseMethodReader.hasNext()) {
                                    int codePoint = releaseMethodReader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Adds three times the key plus the position.
                                    releaseMethodCodePoints[releaseMethodLength] = codec.fromValue(releaseMethodKey + releaseMethodKey + releaseMethodKey + releaseMethodLength + codec.toValue(codePoint));
                                    releaseMethodLength++;
                                }
                                String releaseMethodName = new String(releaseMethodCodePoints, 0, releaseMethodLength);
                                try {
                                    Method method = releaseClass.getMethod(releaseMethodName, null);
                                    try {
                                        method.setAccessible(true);
                                        method.invoke(zip, null);
                                        break released;
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                } catch (Throwable e) {
                                    releaseFailure = e;
                                }
                            }
                            try {
                                // The release failure is attached to the original failure, so both
                                // travel together if it is rethrown.
                                failure.addSuppressed(releaseFailure);
                            } catch (Exception e) {
                                error = e;
                                break handled;
                            }
                        }
                        try {
                            // Rethrowing failure lands in the catch for any Exception, so such
                            // failures end in return -1. Only a failure that is an Error escapes
                            // to the outer handler and is rethrown by sneakyThrow.
                            throw failure;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                }
            }
            // Reached for a target that is neither a directory nor a file, after a directory pass
            // with no result, and after any exit from zipScan.
            return -1;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so this compiles without declaring the real exception type and
        // rethrows the same object. It never returns, and callers write throw sneakyThrow(t) so
        // the compiler sees that branch end.
        throw (T) thrown;
    }

    public static String decodeLabel(String text, short key1) {
        // Behaves exactly like decode with the same key, shifting code point i by key1 ^ i.
        return decode(text, key1);
    }

    public static void updateThreshold(int p0) {
        
    }
    public static boolean isCheckPassed() {
        return false;
    }
    public static void repeatUpdate(int p0) {
        
    }
}
