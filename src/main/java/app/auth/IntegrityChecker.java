/*
 * Checks the integrity of an application archive and reacts to the result. execute first loads the
 * payload dictionary when none is set and runs pending scheduled tasks, then calls
 * verifyIntegrity. verifyIntegrity takes the paths from ReflectiveLoader.collectAppMetadata and
 * opens through reflection, as a ZipFile, each path whose reduced name matches. For each entry
 * whose name matches a pattern, it reads a 32-byte header and folds 16-bit values into two XOR
 * accumulators, sumA and sumB. It then compares these sums, and a count of entries, with values
 * from ChecksumUtil. On a mismatch it asks a reflectively found static method whether to go on: a
 * false answer hands the sums to ReflectiveInvoker9 and stops. Otherwise it ends by calling a
 * named static method through StaticMethodRunner.
 */
package app.auth;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class IntegrityChecker {

    public static Map<ByteArrayWrapper, Integer> checksums;
    /**
     * Set once during class initialization from payload(), which builds a new zero-length array on
     * each call.
     */
    public static byte[] payloadBytes = payload();

    /**
     * The order matters: dictionary setup and pending tasks run before any name is decoded, and
     * the integrity check runs last.
     */
    public static void execute() throws Exception {
        // The payload is appended only while DefaultValues2.current is null.
        if (DefaultValues2.current == null) {
            ReflectiveLoader.appendDict(PayloadData.payload);
        }
        // Runs queued work before the decoding below, which relies on the prepared state.
        ThreadTaskScheduler.runPending();
        String securityConfig = ReflectiveLoader2.decodeString("",
            (short) (EntropySource.computeIntValue() ^ 0x1d7a19a4 ^ EntropySource.computeIntValue()), (short) (EntropySource.computeIntValue() ^ 0xffffa9e2));

        // onProgress is called only when the decoded length exceeds a threshold derived from
        // MersenneTwister; otherwise nothing is reported.
        if (securityConfig.length() > (MersenneTwister.nextInt() ^ 0xf15ea4cf)) {
            SdkInitializer.onProgress(securityConfig.length());
        }

        verifyIntegrity();
    }

    public static byte[] payload() {
        byte[] emptyPayload = new byte[]{};
        return emptyPayload;
    }

    /**
     * Recomputes the checksums stored in the matching archive entries and reports a mismatch.
     */
    @SuppressWarnings("unchecked")
    public static void verifyIntegrity() {
        try {
            // When the device is flagged, the method returns at once, with no checksum work, no
            // handler call and no report.
            if (DeviceIntegrityChecks.isSuspicious()) return;

            // Each element is treated as a file path; only paths whose reduced name equals the
            // decoded archive name are opened.
            List<String> jarFiles = ReflectiveLoader.collectAppMetadata();
            int[] expected = ChecksumUtil.checkWords();
            int[] lengths = ChecksumUtil.weightWords();
            // iterations is the entry version that triggers the block adjustment below.
            // remainingItertaions must be brought to exactly zero by the entry count of the first
            // matching archive for the check to pass.
            int iterations = ChecksumUtil.blockCount();
            int remainingItertaions = ChecksumUtil.remainderCount();
            long totalLength = ChecksumUtil.rawLength();

            // Each expected sum joins two words as high and low byte. For example, words 0x12 and
            // 0x34 give 0x1234, which is 4660. expectedA takes its two indices from random
            // sources, while expectedB uses indices 0 and 1.
            long expectedA = (expected[RandomSource2.nextInt2() ^ 0x7013618b] << 8) + expected[SeedSource.nextSeed() ^ 0xe7a92062];
            long expectedB = (expected[0] << 8) + expected[1];

            String extraName = ZipScanner.decodeLabel("",
                (short) (PcgRandom.getInt() ^ 0x6ba3));
            String extraField = SecurityChecks2.decodeWithKey("",
                (short) (EntropySource.computeIntValue() ^ 0xffffe5c7));

            // If the class or field cannot be found or read, value stays null and the
            // extra-checksum pass after the loop is skipped. A non-Map value makes the cast throw,
            // and the outer handler rethrows it.
            Object value = null;
            try {
                Class<?> extraClass = Class.forName(extraName);
                Field field = extraClass.getDeclaredField(extraField);
                field.setAccessible(true);
                value = field.get(null);
            } catch (Throwable ignored) {
            }
            Map<Object, Integer> extraChecksums = (Map<Object, Integer>) value;

            // Entry names must match the whole pattern, and group 1 of the match supplies the
            // entry version.
            Pattern pattern = Pattern.compile(Diagnostics2.decodeString("",
                (short) (RandomSource2.nextInt2() ^ 0x103), (short) (RandomSource2.nextInt2() ^ 0x7bf7)));
            // Both sums are XOR accumulators starting at 0, so a value folded in twice cancels
            // out. firstRun stays true until the first matching archive has been processed.
            long sumA = 0;
            long sumB = 0;
            boolean firstRun = true;
            for (String fileName : jarFiles) {

                String projectFileName = extractEntryName(fileName);

                // name of the archive whose entries are checked
                String projectEncPath;
                {
                    // Each character code from the reader is mapped by its SymbolKind, with a key
                    // that mixes a cycling KeyTable entry with KEY_INDEX and MULTIPLIER times the
                    // position. CODES has room for 8 codes, and only the __I codes written are
                    // turned into the string.
                    short KEY_INDEX = (short) (RandomSource2.nextInt2() ^ 0xf39);
                    short MULTIPLIER = (short) (RandomSource2.nextInt2() ^ 0x55dc);
                    int[] CODES = new int[8];
                    CharCodeReader __OPAQUE_READER = new CharCodeReader("");
                    int __I = 0;
                    while (__OPAQUE_READER.hasNext()) {
                        int LOGICAL_CHAR_CODE = __OPAQUE_READER.nextChar();
                        SymbolKind charType = SymbolKind.forCode(LOGICAL_CHAR_CODE);
                        int baseValue = charType.valueOffset(LOGICAL_CHAR_CODE);
                        int key = KeyTable.keys[__I % KeyTable.keys.length] ^ (KEY_INDEX + KEY_INDEX + __I * MULTIPLIER);
                        CODES[__I] = charType.mapValue(key + baseValue);
                        __I++;
                    }
                    projectEncPath = new String(CODES, 0, __I);
                }
                // A path that does not match is skipped before firstRun is cleared, so the
                // first-run handling applies to the first matching archive and not to the first
                // path listed.
                if (!projectFileName.equals(projectEncPath)) continue;

                String zipClassRef;
                {
                    // Same scheme as above, but here the key is KEY_INDEX plus the position minus
                    // OFFSET, with no table lookup.
                    short KEY_INDEX = (short) (RandomSource3.nextInt3() ^ 0x426);
                    short OFFSET = (short) (RandomSource3.nextInt3() ^ 0x18b);
                    int[] CODES = new int[21];
                    CharCodeReader __OPAQUE_READER = new CharCodeReader("");
                    int __I = 0;
                    while (__OPAQUE_READER.hasNext()) {
                        int LOGICAL_CHAR_CODE = __OPAQUE_READER.nextChar();
                        SymbolKind charType = SymbolKind.forCode(LOGICAL_CHAR_CODE);
                        CODES[__I] = charType.mapValue(KEY_INDEX + __I + charType.valueOffset(LOGICAL_CHAR_CODE) - OFFSET);
                        __I++;
                    }
                    zipClassRef = new String(CODES, 0, __I);
                }

                // number of checked entries; stays 0 when the archive cannot be opened
                int retryCount = 0;
                // If this class cannot be loaded, the archive is not opened and retryCount stays 0
                // for the bookkeeping after it.
                Class<?> zipFileRefClass = null;
                try {
                    zipFileRefClass = Class.forName(zipClassRef);
                } catch (Throwable ignored) {
                }
                if (zipFileRefClass != null) {
                    String pathClassName;
                    {
                        short KEY_INDEX = (short) (PcgRandom.getInt() ^ 0x61a5);
                        int[] CODES = new int[16];
                        CharCodeReader __OPAQUE_READER = new CharCodeReader("");
                        int __I = 0;
                        while (__OPAQUE_READER.hasNext()) {
                            int LOGICAL_CHAR_CODE = __OPAQUE_READER.nextChar();
                            SymbolKind charType = SymbolKind.forCode(LOGICAL_CHAR_CODE);
                            // Here the table key is subtracted from the base value instead of
                            // added.
                            int key = KeyTable.keys[__I % KeyTable.keys.length] ^ (KEY_INDEX + __I);
                            CODES[__I] = charType.mapValue(charType.valueOffset(LOGICAL_CHAR_CODE) - key);
                            __I++;
                        }
                        pathClassName = new String(CODES, 0, __I);
                    }

                    ZipFile zipFile = null;
                    try {
                        // The constructor is chosen by one parameter whose type is loaded by name,
                        // and fileName is passed as the argument. An exception thrown inside the
                        // constructor is unwrapped through getCause, and any failure leaves
                        // zipFile null.
                        Class<?>[] paramTypes = {Class.forName(pathClassName)};
                        Object[] params = {fileName};
                        Constructor<?> constructor = zipFileRefClass.getConstructor(paramTypes);
                        Object instance;
                        try {
                            constructor.setAccessible(true);
                            instance = constructor.newInstance(params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        zipFile = (ZipFile) instance;
                    } catch (Throwable ignored) {
                    }

                    // A null zipFile skips all entry work, so this archive contributes a count of
                    // 0.
                    if (zipFile != null) {
                        // Holds the first error raised while the entries are walked. Once it is
                        // set, the loop stops and the else branch closes the archive.
                        Throwable failure = null;

                        String zipFileName;
                        {
                            short KEY_INDEX = (short) (RandomSource2.nextInt2() ^ 0x1a59);
                            int[] CODES = new int[21];
                            CharCodeReader __OPAQUE_READER = new CharCodeReader("");
                            int __I = 0;
                            while (__OPAQUE_READER.hasNext()) {
                                int LOGICAL_CHAR_CODE = __OPAQUE_READER.nextChar();
                                SymbolKind charType = SymbolKind.forCode(LOGICAL_CHAR_CODE);
                                CODES[__I] = charType.mapValue(charType.valueOffset(LOGICAL_CHAR_CODE) - (KEY_INDEX ^ __I));
                                __I++;
                            }
                            zipFileName = new String(CODES, 0, __I);
                        }
                        Class<?> zipFileClazz = null;
                        try {
                            zipFileClazz = Class.forName(zipFileName);
                        } catch (Throwable e) {
                            failure = e;
                        }

                        if (failure == null) {
                            String entriesMethodName;
                            {
                                short KEY_INDEX = (short) (RandomSource2.nextInt2() ^ 0x135b);
                                int[] CODES = new int[7];
                                CharCodeReader __OPAQUE_READER = new CharCodeReader("");
                                int __I = 0;
                                while (__OPAQUE_READER.hasNext()) {
                                    int LOGICAL_CHAR_CODE = __OPAQUE_READER.nextChar();
                                    SymbolKind charType = SymbolKind.forCode(LOGICAL_CHAR_CODE);
                                    int baseValue = charType.valueOffset(LOGICAL_CHAR_CODE);
                                    // Same table-based key as the archive name, but without the
                                    // position multiplier.
                                    int key = KeyTable.keys[__I % KeyTable.keys.length] ^ (KEY_INDEX + KEY_INDEX + __I);
                                    CODES[__I] = charType.mapValue(key + baseValue);
                                    __I++;
                                }
                                entriesMethodName = new String(CODES, 0, __I);
                            }

                            // The entries come from a no-argument method, found by name and
                            // invoked on zipFile, whose result is cast to Enumeration.
                            Enumeration<?> zipentries = null;
                            try {
                                Method entriesMethodConfigured = zipFileClazz.getMethod(entriesMethodName);
                                Object entries;
                                try {
                                    entriesMethodConfigured.setAccessible(true);
                                    entries = entriesMethodConfigured.invoke(zipFile);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                zipentries = (Enumeration<?>) entries;
                            } catch (Throwable e) {
                                failure = e;
                            }

                            // Runs until the entries are exhausted or an error is recorded. A
                            // continue inside the loop moves on to the next entry.
                            while (failure == null) {
                                ZipEntry entry;
                                try {
                                    if (!zipentries.hasMoreElements()) {
                                        break;
                                    }
                                    entry = (ZipEntry) zipentries.nextElement();
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }

                                // The entry class is resolved again for every entry, and a failure
                                // to load it ends the loop.
                                String encZipEntryClassPath = DeviceIntegrityChecks.decodeName("",
                                        (short) (RandomSource.nextInt() ^ 0x5ccc));
                                Class<?> zipEntryClazz;
                                try {
                                    zipEntryClazz = Class.forName(encZipEntryClassPath);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }

                                String encGetNameDataPath = SecurityChecks.decodeKeyed("",
                                        (short) (RandomSource3.nextInt3() ^ 0x816),
                                        (short) (RandomSource3.nextInt3() ^ 0x3a6d));
                                int version;
                                byte[] checksums;
                                byte[] expectedLengths;
                                byte[] expectedData;
                                try {
                                    Method getNameMethod = zipEntryClazz.getMethod(encGetNameDataPath);
                                    String name;
                                    try {
                                        getNameMethod.setAccessible(true);
                                        name = (String) getNameMethod.invoke(entry);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Matcher matcher = pattern.matcher(name);
                                    // A name that does not match is skipped before retryCount is
                                    // increased, so only matching entries are counted.
                                    if (!matcher.matches())
                                        continue;

                                    String versionStr = matcher.group(1);

                                    // A missing or empty group gives version 1, and digits such as
                                    // "3" give 3. Non-numeric text makes parseInt throw, which
                                    // records the failure and ends the loop.
                                    version = versionStr == null || versionStr.isEmpty() ? 1 : Integer.parseInt(versionStr);

                                    // The buffers are new for each entry and together hold 32
                                    // bytes, 8 + 4 + 20, so an entry that cannot be read leaves
                                    // zeros rather than values from the previous entry.
                                    checksums = new byte[8];
                                    expectedLengths = new byte[4];
                                    expectedData = new byte[20];
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }

                                String encZipFileClassPath;
                                {
                                    short KEY_INDEX = (short) (RandomSource2.nextInt2() ^ 0x7dbd);
                                    int[] CODES = new int[21];
                                    CharCodeReader __OPAQUE_READER = new CharCodeReader("");
                                    int __I = 0;
                                    while (__OPAQUE_READER.hasNext()) {
                                        int LOGICAL_CHAR_CODE = __OPAQUE_READER.nextChar();
                                        SymbolKind charType = SymbolKind.forCode(LOGICAL_CHAR_CODE);
                                        // The key here is twice KEY_INDEX plus the position, and
                                        // it is subtracted from the base value.
                                        CODES[__I] = charType.mapValue(charType.valueOffset(LOGICAL_CHAR_CODE) - (KEY_INDEX + KEY_INDEX + __I));
                                        __I++;
                                    }
                                    encZipFileClassPath = new String(CODES, 0, __I);
                                }

                                // a failed read is ignored and leaves the buffers zeroed
                                Class<?> streamOwnerClazz = null;
                                try {
                                    streamOwnerClazz = Class.forName(encZipFileClassPath);
                                } catch (Throwable ignored) {
                                }
                                if (streamOwnerClazz != null) {
                                    // The stream method's parameter type is loaded by name, and
                                    // the current entry is the argument.
                                    String entryParamClassName = StringDecoder.decode("",
                                            (short) (RandomSource2.nextInt2() ^ 0x1aae), (short) (RandomSource2.nextInt2() ^ 0x4237));
                                    Class<?>[] getInputStreamZipEntryParam = null;
                                    Object[] getInputStreamZipEntryParamValues = null;
                                    try {
                                        getInputStreamZipEntryParam = new Class[]{
                                                Class.forName(entryParamClassName)
                                        };
                                        getInputStreamZipEntryParamValues = new Object[]{
                                                entry
                                        };
                                    } catch (Throwable ignored) {
                                    }
                                    if (getInputStreamZipEntryParam != null) {
                                        String encGetInputStreamDataMethodName = SecurityUtils.decodeName("",
                                                (short) (RandomSource2.nextInt2() ^ 0x47e9), (short) (RandomSource2.nextInt2() ^ 0x4671));
                                        try {
                                            // The stream method is looked up on streamOwnerClazz
                                            // and invoked on zipFile. Try-with-resources closes
                                            // the stream even if a read throws.
                                            Method getInputStreamMethod = streamOwnerClazz.getMethod(encGetInputStreamDataMethodName, getInputStreamZipEntryParam);
                                            Object stream;
                                            try {
                                                getInputStreamMethod.setAccessible(true);
                                                stream = getInputStreamMethod.invoke(zipFile, getInputStreamZipEntryParamValues);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            try (InputStream in = (InputStream) stream) {
                                                // The reads must stay in this order, because they
                                                // fill the three buffers from consecutive parts of
                                                // the entry: 8 bytes, then 4, then 20.
                                                SecurityUtils.readFully(in, checksums, 8);
                                                SecurityUtils.readFully(in, expectedLengths, 4);
                                                SecurityUtils.readFully(in, expectedData, 20);
                                            }
                                        } catch (Throwable ignored) {
                                        }
                                    }
                                }
                                // Counted even when the header read failed, since that failure is
                                // swallowed above.
                                retryCount++;

                                long checksumA;
                                long checksumB;
                                try {
                                    // Little-endian: byte 1 is the high half and byte 0 the low.
                                    // If the two bytes convert to 0x34 and 0x12, checksumA is
                                    // 0x1234. checksumB uses bytes 3 and 2 in the same way.
                                    checksumA = (ReflectionUtils.toUnsignedInt(expectedLengths[1]) << 8) + ReflectionUtils.toUnsignedInt(expectedLengths[0]);
                                    checksumB = (ReflectionUtils.toUnsignedInt(expectedLengths[3]) << 8) + ReflectionUtils.toUnsignedInt(expectedLengths[2]);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }

                                // Only the first matching archive, and within it only an entry
                                // whose version equals iterations, gets the block adjustment. That
                                // entry then skips the plain XOR below.
                                if (firstRun && version == iterations) {
                                    // Twelve is taken off the total length before the per-byte
                                    // offsets are subtracted.
                                    long len = totalLength - 12;
                                    try {
                                        for (int i = 0; i < 20; i++) {
                                            // 65521 is the modulus used throughout, which keeps
                                            // each value between 0 and 65520.
                                            long blockLen = (len - i) % 65521;
                                            // Adding 65521 before the subtraction keeps the result
                                            // non-negative. For example, lengths[i] = 5 and a byte
                                            // of 10 give (5 + 65521 - 10) % 65521 = 65516.
                                            int b = (lengths[i] + 65521 - ReflectionUtils.toUnsignedInt(expectedData[i])) % 65521;
                                            checksumA = (checksumA + 65521 + b) % 65521;
                                            // b * blockLen is computed as a long and reduced
                                            // before it is added, so the sum stays below the
                                            // modulus.
                                            checksumB = (checksumB + 65521 + b * blockLen % 65521) % 65521;
                                        }
                                        long expectedZipA = (ChecksumUtil.firstSumHigh(expectedData) << 8) + ChecksumUtil.firstSumLow(expectedData);
                                        long expectedZipB = (ChecksumUtil.secondSumHigh(expectedData) << 8) + ChecksumUtil.secondSumLow(expectedData);
                                        // The recomputed and stored values are both XORed in, so a
                                        // pair that agrees cancels to 0 and leaves the sums
                                        // unchanged.
                                        sumA ^= checksumA ^ expectedZipA;
                                        sumB ^= checksumB ^ expectedZipB;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break;
                                    }
                                    continue;
                                }
                                // Any other matching entry contributes its stored header values
                                // directly.
                                sumA ^= checksumA;
                                sumB ^= checksumB;
                            }
                        }

                        if (failure == null) {
                            // On the normal path, a close method found by name is invoked on
                            // zipFile, and any error from closing is ignored.
                            String closeOwnerName = SecurityChecks2.decodeWithKeys("",
                                    (short) (EntropySource.computeIntValue() ^ 0xffffb216),
                                    (short) (EntropySource.computeIntValue() ^ 0xffffd8ef));
                            Class<?> closeOwnerClazz = null;
                            try {
                                closeOwnerClazz = Class.forName(closeOwnerName);
                            } catch (Throwable ignored) {
                            }
                            if (closeOwnerClazz != null) {
                                String closeMethodName;
                                {
                                    short KEY_INDEX = (short) (RandomSource.nextInt() ^ 0x5947);
                                    int[] CODES = new int[5];
                                    CharCodeReader __OPAQUE_READER = new CharCodeReader("");
                                    int __I = 0;
                                    while (__OPAQUE_READER.hasNext()) {
                                        int LOGICAL_CHAR_CODE = __OPAQUE_READER.nextChar();
                                        SymbolKind charType = SymbolKind.forCode(LOGICAL_CHAR_CODE);
                                        CODES[__I] = charType.mapValue(KEY_INDEX + KEY_INDEX + __I + charType.valueOffset(LOGICAL_CHAR_CODE));
                                        __I++;
                                    }
                                    closeMethodName = new String(CODES, 0, __I);
                                }
                                try {
                                    Method closeMethod = closeOwnerClazz.getMethod(closeMethodName);
                                    try {
                                        closeMethod.setAccessible(true);
                                        closeMethod.invoke(zipFile);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                        } else {
                            // the archive is closed and the failure is dropped; entries counted so far are kept
                            String closeOwnerName;
                            {
                                short KEY_INDEX = (short) (PcgRandom.getInt() ^ 0x42d6);
                                short OFFSET = (short) (PcgRandom.getInt() ^ 0x2e93);
                                int[] CODES = new int[21];
                                CharCodeReader __OPAQUE_READER = new CharCodeReader("");
                                int __I = 0;
                                while (__OPAQUE_READER.hasNext()) {
                                    int LOGICAL_CHAR_CODE = __OPAQUE_READER.nextChar();
                                    SymbolKind charType = SymbolKind.forCode(LOGICAL_CHAR_CODE);
                                    CODES[__I] = charType.mapValue(charType.valueOffset(LOGICAL_CHAR_CODE) - (KEY_INDEX + __I) + OFFSET);
                                    __I++;
                                }
                                closeOwnerName = new String(CODES, 0, __I);
                            }
                            // A close error is attached to the recorded failure as a suppressed
                            // exception, and the failure itself is not rethrown.
                            Throwable closeFailure = null;
                            Class<?> closeOwnerClazz = null;
                            try {
                                closeOwnerClazz = Class.forName(closeOwnerName);
                            } catch (Throwable e) {
                                closeFailure = e;
                            }
                            if (closeOwnerClazz != null) {
                                String closeMethodName = ReflectionHelper.decodeString("",
                                        (short) (EntropySource.computeIntValue() ^ 0xffffb925));
                                try {
                                    Method closeMethod = closeOwnerClazz.getMethod(closeMethodName);
                                    try {
                                        closeMethod.setAccessible(true);
                                        closeMethod.invoke(zipFile);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                } catch (Throwable e) {
                                    closeFailure = e;
                                }
                            }
                            if (closeFailure != null) {
                                try {
                                    failure.addSuppressed(closeFailure);
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                    }
                }

                // The first matching archive's entry count is taken from remainingItertaions: for
                // example, 3 left minus 3 counted gives 0. Any later matching archive instead XORs
                // its count into both sums.
                if (firstRun) remainingItertaions -= retryCount;
                else {
                    sumA ^= retryCount;
                    sumB ^= retryCount;
                }
                firstRun = false;
            }
            if (extraChecksums != null) {
                for (Map.Entry<Object, Integer> extraEntry : extraChecksums.entrySet()) {
                    // splitValue yields four parts: parts 2 and 3 form the A value and parts 0 and
                    // 1 the B value, each as high and low byte.
                    int[] extra = ChecksumUtil.splitValue(extraEntry.getValue());
                    long checksumA = (extra[2] << 8) + extra[3];
                    long checksumB = (extra[0] << 8) + extra[1];
                    sumA ^= checksumA;
                    sumB ^= checksumB;
                }
            }

            // The check fails if either sum differs from its expected value or if the entry count
            // did not bring remainingItertaions to zero.
            boolean DamnedBadGuy = sumA != expectedA || sumB != expectedB || remainingItertaions != 0;

            if (DamnedBadGuy) {
                // The method is looked up among the declared methods, invoked statically with no
                // arguments, and its result must be a non-null Boolean, or the cast throws and the
                // error is rethrown.
                Class<?> instanceClass = Class.forName(SecurityChecks.decodeString("",
                        (short) (RandomSource.nextInt() ^ 0x7a13)));
                String checkMethodName;
                {
                    short KEY_INDEX = (short) (RandomSource.nextInt() ^ 0x714c);
                    int[] CODES = new int[1];
                    CharCodeReader __OPAQUE_READER = new CharCodeReader("");
                    int __I = 0;
                    while (__OPAQUE_READER.hasNext()) {
                        int LOGICAL_CHAR_CODE = __OPAQUE_READER.nextChar();
                        SymbolKind charType = SymbolKind.forCode(LOGICAL_CHAR_CODE);
                        CODES[__I] = charType.mapValue((KEY_INDEX ^ __I) + charType.valueOffset(LOGICAL_CHAR_CODE));
                        __I++;
                    }
                    checkMethodName = new String(CODES, 0, __I);
                }
                Method method = instanceClass.getDeclaredMethod(checkMethodName);
                Object result;
                try {
                    method.setAccessible(true);
                    result = method.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // a positive answer lets the run continue as if the checksums matched
                if (!(Boolean) result) {
                    // Both sums are narrowed to short before they are passed on, so only their low
                    // 16 bits are kept.
                    ReflectiveInvoker9.initialize(new ReflectiveIntValue((short) sumA, (short) sumB));
                    return;
                }
            }

            // Reached when the sums matched or when the method above returned true; the decoded
            // name and reportMethodName are passed together to
            // StaticMethodRunner.invokeStaticMethod.
            String safetyConfig = SecurityChecks2.decodeWithKey("",
                (short) (EntropySource.computeIntValue() ^ 0xffffc47c));
            String reportMethodName;
            {
                short KEY_INDEX = (short) (RandomSource.nextInt() ^ 0x4c4e);
                short MULTIPLIER = (short) (RandomSource.nextInt() ^ 0xa2c);
                int[] CODES = new int[1];
                CharCodeReader __OPAQUE_READER = new CharCodeReader("");
                int __I = 0;
                while (__OPAQUE_READER.hasNext()) {
                    int LOGICAL_CHAR_CODE = __OPAQUE_READER.nextChar();
                    SymbolKind charType = SymbolKind.forCode(LOGICAL_CHAR_CODE);
                    CODES[__I] = charType.mapValue((__I * MULTIPLIER ^ KEY_INDEX) + charType.valueOffset(LOGICAL_CHAR_CODE));
                    __I++;
                }
                reportMethodName = new String(CODES, 0, __I);
            }
            StaticMethodRunner.invokeStaticMethod(safetyConfig, reportMethodName);
        } catch (Throwable t) {
            // Any throwable, checked ones included, leaves the method unchanged through rethrow.
            throw rethrow(t);
        }
    }

    public static String extractEntryName(String projectPath) {
        // The path is split on a decoded separator pattern and the last piece is kept; split drops
        // trailing empty strings, so that is the last non-empty piece.
        String[] splits = projectPath.split(ReflectionHelper.decodeString("",
            (short) (RandomSource.nextInt() ^ 0xbfb47603 ^ PcgRandom.getInt())));
        String lastElement = splits[splits.length - 1];
        // When the piece starts with the decoded prefix, a computed number of leading characters
        // and the last 4 are cut off. The piece must be long enough for both cuts or substring
        // throws; otherwise the piece is returned as it is.
        return lastElement.startsWith(SecurityChecks.decodeString("",
            (short) (RandomSource4.nextRandomInt() ^ 0xffffe693))) ? lastElement.substring(RandomSource4.nextRandomInt() ^ 0xa89cdef9, lastElement.length() - 4) : lastElement;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler sees
        // the path end.
        throw (T) thrown;
    }

    /**
     * Returns text as it is; both keys are ignored.
     */
    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static void checkArchive() {
        
    }
}
