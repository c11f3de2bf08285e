/*
 * Checks the integrity of the application's own archives and, if the check passes, invokes one
 * final static method by reflection. start sets a few labels and then calls verifyArchive.
 * verifyArchive reads expected values and tables from ChecksumUtil, opens each listed path whose
 * base name matches, and folds per-entry values from a 32-byte header into two accumulators, a and
 * b. It also counts the matching entries. When the accumulators or the count differ from the
 * expected values, an exemption method decides whether to report an event and stop. All class and
 * member names used in the reflective calls are decoded at run time from keyed character shifts.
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

/**
 * Stateless apart from its two static fields, so every check runs through the static entry points
 * start and verifyArchive.
 */
public class ArchiveVerifier6 {

    /**
     * Set once by the static initializer to a zero-length array.
     */
    public static byte[] emptyBytes;
    public static Map<ByteArrayWrapper, Integer> lookupCounts;

    public static byte[] createEmptyBytes() {
        return new byte[]{};
    }

    static {
        // Runs when the class loads, before start or verifyArchive can be called.
        emptyBytes = createEmptyBytes();
    }

    /**
     * Runs the setup steps in order, then calls verifyArchive; anything verifyArchive throws
     * reaches the caller unchanged, checked exceptions included.
     */
    public static void start() throws Exception {
        Defaults2.label = ProbeUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xeb2));
        Defaults.label = "" + Defaults6.emptyText;
        ThreadTaskScheduler.runPending();

        // ratio minus itself is zero for any finite ratio, so the argument is NaN only when ratio
        // is NaN or infinite.
        if (DeviceIntegrityChecks.isAboveThreshold(GlobalState.ratio - GlobalState.ratio)) {
            // intValue truncates toward zero and % keeps the dividend's sign, so the result lies
            // in -12..12; a ratio of 27.9 gives 27 % 13 = 1.
            ZipScanner.updateThreshold(new Float(GlobalState.ratio).intValue() % 13);
        }

        verifyArchive();
    }

    /**
     * Takes the last piece of the split path; split reads the decoded separator as a regular
     * expression, and an empty input still yields one empty piece.
     */
    public static String extractName(String entryName) {
        String[] pathParts = entryName.split(SecurityUtils.decodeString("", (short) (SeedState.getKey() ^ 0x18569a62 ^ EntropySource.computeIntValue()), (short) (EntropySource.computeIntValue() ^ 0xffff9301)));
        String lastPart = pathParts[pathParts.length - 1];

        String prefix = SecurityChecks2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffdbdf), (short) (RandomSource4.nextRandomInt() ^ 0xffffc002));
        // When the decoded prefix is present, the first 6 and last 4 characters are dropped, so a
        // 20-character piece returns characters 6 to 15; a prefixed piece needs at least 10
        // characters or substring throws.
        if (lastPart.startsWith(prefix)) {
            return lastPart.substring(6, lastPart.length() - 4);
        }
        return lastPart;
    }

    /**
     * Any Throwable raised on the way is rethrown unchanged through sneakyThrow, while failures
     * inside a single archive are absorbed and only shrink what that archive contributes.
     */
    public static void verifyArchive() {
        try {
            // A suspicious device ends the check here, so neither the report nor the final
            // invocation happens.
            if (DeviceIntegrityChecks.isSuspicious()) {
                return;
            }

            List<String> zipEntries = ReflectiveLoader.collectAppMetadata();
            int[] digitsOffsetArray = ChecksumUtil.readTableA();
            int[] digitsMultiplierArray = ChecksumUtil.readTableB();
            int actOffset = ChecksumUtil.readCountA();
            int remaining = ChecksumUtil.readCountB();
            long seed = ChecksumUtil.readLongSeed();
            // Expected value for a, with the high byte from one table slot and the low byte from
            // another; the indices come from random values XORed with constants.
            long sfdsfdsfd = (digitsOffsetArray[RandomSource3.nextInt3() ^ 0x83455ea7] << 8) + digitsOffsetArray[PcgRandom.getInt() ^ 0xa2894bd5];
            // Expected value for b from the first two slots, e.g. 0x12 and 0x34 give 0x1234; the
            // shift happens in int before widening to long.
            long zzz = (digitsOffsetArray[0] << 8) + digitsOffsetArray[1];

            // Reads a static map reflectively; it stays null when the lookup fails
            String classStr = ReflectionHelper.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xa89cc2df ^ PcgRandom.getInt()));
            String fieldStr = DeviceIntegrityChecks.decodeWith("", (short) (RandomSource3.nextInt3() ^ 0x7608), (short) (RandomSource3.nextInt3() ^ 0x6788));
            Object found = null;
            try {
                Field f = Class.forName(classStr).getDeclaredField(fieldStr);
                f.setAccessible(true);
                found = f.get(null);
            } catch (Throwable t) {
            }
            // A failed lookup leaves counts null, and the XOR step after the loop is then skipped.
            Map<ByteArrayWrapper, Integer> counts = (Map<ByteArrayWrapper, Integer>) found;

            // The pattern needs at least one capturing group, because group(1) is read for each
            // matching entry label.
            Pattern pattern = Pattern.compile(SecurityChecks.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x590)));

            // Only the first path whose base name matches gets the signature mixing and the
            // subtraction from remaining; later matches fold their entry count into a and b.
            boolean firstApk = true;
            long a = 0, b = 0;

            for (String entryName : zipEntries) {
                String baseName = extractName(entryName);

                // Paths whose base name differs from the decoded name are skipped and leave
                // firstApk unchanged.
                if (!baseName.equals(ProbeUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x104a)))) {
                    continue;
                }

                String archiveClassName = ZipScanner.decodeLabel("", (short) (RandomSource.nextInt() ^ 0x6574));
                // Counts the entries of this archive whose label matched the pattern, including
                // those whose header could not be read.
                int delta = 0;
                // Every failure while reading the archive is swallowed; the entries counted so far still apply
                scan: {
                    Class<?> archiveClass;
                    try {
                        archiveClass = Class.forName(archiveClassName);
                    } catch (Throwable t) {
                        break scan;
                    }
                    short parameterKey = (short) (PcgRandom.getInt() ^ 0x566f);
                    int[] parameterChars = new int[16];
                    StringCursor parameterCursor = new StringCursor("");
                    int parameterLength = 0;
                    while (parameterCursor.hasNext()) {
                        int current = parameterCursor.next();
                        CharCodec codec = CharCodec.of(current);
                        // Each code is shifted down by the key plus its position; the decoded name
                        // must fit the 16-slot buffer.
                        parameterChars[parameterLength] = codec.fromCode(codec.toCode(current) - (parameterKey + parameterLength));
                        parameterLength++;
                    }
                    String parameterTypeName = new String(parameterChars, 0, parameterLength);

                    ZipFile zipFile;
                    try {
                        // The one-argument constructor receives the full path; unwrapping
                        // InvocationTargetException sends the real cause to the catch, which skips
                        // the archive with delta still 0.
                        Constructor<?> constructor = archiveClass.getConstructor(Class.forName(parameterTypeName));
                        Object created;
                        try {
                            constructor.setAccessible(true);
                            created = constructor.newInstance(entryName);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        zipFile = (ZipFile) created;
                    } catch (Throwable t) {
                        break scan;
                    }

                    // Set by every break out of read, so on the fallback path it always holds the
                    // error that stopped reading.
                    Throwable failure = null;
                    String enumerateOwnerName = TextDecoder.decode("", (short) (KeySource.next() ^ 0xffffa634), (short) (KeySource.next() ^ 0xffff887b));
                    read: {
                        Class<?> enumerateOwner;
                        try {
                            enumerateOwner = Class.forName(enumerateOwnerName);
                        } catch (Throwable t) {
                            failure = t;
                            break read;
                        }
                        String enumerateMethodName = NameDecoder.decode("", (short) (SeedState.getKey() ^ 0x342f), (short) (SeedState.getKey() ^ 0x5c8d));
                        Enumeration<?> entries;
                        try {
                            // A null parameter list means a no-argument method; it is invoked on
                            // the opened archive, and its result is used as an Enumeration of
                            // ZipEntry.
                            Method method = enumerateOwner.getMethod(enumerateMethodName, null);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(zipFile, null);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            entries = (Enumeration<?>) result;
                        } catch (Throwable t) {
                            failure = t;
                            break read;
                        }

                        while (true) {
                            ZipEntry entry;
                            try {
                                if (!entries.hasMoreElements()) {
                                    break;
                                }
                                entry = (ZipEntry) entries.nextElement();
                            } catch (Throwable t) {
                                failure = t;
                                break read;
                            }
                            short entryKeyA = (short) (PcgRandom.getInt() ^ 0x8ea);
                            short entryKeyB = (short) (PcgRandom.getInt() ^ 0x39a1);
                            int[] entryChars = new int[22];
                            StringCursor entryCursor = new StringCursor("");
                            int entryLength = 0;
                            while (entryCursor.hasNext()) {
                                int current = entryCursor.next();
                                CharCodec codec = CharCodec.of(current);
                                // Each code is raised by keyA plus its position and lowered by
                                // keyB.
                                entryChars[entryLength] = codec.fromCode(entryKeyA + entryLength + codec.toCode(current) - entryKeyB);
                                entryLength++;
                            }
                            String entryTypeName = new String(entryChars, 0, entryLength);
                            Class<?> entryClass;
                            try {
                                entryClass = Class.forName(entryTypeName);
                            } catch (Throwable t) {
                                failure = t;
                                break read;
                            }
                            String labelMethodName = HostFileReader.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffeb74));
                            int group;
                            byte[] ok;
                            byte[] digits;
                            byte[] signatureBytes;
                            try {
                                Method method = entryClass.getMethod(labelMethodName, null);
                                Object label;
                                try {
                                    method.setAccessible(true);
                                    label = method.invoke(entry, null);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                Matcher m = pattern.matcher((String) label);
                                // A non-matching label jumps to the next entry before delta++, so
                                // it adds nothing to the count or the accumulators.
                                if (!m.matches()) {
                                    continue;
                                }
                                String groupStr = m.group(1);
                                // A missing or empty group counts as 1; digits too large for an
                                // int make parseInt throw, which stops reading this archive.
                                group = (groupStr != null && !groupStr.isEmpty()) ? Integer.parseInt(groupStr) : 1;
                                // Fresh zeroed buffers for each entry, so a failed header read
                                // leaves zeros instead of the previous entry's bytes.
                                ok = new byte[8];
                                digits = new byte[4];
                                signatureBytes = new byte[20];
                            } catch (Throwable t) {
                                failure = t;
                                break read;
                            }

                            short streamOwnerKey = (short) (RandomSource4.nextRandomInt() ^ 0xffffdeac);
                            int[] streamOwnerChars = new int[21];
                            StringCursor streamOwnerCursor = new StringCursor("");
                            int streamOwnerLength = 0;
                            while (streamOwnerCursor.hasNext()) {
                                int current = streamOwnerCursor.next();
                                CharCodec codec = CharCodec.of(current);
                                // The parentheses apply the XOR of key and position first, and
                                // that result is subtracted from the code.
                                streamOwnerChars[streamOwnerLength] = codec.fromCode(codec.toCode(current) - (streamOwnerKey ^ streamOwnerLength));
                                streamOwnerLength++;
                            }
                            String streamOwnerName = new String(streamOwnerChars, 0, streamOwnerLength);
                            // A missing or unreadable stream leaves the buffers zeroed
                            readHeader: {
                                Class<?> streamOwner;
                                try {
                                    streamOwner = Class.forName(streamOwnerName);
                                } catch (Throwable t) {
                                    break readHeader;
                                }
                                short streamParameterKey = (short) (SeedState.getKey() ^ 0x6797);
                                int[] streamParameterChars = new int[22];
                                StringCursor streamParameterCursor = new StringCursor("");
                                int streamParameterLength = 0;
                                while (streamParameterCursor.hasNext()) {
                                    int current = streamParameterCursor.next();
                                    CharCodec codec = CharCodec.of(current);
                                    int code = codec.toCode(current);
                                    // Addition binds tighter than ^, so the table value is XORed
                                    // with twice the key plus the position, and the code is then
                                    // added.
                                    streamParameterChars[streamParameterLength] = codec.fromCode((KeyTable.keys[streamParameterLength
                                            % KeyTable.keys.length] ^ streamParameterKey + streamParameterKey + streamParameterLength) + code);
                                    streamParameterLength++;
                                }
                                String streamParameterTypeName = new String(streamParameterChars, 0, streamParameterLength);
                                Class<?>[] parameterTypes;
                                Object[] arguments;
                                try {
                                    parameterTypes = new Class<?>[]{Class.forName(streamParameterTypeName)};
                                    arguments = new Object[]{entry};
                                } catch (Throwable t) {
                                    break readHeader;
                                }
                                String streamMethodName = DeviceIntegrityChecks.decodeName("", (short) (SeedState.getKey() ^ 0x10bb));
                                try {
                                    Method method = streamOwner.getMethod(streamMethodName, parameterTypes);
                                    Object stream;
                                    try {
                                        method.setAccessible(true);
                                        // The method invoked on the archive with the entry gives
                                        // the stream; try-with-resources closes it even when a
                                        // read throws.
                                        stream = method.invoke(zipFile, arguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    try (InputStream inputStream = (InputStream) stream) {
                                        // All three calls share one stream with lengths matching
                                        // the buffers, so their order decides which header bytes
                                        // go where.
                                        SecurityUtils.pasteStream(inputStream, ok, 8);
                                        SecurityUtils.pasteStream(inputStream, digits, 4);
                                        SecurityUtils.pasteStream(inputStream, signatureBytes, 20);
                                    }
                                } catch (Throwable t) {
                                }
                            }

                            // Incremented even when readHeader was left early, so the count
                            // reflects matched labels rather than successful reads.
                            delta++;
                            try {
                                // Two-byte values with digits[1] and digits[3] as the high bytes;
                                // unsigned bytes 0x34 and 0x12 at indices 0 and 1 give sumA =
                                // 0x1234.
                                long sumA = (ByteUtils.toUnsigned(digits[1]) << 8) + ByteUtils.toUnsigned(digits[0]);
                                long sumB = (ByteUtils.toUnsigned(digits[3]) << 8) + ByteUtils.toUnsigned(digits[2]);

                                // Mixing applies only in the first matching archive and only to
                                // entries whose label group equals the expected value.
                                if (firstApk && group == actOffset) {

                                    long seedValue = seed - 12;
                                    for (int i = 0; i < signatureBytes.length; i++) {

                                        // Java's % keeps the sign of the dividend, so this index
                                        // turns negative once i exceeds seedValue.
                                        long magicIndex = (seedValue - i) % 65521;
                                        int digitValue = ByteUtils.toUnsigned(signatureBytes[i]);
                                        // Reads slots 0 to 19, so table B needs at least 20
                                        // values; a shorter table throws and reading stops.
                                        int magicValue = digitsMultiplierArray[i];
                                        // Adding 65521 before % keeps w non-negative while
                                        // digitValue is at most magicValue + 65521; magicValue 10
                                        // and digitValue 200 give w = 65331.
                                        long w = (magicValue + 65521 - digitValue) % 65521;

                                        sumA = (sumA + 65521 + w) % 65521;
                                        // The multiply binds before the inner %, and with both
                                        // factors below 65521 the product stays well inside a
                                        // long.
                                        sumB = (sumB + 65521 + w * magicIndex % 65521) % 65521;
                                    }
                                    long asdf = (ChecksumUtil.sumHighA(signatureBytes) << 8) + ChecksumUtil.sumLowA(signatureBytes);
                                    long asdffdffda = (ChecksumUtil.sumHighB(signatureBytes) << 8) + ChecksumUtil.sumLowB(signatureBytes);
                                    sumA ^= asdf;
                                    sumB ^= asdffdffda;
                                }

                                // XOR ignores order, so the result does not depend on the order of
                                // the entries.
                                a ^= sumA;
                                b ^= sumB;
                            } catch (Throwable t) {
                                failure = t;
                                break read;
                            }
                        }

                        // Reached only when enumeration finished, so the archive is released here
                        // and break scan then skips the fallback release.
                        String releaseOwnerName = ProbeUtils.decodeWithKeys("", (short) (KeySource.next() ^ 0xffffdfe4), (short) (KeySource.next() ^ 0xffff9085));
                        Class<?> releaseOwner;
                        try {
                            releaseOwner = Class.forName(releaseOwnerName);
                        } catch (Throwable t) {
                            break scan;
                        }
                        String releaseMethodName = LabelDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x16ed));
                        try {
                            Method method = releaseOwner.getMethod(releaseMethodName, null);
                            try {
                                method.setAccessible(true);
                                // A failed release is ignored, and the values gathered for this
                                // archive still count.
                                method.invoke(zipFile, null);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        } catch (Throwable t) {
                        }
                        break scan;
                    }

                    // Reading failed: release the archive and discard the failure
                    short fallbackKeyA = (short) (KeySource.next() ^ 0xffff8a57);
                    short fallbackKeyB = (short) (KeySource.next() ^ 0xffffc494);
                    int[] fallbackOwnerChars = new int[21];
                    StringCursor fallbackOwnerCursor = new StringCursor("");
                    int fallbackOwnerLength = 0;
                    while (fallbackOwnerCursor.hasNext()) {
                        int current = fallbackOwnerCursor.next();
                        CharCodec codec = CharCodec.of(current);
                        fallbackOwnerChars[fallbackOwnerLength] = codec.fromCode(codec.toCode(current)
                                - (KeyTable.keys[fallbackOwnerLength % KeyTable.keys.length] ^ fallbackOwnerLength * fallbackKeyB + fallbackKeyA));
                        fallbackOwnerLength++;
                    }
                    String fallbackOwnerName = new String(fallbackOwnerChars, 0, fallbackOwnerLength);
                    // Tries a second decoded release method; success leaves failure untouched.
                    release: {
                        Throwable releaseFailure;
                        attempt: {
                            Class<?> fallbackOwner;
                            try {
                                fallbackOwner = Class.forName(fallbackOwnerName);
                            } catch (Throwable t) {
                                releaseFailure = t;
                                break attempt;
                            }
                            short fallbackMethodKeyA = (short) (RandomSource3.nextInt3() ^ 0x9dd);
                            short fallbackMethodKeyB = (short) (RandomSource3.nextInt3() ^ 0x7f37);
                            int[] fallbackMethodChars = new int[5];
                            StringCursor fallbackMethodCursor = new StringCursor("");
                            int fallbackMethodLength = 0;
                            while (fallbackMethodCursor.hasNext()) {
                                int current = fallbackMethodCursor.next();
                                CharCodec codec = CharCodec.of(current);
                                fallbackMethodChars[fallbackMethodLength] = codec.fromCode(codec.toCode(current)
                                        - (fallbackMethodLength * fallbackMethodKeyB ^ fallbackMethodKeyA));
                                fallbackMethodLength++;
                            }
                            String fallbackMethodName = new String(fallbackMethodChars, 0, fallbackMethodLength);
                            try {
                                Method method = fallbackOwner.getMethod(fallbackMethodName, null);
                                try {
                                    method.setAccessible(true);
                                    method.invoke(zipFile, null);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                break release;
                            } catch (Throwable t) {
                                releaseFailure = t;
                            }
                        }
                        try {
                            // Records the release error on the reading error; the guard keeps an
                            // error from addSuppressed itself from escaping.
                            failure.addSuppressed(releaseFailure);
                        } catch (Throwable t) {
                        }
                    }
                }

                // With remaining 3 and three matched entries in the first archive, remaining
                // reaches the required 0.
                if (firstApk) {
                    remaining -= delta;
                } else {
                    // Later archives fold their count into both accumulators, so a count of 0
                    // changes nothing.
                    a ^= delta;
                    b ^= delta;
                }
                // Cleared even when the first matching archive could not be opened, so its delta
                // of 0 is what reaches remaining.
                firstApk = false;
            }

            // XOR the accumulators with the values of the reflectively read map
            if (counts != null) {
                for (Map.Entry<ByteArrayWrapper, Integer> entry : counts.entrySet()) {
                    int[] b16 = ChecksumUtil.splitInt(entry.getValue());
                    // With parts {1, 2, 3, 4}, a is XORed with 0x0304 and b with 0x0102.
                    long ll = (b16[2] << 8) + b16[3];
                    long ll2 = (b16[0] << 8) + b16[1];
                    a ^= ll;
                    b ^= ll2;
                }
            }

            // Any mismatch, including a leftover count, leads to the exemption check below; when
            // everything matches it is skipped.
            if (a != sfdsfdsfd
                    || b != zzz
                    || remaining != 0) {

                short checkKeyA = (short) (EntropySource.computeIntValue() ^ 0xfffff9cd);
                short checkKeyB = (short) (EntropySource.computeIntValue() ^ 0xffffed02);
                int[] checkChars = new int[5];
                StringCursor checkCursor = new StringCursor("");
                int checkLength = 0;
                while (checkCursor.hasNext()) {
                    int current = checkCursor.next();
                    CharCodec codec = CharCodec.of(current);
                    checkChars[checkLength] = codec.fromCode(checkKeyA + checkLength + codec.toCode(current) + checkKeyB);
                    checkLength++;
                }
                // Looked up as a declared no-argument method and called statically; any failure
                // here propagates out of verifyArchive.
                Method declaredMethod = Class.forName(new String(checkChars, 0, checkLength))
                        .getDeclaredMethod(ReflectionHelper.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffdfb8)), null);
                Object exempt;
                try {
                    declaredMethod.setAccessible(true);
                    exempt = declaredMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // A false result reports the low 16 bits of each accumulator and ends the method;
                // a = 0x1ABCD is passed as the short 0xABCD, which is -21555.
                if (!(Boolean) exempt) {
                    FeatureChecks.reportEvent(new ReflectiveIntValue((short) (int) a, (short) (int) b));
                    return;
                }
            }

            // Reached when all values match or when the exemption method returns true.
            short targetKeyA = (short) (PcgRandom.getInt() ^ 0x1878);
            short targetKeyB = (short) (PcgRandom.getInt() ^ 0x34cf);
            int[] targetChars = new int[5];
            StringCursor targetCursor = new StringCursor("");
            int targetLength = 0;
            while (targetCursor.hasNext()) {
                int current = targetCursor.next();
                CharCodec codec = CharCodec.of(current);
                targetChars[targetLength] = codec.fromCode(codec.toCode(current) - (targetKeyA + targetLength) + targetKeyB);
                targetLength++;
            }
            String targetClassName = new String(targetChars, 0, targetLength);
            short targetMethodKey = (short) (SeedState.getKey() ^ 0x6c16);
            int[] targetMethodChars = new int[1];
            StringCursor targetMethodCursor = new StringCursor("");
            int targetMethodLength = 0;
            while (targetMethodCursor.hasNext()) {
                int current = targetMethodCursor.next();
                CharCodec codec = CharCodec.of(current);
                // Each code is raised by the key plus its position.
                targetMethodChars[targetMethodLength] = codec.fromCode(targetMethodKey + targetMethodLength + codec.toCode(current));
                targetMethodLength++;
            }
            ReflectionHelper.invokeStaticMethod(targetClassName, new String(targetMethodChars, 0, targetMethodLength));
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw only satisfies the compiler; the caught
            // Throwable itself is what leaves the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure turns the cast into a no-op, so the original Throwable is thrown without being
     * wrapped and without a throws clause; the RuntimeException return type lets callers write
     * throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
