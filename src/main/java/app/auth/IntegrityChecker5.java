/*
 * Checks the integrity of the app's archives, then either reports a mismatch or hands control to a
 * named static method. verify clears a label and runs pending tasks before validateArchive, which
 * returns early when DeviceIntegrityChecks flags the device. validateArchive opens each matching
 * archive through reflection and reads a fixed 32-byte head from every entry whose name matches a
 * pattern. It folds two 16-bit sums per entry into running low and high values with XOR, and folds
 * in the values of a static map read by reflection. The totals, plus a countdown of matched
 * entries, are compared with values derived from ChecksumUtil tables.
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
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class IntegrityChecker5 {
    /**
     * Zero-length array built once at class initialisation through createEmptyBytes.
     */
    public static byte[] emptyBytes = createEmptyBytes();
    public static Map<ByteArrayWrapper, Integer> checksumMap;

    public static void verify() throws Exception {
        // Runs before the archive check: the label is cleared and pending scheduled tasks are run,
        // so validateArchive starts only after them.
        ConfigLoader.clearLabel(LabelHolder.value);
        ThreadTaskScheduler.runPending();

        // Never true: the product is never negative
        if (Math.random() * Double.longBitsToDouble(4636737291354636288L) < 0.0) {
            Counter2.count = NumericState.count - (Defaults2.count * 2 - Counter.count);
        }
        validateArchive();
    }

    public static byte[] createEmptyBytes() {
        return new byte[0];
    }

    // Reads archive entries via reflection, computes a rolling checksum and compares it
    // against expected values.
    public static void validateArchive() {
        try {
            // When the device check reports true, nothing is compared, logged or invoked.
            if (DeviceIntegrityChecks.isSuspicious()) return;

            // appMetadata is a raw list whose elements are later treated as strings, each passed
            // to the archive constructor as its only argument.
            List appMetadata = ReflectiveLoader.collectAppMetadata();
            int[] checksumLookupB1 = ChecksumUtil.tableA();
            int[] checksumLookupB2 = ChecksumUtil.tableB();

            // expectedSeed selects which entry number gets the rolling update, entryCount must be
            // brought to exactly zero by the first archive's matches, and seedLength sets the base
            // position for the multipliers.
            int expectedSeed = ChecksumUtil.seedInt();
            int entryCount = ChecksumUtil.countInt();
            long seedLength = ChecksumUtil.seedLong();
            // The index is RandomSource3.nextInt3() XORed with a constant; it must fall inside
            // tableA, otherwise the ArrayIndexOutOfBoundsException reaches the outer catch and is
            // rethrown.
            int highPart = checksumLookupB1[RandomSource3.nextInt3() ^ 0x83455ea7];
            int shift = SeedState.getKey() ^ 0xe7a92069;
            // highPart << shift is evaluated in int arithmetic, where Java uses only the low five
            // bits of shift, and the sum with tableA[3] widens to long only afterwards;
            // expectedHigh follows the same rule with tableA[0] and tableA[1].
            long expectedLow = (highPart << shift) + checksumLookupB1[3];
            long expectedHigh = (checksumLookupB1[0] << shift) + checksumLookupB1[1];

            // Read a static map from a class looked up by name
            String dynClassName = DeviceIntegrityChecks.decodeWith("", (short) (RandomSource.nextInt() ^ 0x4c05), (short) (RandomSource.nextInt() ^ 0x5b44));
            short fieldKey = (short) (RandomSource3.nextInt3() ^ 0x489e);
            int[] fieldCodes = new int[1];
            StringCursor fieldCursor = new StringCursor("");
            int fieldLength = 0;
            // Rebuilds a name one code at a time: each character is the codec's output for the key
            // plus its index plus the code's value, and the same loop shape recurs below with
            // different key arithmetic.
            while (fieldCursor.hasNext()) {
                int code = fieldCursor.next();
                CharCodec codec = CharCodec.of(code);
                fieldCodes[fieldLength] = codec.toChar(fieldKey + fieldLength + codec.toValue(code));
                fieldLength++;
            }
            String fieldName = new String(fieldCodes, 0, fieldLength);
            Object fieldValue = null;
            try {
                // getDeclaredField plus setAccessible reaches a non-public static field, and
                // get(null) reads it without an instance; any failure, including a missing class
                // or field, leaves fieldValue null so the map fold is skipped later.
                Field declaredField = Class.forName(dynClassName).getDeclaredField(fieldName);
                declaredField.setAccessible(true);
                fieldValue = declaredField.get(null);
            } catch (Throwable ignored) {
            }
            // A non-null value that is not a Map makes this cast throw ClassCastException, which
            // the outer catch rethrows.
            Map resourcesMap = (Map) fieldValue;

            short patternKey = (short) (RandomSource4.nextRandomInt() ^ 0xffffb96b);
            int[] patternCodes = new int[22];
            StringCursor patternCursor = new StringCursor("");
            int patternLength = 0;
            while (patternCursor.hasNext()) {
                int code = patternCursor.next();
                CharCodec codec = CharCodec.of(code);
                patternCodes[patternLength] = codec.toChar(patternKey + patternKey + patternKey + patternLength + codec.toValue(code));
                patternLength++;
            }
            // Compiled once and reused for every entry of every archive; capture group 1 supplies
            // the entry number.
            Pattern pattern = Pattern.compile(new String(patternCodes, 0, patternLength));

            // low and high accumulate XORs across all archives and the map; firstArchive stays 1
            // until the first archive whose name passes the filter has been processed.
            long low = 0;
            long high = 0;
            int firstArchive = 1;

            for (String assetEntry : (List<String>) appMetadata) {
                // Assets whose extracted name differs from the decoded name are skipped before any
                // archive is opened, so they neither touch low and high nor change firstArchive.
                String assetEntryName = extractEntryName(assetEntry);
                short nameKey = (short) (SeedState.getKey() ^ 0x2753);
                int[] nameCodes = new int[8];
                StringCursor nameCursor = new StringCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int code = nameCursor.next();
                    CharCodec codec = CharCodec.of(code);
                    nameCodes[nameLength] = codec.toChar((nameKey ^ nameLength) + codec.toValue(code));
                    nameLength++;
                }
                if (!assetEntryName.equals(new String(nameCodes, 0, nameLength))) {
                    continue;
                }
                String zipFileClassName = SecurityChecks2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffed22));
                // Counts this archive's matching entries, including those whose stream could not
                // be read.
                int matchedEntries = 0;

                try {
                    Class<?> zipFileClass = Class.forName(zipFileClassName);
                    short paramKeyA = (short) (MersenneTwister.nextInt() ^ 0xffffb869);
                    short paramKeyB = (short) (MersenneTwister.nextInt() ^ 0xffffbb72);
                    int[] paramCodes = new int[16];
                    StringCursor paramCursor = new StringCursor("");
                    int paramLength = 0;
                    while (paramCursor.hasNext()) {
                        int code = paramCursor.next();
                        CharCodec codec = CharCodec.of(code);
                        paramCodes[paramLength] = codec.toChar((paramLength * paramKeyB ^ paramKeyA) + codec.toValue(code));
                        paramLength++;
                    }
                    String paramClassName = new String(paramCodes, 0, paramLength);
                    // The constructor is looked up with one decoded parameter type and called with
                    // the asset string; if that type does not accept it, the failure skips the
                    // archive through the ignored catch at the end.
                    Class<?>[] constructorTypes = {Class.forName(paramClassName)};
                    Object[] constructorArgs = {assetEntry};
                    Constructor<?> constructor = zipFileClass.getConstructor(constructorTypes);
                    Object instance;
                    try {
                        constructor.setAccessible(true);
                        instance = constructor.newInstance(constructorArgs);
                    } catch (InvocationTargetException ex) {
                        // Unwrapping rethrows the constructor's own exception instead of the
                        // reflection wrapper, as every invoke below does too.
                        throw ex.getCause();
                    }
                    // The reflected class must yield a ZipFile; the rest of the loop reads entries
                    // and streams from it.
                    ZipFile zip = (ZipFile) instance;

                    String entriesOwnerName = ConfigLoader2.obfuscate("", (short) (PcgRandom.getInt() ^ 0x4976), (short) (PcgRandom.getInt() ^ 0xc72));
                    try {
                        Class<?> entriesOwner = Class.forName(entriesOwnerName);
                        short entriesKeyA = (short) (RandomSource.nextInt() ^ 0x4b26);
                        short entriesKeyB = (short) (RandomSource.nextInt() ^ 0x67df);
                        int[] entriesCodes = new int[7];
                        StringCursor entriesCursor = new StringCursor("");
                        int entriesLength = 0;
                        while (entriesCursor.hasNext()) {
                            int code = entriesCursor.next();
                            CharCodec codec = CharCodec.of(code);
                            entriesCodes[entriesLength] = codec.toChar(entriesKeyA + entriesLength + codec.toValue(code) - entriesKeyB);
                            entriesLength++;
                        }
                        // A no-argument method found by its decoded name is invoked on the
                        // archive; its result is cast to Enumeration and each element to ZipEntry.
                        Method m = entriesOwner.getMethod(new String(entriesCodes, 0, entriesLength));
                        Object result;
                        try {
                            m.setAccessible(true);
                            result = m.invoke(zip);
                        } catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        Enumeration e = (Enumeration) result;

                        while (e.hasMoreElements()) {
                            ZipEntry realEntry = (ZipEntry) e.nextElement();

                            String zipEntryClassName = ObfuscatedStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0x3c0c));
                            Class<?> zipEntryClass = Class.forName(zipEntryClassName);
                            short getNameKey = (short) (EntropySource.computeIntValue() ^ 0xffff87a1);
                            int[] getNameCodes = new int[7];
                            StringCursor getNameCursor = new StringCursor("");
                            int getNameLength = 0;
                            while (getNameCursor.hasNext()) {
                                int code = getNameCursor.next();
                                CharCodec codec = CharCodec.of(code);
                                getNameCodes[getNameLength] = codec.toChar(codec.toValue(code) - (getNameKey ^ getNameLength));
                                getNameLength++;
                            }
                            // The entry's name is fetched reflectively and cast to String; names
                            // that do not match the whole pattern are skipped without being
                            // counted.
                            Method getNameMethod = zipEntryClass.getMethod(new String(getNameCodes, 0, getNameLength));
                            Object entryName;
                            try {
                                getNameMethod.setAccessible(true);
                                entryName = getNameMethod.invoke(realEntry);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }

                            Matcher matcher = pattern.matcher((String) entryName);
                            if (!matcher.matches()) continue;

                            String numberWord = matcher.group(1);
                            // An absent or empty group defaults to 1 and a group of "3" gives 3,
                            // while non-numeric text throws NumberFormatException, which closes
                            // the archive and ends it through the ignored catch.
                            int entryNumber = numberWord != null && !numberWord.isEmpty() ? Integer.parseInt(numberWord) : 1;
                            // The buffers start zeroed, so an entry whose stream fails leaves sums
                            // and digest all zero.
                            byte[] header = new byte[8];
                            byte[] sums = new byte[4];
                            byte[] digest = new byte[20];

                            String streamOwnerName = ClassLoader3.decodeWithKey("", (short) (RandomSource3.nextInt3() ^ 0x1728));
                            try {
                                Class<?> streamOwner = Class.forName(streamOwnerName);
                                short paramTypeKey = (short) (SeedState.getKey() ^ 0x34c5);
                                int[] paramTypeCodes = new int[22];
                                StringCursor paramTypeCursor = new StringCursor("");
                                int paramTypeLength = 0;
                                while (paramTypeCursor.hasNext()) {
                                    int code = paramTypeCursor.next();
                                    CharCodec codec = CharCodec.of(code);
                                    paramTypeCodes[paramTypeLength] = codec.toChar(codec.toValue(code) - (paramTypeKey + paramTypeKey + paramTypeKey + paramTypeLength));
                                    paramTypeLength++;
                                }
                                Class<?>[] streamTypes = {Class.forName(new String(paramTypeCodes, 0, paramTypeLength))};
                                Object[] streamArgs = {realEntry};
                                short streamKeyA = (short) (RandomSource.nextInt() ^ 0x14a8);
                                short streamKeyB = (short) (RandomSource.nextInt() ^ 0x2840);
                                int[] streamCodes = new int[14];
                                StringCursor streamCursor = new StringCursor("");
                                int streamLength = 0;
                                while (streamCursor.hasNext()) {
                                    int code = streamCursor.next();
                                    CharCodec codec = CharCodec.of(code);
                                    streamCodes[streamLength] = codec.toChar(codec.toValue(code) - (streamKeyA + streamLength) - streamKeyB);
                                    streamLength++;
                                }
                                // The stream method takes the single decoded parameter type and is
                                // invoked on the archive with the current entry; its result is
                                // treated as an InputStream.
                                Method m1 = streamOwner.getMethod(new String(streamCodes, 0, streamLength), streamTypes);
                                Object streamResult;
                                try {
                                    m1.setAccessible(true);
                                    streamResult = m1.invoke(zip, streamArgs);
                                } catch (InvocationTargetException ex) {
                                    throw ex.getCause();
                                }

                                // try-with-resources closes the stream even when a read fails; the
                                // reads run in order, so header takes bytes 0 to 7, sums bytes 8
                                // to 11 and digest bytes 12 to 31.
                                try (InputStream is = (InputStream) streamResult) {
                                    SecurityUtils.readFully(is, header, 8);
                                    SecurityUtils.readFully(is, sums, 4);
                                    SecurityUtils.readFully(is, digest, 20);
                                }
                            } catch (Throwable ignored) {
                            }
                            // Counted after the swallowed catch, so an entry still counts when
                            // opening or reading its stream failed.
                            matchedEntries++;

                            // sums[1] is the high byte and sums[0] the low byte: converted values
                            // 0x12 and 0x34 give chk1 = 0x1234, and chk2 is built the same way
                            // from sums[3] and sums[2].
                            long chk1 = (ReflectionUtils.toUnsignedInt(sums[1]) << 8) + ReflectionUtils.toUnsignedInt(sums[0]);
                            long chk2 = (ReflectionUtils.toUnsignedInt(sums[3]) << 8) + ReflectionUtils.toUnsignedInt(sums[2]);

                            // Only the first processed archive's entry whose number equals
                            // expectedSeed gets the rolling update; every other matching entry
                            // folds its raw sums straight into low and high.
                            if (firstArchive == 0 || entryNumber != expectedSeed) {
                                low ^= chk1;
                                high ^= chk2;
                                continue;
                            }

                            // Adler-32 style rolling update over the 20 digest bytes
                            long pos = seedLength - 12L;
                            for (int i = 0; i < 20; i++) {
                                // Each step stays modulo 65521, and the added 65521 keeps the
                                // subtraction non-negative before the remainder. Example:
                                // seedLength 100 gives pos 88, so i = 0 multiplies by 88; with
                                // tableB[0] = 10 and digest[0] converting to 3, amountToAdd is 7,
                                // so chk1 grows by 7 and chk2 by 616, both mod 65521.
                                long multiplyBy = (pos - i) % 65521L;
                                long amountToAdd = (checksumLookupB2[i] + 65521 - ReflectionUtils.toUnsignedInt(digest[i])) % 65521;
                                chk1 = (chk1 + 65521L + amountToAdd) % 65521L;
                                chk2 = (chk2 + 65521L + amountToAdd * multiplyBy % 65521L) % 65521L;
                            }
                            // After the loop, sums of the digest from ChecksumUtil are XORed in,
                            // firstSum and thirdSum as the high bytes, before the results join low
                            // and high.
                            long digestChk1 = (ChecksumUtil.firstSum(digest) << 8) + ChecksumUtil.secondSum(digest);
                            long digestChk2 = (ChecksumUtil.thirdSum(digest) << 8) + ChecksumUtil.fourthSum(digest);
                            chk1 ^= digestChk1;
                            chk2 ^= digestChk2;
                            low ^= chk1;
                            high ^= chk2;
                        }
                    } catch (Throwable failure) {
                        // Close the archive and keep the close failure as suppressed
                        short closeKeyA = (short) (RandomSource4.nextRandomInt() ^ 0xfffffaaa);
                        short closeKeyB = (short) (RandomSource4.nextRandomInt() ^ 0xffffa906);
                        int[] closeOwnerCodes = new int[21];
                        StringCursor closeOwnerCursor = new StringCursor("");
                        int closeOwnerLength = 0;
                        while (closeOwnerCursor.hasNext()) {
                            int code = closeOwnerCursor.next();
                            CharCodec codec = CharCodec.of(code);
                            closeOwnerCodes[closeOwnerLength] = codec.toChar(codec.toValue(code) - (closeOwnerLength * closeKeyB ^ closeKeyA));
                            closeOwnerLength++;
                        }
                        String closeOwnerName = new String(closeOwnerCodes, 0, closeOwnerLength);
                        try {
                            Class<?> closeable = Class.forName(closeOwnerName);
                            short closeNameKeyA = (short) (KeySource.next() ^ 0x2703);
                            short closeNameKeyB = (short) (KeySource.next() ^ 0x37c5);
                            int[] closeNameCodes = new int[5];
                            StringCursor closeNameCursor = new StringCursor("");
                            int closeNameLength = 0;
                            while (closeNameCursor.hasNext()) {
                                int code = closeNameCursor.next();
                                CharCodec codec = CharCodec.of(code);
                                closeNameCodes[closeNameLength] = codec.toChar(closeNameKeyA + closeNameLength + codec.toValue(code) + closeNameKeyB);
                                closeNameLength++;
                            }
                            Method closeMethod = closeable.getMethod(new String(closeNameCodes, 0, closeNameLength));
                            try {
                                closeMethod.setAccessible(true);
                                closeMethod.invoke(zip);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                        } catch (Throwable closeFailure) {
                            failure.addSuppressed(closeFailure);
                        }
                        // The original failure propagates to the outer catch, which ignores it, so
                        // entryCount or low and high are still updated with the entries counted so
                        // far.
                        throw failure;
                    }

                    // Close the archive after all entries were read
                    String closeOwnerName = TextDecoder.decode("", (short) (PcgRandom.getInt() ^ 0x9b1));
                    // A failure while closing on this path also ends at the ignored catch; entries
                    // already counted stay counted.
                    Class<?> closeable = Class.forName(closeOwnerName);
                    short closeKeyA = (short) (KeySource.next() ^ 0x5c3f);
                    short closeKeyB = (short) (KeySource.next() ^ 0x3374);
                    int[] closeNameCodes = new int[5];
                    StringCursor closeNameCursor = new StringCursor("");
                    int closeNameLength = 0;
                    while (closeNameCursor.hasNext()) {
                        int code = closeNameCursor.next();
                        CharCodec codec = CharCodec.of(code);
                        // This decode also mixes in KeyTable.values, cycling through it by index,
                        // so that table must be non-empty or the remainder divides by zero.
                        closeNameCodes[closeNameLength] = codec.toChar(codec.toValue(code) - (KeyTable.values[closeNameLength
                                % KeyTable.values.length] ^ closeNameLength * closeKeyB + closeKeyA));
                        closeNameLength++;
                    }
                    Method closeMethod = closeable.getMethod(new String(closeNameCodes, 0, closeNameLength));
                    try {
                        closeMethod.setAccessible(true);
                        closeMethod.invoke(zip);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                } catch (Throwable ignored) {
                }

                // The first processed archive subtracts its matched entries from entryCount, which
                // must end at zero; each later archive XORs its count into both low and high, so
                // two later archives with equal counts cancel out.
                if (firstArchive != 0) {
                    entryCount -= matchedEntries;
                } else {
                    long matched = matchedEntries;
                    low ^= matched;
                    high ^= matched;
                }
                // Set even when opening the archive failed, because the catch above falls through
                // to this point.
                firstArchive = 0;
            }

            if (resourcesMap != null) {
                for (Map.Entry entry : (Set<Map.Entry>) resourcesMap.entrySet()) {
                    // Each map value is split into four parts; parts 2 and 3 form the low-side
                    // value and parts 0 and 1 the high-side value, and a null value fails on
                    // unboxing.
                    int[] outputEntry = ChecksumUtil.splitInt((Integer) entry.getValue());
                    long currentChk1 = (outputEntry[2] << 8) + outputEntry[3];
                    long currentChk2 = (outputEntry[0] << 8) + outputEntry[1];
                    // XOR is order-independent, so the map's iteration order does not change the
                    // totals.
                    low ^= currentChk1;
                    high ^= currentChk2;
                }
            }

            // Any one of the three differences is enough to take the mismatch path.
            boolean badIntegrity = low != expectedLow || high != expectedHigh || entryCount != 0;

            if (badIntegrity) {
                // On mismatch, a no-argument static method is found by decoded names and invoked
                // with a null receiver; its result is unboxed as Boolean, so a null result throws
                // and is rethrown by the outer catch.
                Class<?> checkClass = Class.forName(ClassNameResolver.decode("", (short) (RandomSource.nextInt() ^ 0x2c30)));
                short checkKeyA = (short) (MersenneTwister.nextInt() ^ 0xffff918b);
                short checkKeyB = (short) (MersenneTwister.nextInt() ^ 0xfffff7de);
                int[] checkCodes = new int[1];
                StringCursor checkCursor = new StringCursor("");
                int checkLength = 0;
                while (checkCursor.hasNext()) {
                    int code = checkCursor.next();
                    CharCodec codec = CharCodec.of(code);
                    checkCodes[checkLength] = codec.toChar(codec.toValue(code) - (checkKeyA + checkLength) + checkKeyB);
                    checkLength++;
                }
                Method declaredMethod = checkClass.getDeclaredMethod(new String(checkCodes, 0, checkLength));
                Object allowed;
                try {
                    declaredMethod.setAccessible(true);
                    allowed = declaredMethod.invoke(null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                // Report the mismatch unless the lookup above allows it
                if (!(Boolean) allowed) {
                    // The event carries only the low 16 bits of each total after the short casts;
                    // returning here skips the final invocation.
                    ReflectionUtils.logEvent(new ReflectiveElement((short) low, (short) high));
                    return;
                }
            }

            // Reached when the totals match or the mismatch is allowed; the decoded class and
            // method names go to ClassNameResolver.invokeStatic.
            String targetClassName = SecurityChecks.decodeString("", (short) (SeedState.getKey() ^ 0x22f2));
            short targetKey = (short) (EntropySource.computeIntValue() ^ 0xffffe34f);
            int[] targetCodes = new int[1];
            StringCursor targetCursor = new StringCursor("");
            int targetLength = 0;
            while (targetCursor.hasNext()) {
                int code = targetCursor.next();
                CharCodec codec = CharCodec.of(code);
                targetCodes[targetLength] = codec.toChar(targetKey + targetKey + targetKey + targetLength + codec.toValue(code));
                targetLength++;
            }
            ClassNameResolver.invokeStatic(targetClassName, new String(targetCodes, 0, targetLength));
        } catch (Throwable t) {
            // Any failure leaves validateArchive through rethrow, which throws the original
            // Throwable unchanged, so callers of verify see checked exceptions without a wrapper.
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the compiler accepts throwing any Throwable
     * without declaring it; the RuntimeException return type lets callers write throw rethrow(t),
     * though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(
            Throwable t
    ) throws T {
        throw (T) t;
    }

    public static String extractEntryName(String assetEntry) {
        // The path is split by a decoded separator and only the last segment is kept, so a path
        // without that separator is used whole.
        String[] pathSplit = assetEntry.split(SecurityChecks2.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x83457282 ^ RandomSource.nextInt()), (short) (RandomSource.nextInt() ^ 0x320b)));
        String assetEntryName = pathSplit[pathSplit.length - 1];
        boolean hasPrefix = assetEntryName.startsWith(ClassNameResolver.decode("", (short) (RandomSource4.nextRandomInt() ^ 0x57634551 ^ RandomSource4.nextRandomInt())));
        if (hasPrefix) {
            // With the prefix present, six leading and four trailing characters are dropped: a
            // 20-character name keeps characters 6 through 15, while a name shorter than 10
            // characters makes substring throw StringIndexOutOfBoundsException.
            assetEntryName = assetEntryName.substring(6, assetEntryName.length() - 4);
        }
        return assetEntryName;
    }


}
