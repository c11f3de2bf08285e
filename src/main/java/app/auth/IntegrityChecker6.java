/*
 * Folds 16-bit checksum pairs read from application archives into two XOR accumulators, compares
 * them with expected values from ChecksumUtil, and calls one of two statically invoked handlers
 * depending on the result. verify does a guarded threshold update, runs pending tasks and sets
 * DefaultValues2.defaultLabel before calling checkArchive. checkArchive filters paths from
 * ReflectiveLoader.collectAppMetadata through simpleClassName and opens each match as a ZipFile by
 * reflection. It reads a 32-byte header from each entry whose label fits a pattern, and also folds
 * in values from a map in a reflectively read static field. Class and method names are decoded at
 * run time.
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

public class IntegrityChecker6 {

    static {

        // Gives the shared buffer a zero-length array rather than null once the class is
        // initialized.
        buffer = newEmptyBuffer();
    }

    /**
     * Returns a new zero-length array on each call, so separate callers get separate instances.
     */
    public static byte[] newEmptyBuffer() {

        byte[] temp_new = {};
        return temp_new;
    }

    public static byte[] buffer;
    public static Map<ByteArrayWrapper, Integer> checksums;

    public static void verify() throws Exception {
        // Integer.reverseBytes moves the low byte of RuntimeCounter.value to the top, so the test
        // below holds exactly when that byte is 0x80 or more; for example 0x00000080 becomes
        // 0x80000000, which is negative.
        int _checksum = Integer.reverseBytes(RuntimeCounter.value);

        if (_checksum < 0x0) {
            if (ReflectionUtils.checkCode(Defaults2.count)) {
                // The XOR is zero only when the reversed counter equals
                // DefaultValues.defaultLabel.hashCode(), so the update needs all three conditions
                // at once.
                int checksum = _checksum ^ DefaultValues.defaultLabel.hashCode();
                if (checksum == 0) {
                    // lastIndexOf gives -1 when the decoded text does not occur in
                    // Defaults2.label, so the value passed is then Defaults5.counter minus one.
                    ZipScanner.updateThreshold(Defaults5.counter + Defaults2.label.lastIndexOf(ReflectionHelper
                            .decodeString(
                                    "",
                                    (short) (EntropySource.computeIntValue() ^ 0xE285E34F
                                            ^ PcgRandom.getInt()))));
                }
            }
        }

        ThreadTaskScheduler.runPending();
        DefaultValues2.defaultLabel = DeviceIntegrityChecks.decodeWith(
                "",
                (short) (EntropySource.computeIntValue() ^ 0xFFFFA18C),
                (short) (EntropySource.computeIntValue() ^ 0xFFFFBDC2));
        // The archive check runs after the label is set and whether or not the threshold update
        // ran; anything it throws escapes through sneakyThrow.
        IntegrityChecker6.checkArchive();
    }

    public static void checkArchive() {
        try {
            // When the device is flagged suspicious the method returns before any check, so
            // neither handler at the end is invoked.
            if (DeviceIntegrityChecks.isSuspicious())
                return;
            List<String> classesList = ReflectiveLoader.collectAppMetadata();
            int[] rawA = ChecksumUtil.getTableA();
            int[] rawB = ChecksumUtil.getTableB();
            // totalCount picks which numbered entry of the first archive gets the digest
            // adjustment, and remainingBytesForCount must reach exactly zero once that archive's
            // entry count is subtracted.
            int totalCount = ChecksumUtil.getCount();
            int remainingBytesForCount = ChecksumUtil.getOffset();
            long expectedTotal = ChecksumUtil.getTotal();
            // Each expected value joins two table slots as high and low byte; for example slots
            // holding 0x12 and 0x34 give (0x12 << 8) + 0x34 = 0x1234. The indices for expectedA
            // are computed at run time, while expectedB always uses slots 0 and 1.
            long expectedA = (rawA[0xF15EA4D4 ^ MersenneTwister.nextInt()] << 8) +
                    rawA[0xE7A92062 ^ SeedState.getKey()];
            long expectedB = (rawA[0x0] << 8) + rawA[0x1];

            int firstKey = RandomSource4.nextRandomInt() ^ 0xA89CFCF4;
            int secondKey = EntropySource.computeIntValue() ^ 0xE2859CE8;
            String classToFind = SecurityChecks.decodeStringWithOffset(
                    "",
                    (short) (firstKey ^ PcgRandom.getInt()),
                    (short) (secondKey ^ PcgRandom.getInt()));
            String storedFieldName = HostFileReader.decodeString(
                    "",
                    (short) (MersenneTwister.nextInt() ^ 0xFFFFE883));

            Object registryValue = null;

            // Any failure to load the class, find the field or read it leaves registryValue null,
            // which skips the sibling loop later; setAccessible lets a private static field be
            // read.
            try {
                Class<?> regClass = Class.forName(classToFind);
                Field field = regClass.getDeclaredField(storedFieldName);
                field.setAccessible(true);
                registryValue = field.get(null);
            } catch (Throwable ignored) {
                // ok if field not found
            }
            // A non-null value that is not a Map throws ClassCastException here, and the outer
            // catch rethrows it.
            Map<?, ?> siblingChecksums = (Map<?, ?>) registryValue;
            // Compiled once and reused for every entry; its first capture group supplies the entry
            // number.
            Pattern digitPattern = Pattern.compile(EnvironmentProbe.decodeString("",
                    (short) (EntropySource.computeIntValue() ^ 0xFFFFDB44),
                    (short) (EntropySource.computeIntValue() ^ 0xFFFFB6DD)));

            long accumulatedA = 0L;
            long accumulatedB = 0L;
            // Stays true until the first archive whose simple name passes the filter has been
            // handled; that archive alone feeds remainingBytesForCount and the digest adjustment.
            boolean processXOR = true;

            for (String entryName : classesList) {
                String simpleEntryName = simpleClassName(entryName);

                // Each code point of the expected name is shifted back through its CharCodec by
                // (index * nameStep ^ nameKey); a result longer than its array throws, as in every
                // decoding loop here, and ends the check through the outer catch. Paths whose
                // simple name differs are skipped and change no total.
                short nameKey = (short) (RandomSource2.nextInt2() ^ 0xC1D);
                short nameStep = (short) (RandomSource2.nextInt2() ^ 0x53E);
                int[] nameCodePoints = new int[8];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameLength = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    nameCodePoints[nameLength] = codec.fromValue(
                            codec.toValue(codePoint) - (nameLength * nameStep ^ nameKey));
                    nameLength++;
                }
                if (!simpleEntryName.equals(new String(nameCodePoints, 0, nameLength))) {
                    continue;
                }

                // The class name is rebuilt by adding zipKey, zipOffset and the index to each code
                // point.
                short zipKey = (short) (SeedState.getKey() ^ 0x1B7B);
                short zipOffset = (short) (SeedState.getKey() ^ 0x7D40);
                int[] zipCodePoints = new int[21];
                CodePointIterator zipIterator = new CodePointIterator("");
                int zipLength = 0;
                while (zipIterator.hasNext()) {
                    int codePoint = zipIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    zipCodePoints[zipLength] = codec.fromValue(
                            zipKey + zipLength + codec.toValue(codePoint) + zipOffset);
                    zipLength++;
                }
                String zipClassName = new String(zipCodePoints, 0, zipLength);

                // Entries counted in the archive; stays 0 when it cannot be opened or listed
                int entryCount = 0;
                ZipFile storeInstance = null;
                Class<?> storeClass = null;
                try {
                    storeClass = Class.forName(zipClassName);
                } catch (Throwable ignored) {
                    // the archive is then left uncounted
                }
                if (storeClass != null) {
                    String pathTypeName = ReflectionHelper.decodeString("",
                            (short) (PcgRandom.getInt() ^ 0x1A2A));
                    try {
                        // The archive is opened through a public one-argument constructor whose
                        // parameter type is named by pathTypeName, with the path as the argument.
                        Constructor<?> ctor = storeClass.getConstructor(Class.forName(pathTypeName));
                        Object created;
                        try {
                            ctor.setAccessible(true);
                            // InvocationTargetException is unwrapped so the constructor's own
                            // exception reaches the catch below; a result that is not a ZipFile
                            // fails its cast in the same catch, leaving entryCount at 0.
                            created = ctor.newInstance(entryName);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        storeInstance = (ZipFile) created;
                    } catch (Throwable ignored) {
                        // the archive is then left uncounted
                    }
                }

                // Only an opened archive is listed, read and closed; otherwise entryCount stays 0
                // and the archive still updates the totals below.
                if (storeInstance != null) {
                    short ownerKey = (short) (MersenneTwister.nextInt() ^ 0xFFFF8E71);
                    short ownerOffset = (short) (MersenneTwister.nextInt() ^ 0xFFFFE289);
                    int[] ownerCodePoints = new int[21];
                    CodePointIterator ownerIterator = new CodePointIterator("");
                    int ownerLength = 0;
                    while (ownerIterator.hasNext()) {
                        int codePoint = ownerIterator.nextCodePoint();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        ownerCodePoints[ownerLength] = codec.fromValue(
                                codec.toValue(codePoint) - (ownerKey + ownerLength) + ownerOffset);
                        ownerLength++;
                    }
                    String entriesOwnerName = new String(ownerCodePoints, 0, ownerLength);

                    // Holds the first error from listing or reading entries; it stops the entry
                    // loop and selects the second close path.
                    Throwable failure = null;
                    Enumeration<?> infoEntries = null;
                    Class<?> entriesOwner = null;
                    try {
                        entriesOwner = Class.forName(entriesOwnerName);
                    } catch (Throwable e) {
                        failure = e;
                    }
                    // entriesOwner is null only when its load failed and failure is already set,
                    // so the loop below only runs with an enumeration in hand.
                    if (entriesOwner != null) {
                        String entriesMethodName = SecurityChecks2.decodeWithKey("",
                                (short) (MersenneTwister.nextInt() ^ 0xFFFFBB4A));
                        try {
                            Method entriesMethod = entriesOwner.getMethod(entriesMethodName);
                            Object entriesResult;
                            try {
                                entriesMethod.setAccessible(true);
                                entriesResult = entriesMethod.invoke(storeInstance);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            infoEntries = (Enumeration<?>) entriesResult;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }

                    if (failure == null) {
                        while (true) {
                            ZipEntry infoEntry;
                            try {
                                // An error from the enumeration ends the whole loop rather than
                                // skipping one entry.
                                if (!infoEntries.hasMoreElements()) {
                                    break;
                                }
                                infoEntry = (ZipEntry) infoEntries.nextElement();
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }

                            // The entry class is resolved again for each entry, its name built by
                            // adding three times entryKey plus the index to each code point; a
                            // load failure ends the loop.
                            short entryKey = (short) (MersenneTwister.nextInt() ^ 0xFFFF9FEE);
                            int[] entryCodePoints = new int[22];
                            CodePointIterator entryIterator = new CodePointIterator("");
                            int entryLength = 0;
                            while (entryIterator.hasNext()) {
                                int codePoint = entryIterator.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                entryCodePoints[entryLength] = codec.fromValue(
                                        entryKey + entryKey + entryKey + entryLength + codec.toValue(codePoint));
                                entryLength++;
                            }
                            String entryClassName = new String(entryCodePoints, 0, entryLength);

                            Class<?> entryClass;
                            try {
                                entryClass = Class.forName(entryClassName);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }

                            short labelKey = (short) (RandomSource.nextInt() ^ 0x46CC);
                            int[] labelCodePoints = new int[7];
                            CodePointIterator labelIterator = new CodePointIterator("");
                            int labelLength = 0;
                            while (labelIterator.hasNext()) {
                                int codePoint = labelIterator.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                labelCodePoints[labelLength] = codec.fromValue(
                                        (labelKey ^ labelLength) + codec.toValue(codePoint));
                                labelLength++;
                            }
                            String entryLabelMethodName = new String(labelCodePoints, 0, labelLength);

                            int i;
                            byte[] _buffer;
                            byte[] counter;
                            byte[] bufferByte;
                            try {
                                // The label comes from a no-argument method on the entry and must
                                // be a String, or the cast throws and the loop stops.
                                Method entryLabelMethod = entryClass.getMethod(entryLabelMethodName);
                                Object entryLabel;
                                try {
                                    entryLabelMethod.setAccessible(true);
                                    entryLabel = entryLabelMethod.invoke(infoEntry);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }

                                Matcher digitMatcher = digitPattern.matcher((String) entryLabel);

                                // Entries whose label does not fully match are skipped before
                                // entryCount is incremented, so they count nowhere.
                                if (!digitMatcher.matches())
                                    continue;

                                String digitMatch = digitMatcher.group(0x1);

                                // A capture such as "3" gives i = 3, and a missing or empty group
                                // gives 1; digits beyond the int range make parseInt throw, which
                                // stops the loop.
                                i = (digitMatch != null && !digitMatch.isEmpty()) ? Integer.parseInt(digitMatch) : 0x1;

                                // Fresh zeroed arrays for each entry: 8 leading bytes, a 4-byte
                                // counter and a 20-byte digest. If the stream below cannot be
                                // opened or read they stay zero and the entry still counts.
                                _buffer = new byte[0x8];
                                counter = new byte[0x4];
                                bufferByte = new byte[0x14];
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }

                            // The stream method takes the entry as its single argument, with the
                            // parameter type named by entryTypeName.
                            String streamOwnerName = TextDecoder.decode("",
                                    (short) (MersenneTwister.nextInt() ^ 0xFFFFF8D0));
                            Class<?> streamOwner = null;
                            try {
                                streamOwner = Class.forName(streamOwnerName);
                            } catch (Throwable ignored) {
                                // unread entries keep zeroed header bytes
                            }
                            if (streamOwner != null) {
                                String entryTypeName = NameDecoder.decode("",
                                        (short) (PcgRandom.getInt() ^ 0x391C),
                                        (short) (PcgRandom.getInt() ^ 0x7DA5));
                                Class<?>[] streamParameterTypes = null;
                                Object[] streamArguments = null;
                                try {
                                    streamParameterTypes = new Class<?>[]{Class.forName(entryTypeName)};
                                    streamArguments = new Object[]{infoEntry};
                                } catch (Throwable ignored) {
                                    // unread entries keep zeroed header bytes
                                }
                                if (streamParameterTypes != null) {
                                    short streamKey = (short) (SeedState.getKey() ^ 0x2D34);
                                    short streamStep = (short) (SeedState.getKey() ^ 0x4C04);
                                    int[] streamCodePoints = new int[14];
                                    CodePointIterator streamIterator = new CodePointIterator("");
                                    int streamLength = 0;
                                    while (streamIterator.hasNext()) {
                                        int codePoint = streamIterator.nextCodePoint();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int decodedValue = codec.toValue(codePoint);
                                        // By Java precedence the additions and product bind before
                                        // the XOR, so each code point gains KeyTable value ^
                                        // (streamKey + streamKey + index * streamStep).
                                        streamCodePoints[streamLength] = codec.fromValue(
                                                (KeyTable.values[streamLength % KeyTable.values.length]
                                                        ^ streamKey + streamKey + streamLength * streamStep)
                                                        + decodedValue);
                                        streamLength++;
                                    }
                                    String streamMethodName = new String(streamCodePoints, 0, streamLength);
                                    try {
                                        Method getInputStream = streamOwner.getMethod(streamMethodName,
                                                streamParameterTypes);
                                        Object stream;
                                        try {
                                            getInputStream.setAccessible(true);
                                            stream = getInputStream.invoke(storeInstance, streamArguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // The three reads must keep this order because they
                                        // consume consecutive header fields; try-with-resources
                                        // closes the stream even when a read fails.
                                        try (InputStream is = (InputStream) stream) {
                                            SecurityUtils.readFully(is, _buffer, 0x8);
                                            SecurityUtils.readFully(is, counter, 0x4);
                                            SecurityUtils.readFully(is, bufferByte, 0x14);
                                        }
                                    } catch (Throwable ignored) {
                                        // unread entries keep zeroed header bytes
                                    }
                                }
                            }
                            // Counted for every entry whose label matched, including entries whose
                            // header could not be read.
                            entryCount++;

                            long externalVCount;
                            int uHigh;
                            int uLow;
                            try {
                                // Both counts are little-endian 16-bit values; for example counter
                                // bytes {0x34, 0x12, 0x78, 0x56} give V = 0x1234 and U = 0x5678.
                                externalVCount = (ReflectionUtils.toUnsignedInt(counter[0x1]) << 8)
                                        + ReflectionUtils.toUnsignedInt(counter[0x0]);
                                uHigh = ReflectionUtils.toUnsignedInt(counter[0x3]) << 8;
                                uLow = ReflectionUtils.toUnsignedInt(counter[0x2]);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            long externalUCount = uHigh + uLow;

                            // In every archive after the first, and for entries of the first
                            // archive whose number differs from totalCount, the pair is folded in
                            // as read.
                            if (!processXOR || i != totalCount) {
                                accumulatedA ^= externalVCount;
                                accumulatedB ^= externalUCount;
                                continue;
                            }

                            // Digest positions are weighted downward from expectedTotal minus 12,
                            // one step per byte.
                            long _total = expectedTotal - 12L;

                            try {
                                // Adler-style sums modulo 65521 over the 20 digest bytes
                                for (int n = 0; n < 20; n++) {
                                    // reduced is (rawB[n] - byte) modulo 65521, with 65521 added
                                    // first so a byte larger than a non-negative rawB[n] still
                                    // gives a non-negative result; for example rawB[n] = 10 and
                                    // byte 3 give 7, and with _total = 100 at n = 0 the weight is
                                    // 100, adding 700 to U.
                                    long weight = (_total - n) % 65521L;
                                    long reduced = (rawB[n] + 65521 - ReflectionUtils.toUnsignedInt(bufferByte[n]))
                                            % 65521;
                                    externalVCount = (externalVCount + 65521L + reduced) % 65521L;
                                    externalUCount = (externalUCount + 65521L + reduced * weight % 65521L) % 65521L;
                                }

                                // The masks are taken from the digest bytes through ChecksumUtil
                                // and XORed onto the adjusted pair before it joins the
                                // accumulators.
                                long vMask = (ChecksumUtil.vHighByte(bufferByte) << 8)
                                        + ChecksumUtil.vLowByte(bufferByte);
                                long uMask = (ChecksumUtil.uHighByte(bufferByte) << 8)
                                        + ChecksumUtil.uLowByte(bufferByte);
                                externalVCount ^= vMask;
                                externalUCount ^= uMask;
                                accumulatedA ^= externalVCount;
                                accumulatedB ^= externalUCount;
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                    }

                    // After a clean listing the archive is closed by reflection, and any close
                    // error is dropped.
                    if (failure == null) {
                        String cleanupOwnerName = SecurityChecks2.decodeWithKeyPair("",
                                (short) (RandomSource4.nextRandomInt() ^ 0xFFFFB911),
                                (short) (RandomSource4.nextRandomInt() ^ 0xFFFFDEF8));
                        Class<?> cleanupOwner = null;
                        try {
                            cleanupOwner = Class.forName(cleanupOwnerName);
                        } catch (Throwable ignored) {
                            // release failures are ignored
                        }
                        if (cleanupOwner != null) {
                            short closeKey = (short) (RandomSource2.nextInt2() ^ 0x5971);
                            int[] closeCodePoints = new int[5];
                            CodePointIterator closeIterator = new CodePointIterator("");
                            int closeLength = 0;
                            while (closeIterator.hasNext()) {
                                int codePoint = closeIterator.nextCodePoint();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                closeCodePoints[closeLength] = codec.fromValue(codec.toValue(codePoint)
                                        - (KeyTable.values[closeLength % KeyTable.values.length]
                                                ^ closeKey + closeLength));
                                closeLength++;
                            }
                            String closeMethodName = new String(closeCodePoints, 0, closeLength);
                            try {
                                Method closeMethod = cleanupOwner.getMethod(closeMethodName);
                                try {
                                    closeMethod.setAccessible(true);
                                    closeMethod.invoke(storeInstance);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                            } catch (Throwable ignored) {
                                // release failures are ignored
                            }
                        }
                    } else {
                        // On a listing failure the archive is closed through a second owner and
                        // method name; a close error is attached to the listing failure as
                        // suppressed, that failure is never rethrown, and the partial entryCount
                        // still applies.
                        short fallbackKey = (short) (RandomSource4.nextRandomInt() ^ 0xFFFF8544);
                        int[] fallbackCodePoints = new int[21];
                        CodePointIterator fallbackIterator = new CodePointIterator("");
                        int fallbackLength = 0;
                        while (fallbackIterator.hasNext()) {
                            int codePoint = fallbackIterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            fallbackCodePoints[fallbackLength] = codec.fromValue(
                                    codec.toValue(codePoint) - (fallbackKey ^ fallbackLength));
                            fallbackLength++;
                        }
                        String cleanupOwnerName = new String(fallbackCodePoints, 0, fallbackLength);

                        Throwable closeFailure = null;
                        Class<?> cleanupOwner = null;
                        try {
                            cleanupOwner = Class.forName(cleanupOwnerName);
                        } catch (Throwable e) {
                            closeFailure = e;
                        }
                        if (cleanupOwner != null) {
                            String closeMethodName = CodeGuardUtil.decode("",
                                    (short) (SeedState.getKey() ^ 0x7D9B));
                            try {
                                Method closeMethod = cleanupOwner.getMethod(closeMethodName);
                                try {
                                    closeMethod.setAccessible(true);
                                    closeMethod.invoke(storeInstance);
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
                                // the failure itself is dropped as well
                            }
                        }
                    }
                }

                // For the first archive the entry count is subtracted from the expected remainder,
                // and for later ones it is XORed into both accumulators; for example 5 counted
                // entries against an offset of 5 leave the 0 the final comparison needs.
                if (processXOR) {
                    remainingBytesForCount -= entryCount;
                } else {
                    accumulatedA ^= entryCount;
                    accumulatedB ^= entryCount;
                }

                // Cleared after the first archive that passed the name filter, whether or not it
                // could be opened.
                processXOR = false;
            }

            if (siblingChecksums != null) {
                for (Map.Entry<?, ?> entry : siblingChecksums.entrySet()) {
                    // Positions 2 and 3 of the split value form V and positions 0 and 1 form U, so
                    // a split of {0x56, 0x78, 0x12, 0x34} gives V = 0x1234 and U = 0x5678. A value
                    // that is not an Integer throws ClassCastException, rethrown by the outer
                    // catch.
                    int[] checksumBytes = ChecksumUtil.splitBytes((Integer) entry.getValue());
                    int vHigh = checksumBytes[0x2];
                    int vLow = checksumBytes[0x3];
                    int uHigh = checksumBytes[0x0];
                    int uLow = checksumBytes[0x1];
                    long vChecksum = (vHigh << 8) + vLow;
                    long uChecksum = (uHigh << 8) + uLow;

                    accumulatedA ^= vChecksum;
                    accumulatedB ^= uChecksum;
                }
            }

            // Any one of the three differences is a mismatch; since the fold is XOR, two equal
            // contributions cancel each other.
            boolean mismatch = accumulatedA != expectedA ||
                    accumulatedB != expectedB || remainingBytesForCount != 0x0;

            boolean xorVerificationPassed = false;

            // On a mismatch a no-argument static method of a decoded class is called and a true
            // result overrides it; a null result fails when unboxed and escapes through the outer
            // catch.
            if (mismatch) {
                Class<?> markerClass = Class
                        .forName(DeviceIntegrityChecks.decode("",
                                (short) (RandomSource4.nextRandomInt() ^ 0xFFFF8E03)));
                short markerKey = (short) (PcgRandom.getInt() ^ 0x1FA7);
                short markerOffset = (short) (PcgRandom.getInt() ^ 0x1ED9);
                int[] markerCodePoints = new int[1];
                CodePointIterator markerIterator = new CodePointIterator("");
                int markerLength = 0;
                while (markerIterator.hasNext()) {
                    int codePoint = markerIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    markerCodePoints[markerLength] = codec.fromValue(
                            codec.toValue(codePoint) - (markerKey + markerLength) - markerOffset);
                    markerLength++;
                }
                Method markerMethod = markerClass.getDeclaredMethod(
                        new String(markerCodePoints, 0, markerLength));
                Object marker;
                try {
                    markerMethod.setAccessible(true);
                    marker = markerMethod.invoke(null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                xorVerificationPassed = (Boolean) marker;
            }

            if (mismatch && !xorVerificationPassed) {
                // The (short)(int) casts keep only the low 16 bits of each accumulator; for
                // example 0x12345 becomes 0x2345.
                new ChecksumMismatch((short) (int) accumulatedA, (short) (int) accumulatedB);

                // After the mismatch handler named here runs the method returns, so the handler
                // below runs only when the totals match or the override returned true.
                short strategyKey = (short) (RandomSource3.nextInt() ^ 0x3FCD);
                int[] strategyCodePoints = new int[5];
                CodePointIterator strategyIterator = new CodePointIterator("");
                int strategyLength = 0;
                while (strategyIterator.hasNext()) {
                    int codePoint = strategyIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    strategyCodePoints[strategyLength] = codec.fromValue(
                            codec.toValue(codePoint) - (strategyKey + strategyKey + strategyLength));
                    strategyLength++;
                }
                String strategyClass = new String(strategyCodePoints, 0, strategyLength);

                short strategyOffset = (short) (SeedState.getKey() ^ 0x3FDC);
                short strategyStep = (short) (SeedState.getKey() ^ 0x3DDD);
                int[] strategyMethodCodePoints = new int[1];
                CodePointIterator strategyMethodIterator = new CodePointIterator("");
                int strategyMethodLength = 0;
                while (strategyMethodIterator.hasNext()) {
                    int codePoint = strategyMethodIterator.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    strategyMethodCodePoints[strategyMethodLength] = codec.fromValue(codec.toValue(codePoint)
                            - (KeyTable.values[strategyMethodLength % KeyTable.values.length]
                                    ^ strategyMethodLength * strategyStep + strategyOffset));
                    strategyMethodLength++;
                }
                String strategyMethod = new String(strategyMethodCodePoints, 0, strategyMethodLength);

                ReflectionHelper.invokeStaticMethod(strategyClass, strategyMethod);
                return;
            }

            // Reached when the totals match or the mismatch was overridden; its class and method
            // names are rebuilt like the others before the static call through ReflectionHelper.
            short handlerKey = (short) (RandomSource2.nextInt2() ^ 0x17DC);
            short handlerStep = (short) (RandomSource2.nextInt2() ^ 0x324C);
            int[] handlerCodePoints = new int[5];
            CodePointIterator handlerIterator = new CodePointIterator("");
            int handlerLength = 0;
            while (handlerIterator.hasNext()) {
                int codePoint = handlerIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                handlerCodePoints[handlerLength] = codec.fromValue(
                        codec.toValue(codePoint) - (handlerLength * handlerStep ^ handlerKey));
                handlerLength++;
            }
            String handlerClass = new String(handlerCodePoints, 0, handlerLength);

            short handlerOffset = (short) (PcgRandom.getInt() ^ 0x67C9);
            short handlerEnd = (short) (PcgRandom.getInt() ^ 0x4A0D);
            int[] handlerMethodCodePoints = new int[1];
            CodePointIterator handlerMethodIterator = new CodePointIterator("");
            int handlerMethodLength = 0;
            while (handlerMethodIterator.hasNext()) {
                int codePoint = handlerMethodIterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                handlerMethodCodePoints[handlerMethodLength] = codec.fromValue(
                        handlerOffset + handlerMethodLength + codec.toValue(codePoint) + handlerEnd);
                handlerMethodLength++;
            }
            String handlerMethod = new String(handlerMethodCodePoints, 0, handlerMethodLength);

            ReflectionHelper.invokeStaticMethod(handlerClass, handlerMethod);
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, leaves unchanged; the throw keyword only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Splits on a decoded separator pattern and keeps the last token; a token starting with the
     * decoded prefix is cut to end four characters early, from a start index computed at run time.
     * For example, with start index 2 a 10-character token keeps characters 2 to 5. Input made
     * only of separators splits to an empty array, and the index below throws.
     */
    public static String simpleClassName(String qualifiedName) {
        String[] tokens = qualifiedName.split(CodeGuardUtil.decode("",
                (short) (RandomSource4.nextRandomInt() ^ 0xA89C8E59 ^ SeedState.getKey())));
        String last = tokens[tokens.length - 0x1];
        String requiredPrefix = DeviceIntegrityChecks.decode("",
                (short) (RandomSource4.nextRandomInt() ^ 0xA89C9F09 ^ SeedState.getKey()));

        if (last.startsWith(requiredPrefix)) {
            int endIndex = last.length() - 0x4;
            // substring throws when the token is shorter than four characters or the start index
            // exceeds length minus 4.
            String trimmed = last.substring(RandomSource3.nextInt() ^ 0x83455EA3, endIndex);
            return trimmed;
        }

        return last;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original object is thrown; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) to end their
        // control flow.
        throw (T) thrown;
    }

}
