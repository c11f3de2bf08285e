/*
 * Checks entries of a list of archive paths against expected values and, on a mismatch that no
 * override excuses, hands the computed values to EnvironmentProbe. verifyArchive runs setup calls
 * and a label loop, then calls scanArchive. scanArchive keeps the paths whose base name matches a
 * decoded name, opens each reflectively as a ZipFile and folds 16-bit values from every entry
 * matching a pattern into two XOR accumulators. It then folds in entry counts and an optional
 * registry map, compares both results and an entry total with values from ChecksumUtil, and either
 * reports or calls a reflectively named static method.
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

public class ZipChecksumVerifier {
    /**
     * Built once, when the class loads, through createEmptyBytes.
     */
    public static byte[] EMPTY_BYTES = createEmptyBytes();
    public static byte[] createEmptyBytes() { return new byte[]{}; }

    public static Map<ByteArrayWrapper, Integer> entries;

    /**
     * The three setup calls run in this order before the label is built; the label is
     * DefaultValues2.defaultLabel plus a decoded suffix whose two keys come from successive
     * RandomSource4 outputs.
     */
    public static void verifyArchive() throws Exception {
        ObfuscatedStrings.adjustAngle(GlobalState.ratio);
        SdkInitializer.onProgress(Counters.count);
        ThreadTaskScheduler.runPending();
        String label = DefaultValues2.defaultLabel + Diagnostics2.decodeString("",
                (short) (RandomSource4.nextRandomInt() ^ 0xffffc5f2), (short) (RandomSource4.nextRandomInt() ^ 0xffffa2dc));
        // Loops while SecurityChecks.isHostMonitored holds and either the RuntimeCounter limit
        // check fails or the label matches a decoded pattern; the body leaves once the label fails
        // a second pattern, and scanArchive runs after the loop ends.
        while (SecurityChecks.isHostMonitored(Counters.count)
                && (!HostFileReader.isWithinLimit(RuntimeCounter.value) || label.matches(ReflectiveLoader2.decodeString("",
                        (short) (SeedState.getKey() ^ 0x1856dbe9 ^ MersenneTwister.nextInt()),
                        (short) (MersenneTwister.nextInt() ^ 0xffffb028))))) {
            // mask is combined with a later nextInt() value, so the second decode key depends on
            // two generator outputs.
            int mask = MersenneTwister.nextInt() ^ 0xea14c2d;
            if (!label.matches(SecurityChecks.decodeStringWithOffset("", (short) (MersenneTwister.nextInt() ^ 0xffff93f6),
                    (short) (mask ^ MersenneTwister.nextInt())))) {
                break;
            }
        }
        scanArchive();
    }

    /**
     * Any Throwable, checked or not, leaves through sneakyThrow, so callers get it without a
     * throws clause; when DeviceIntegrityChecks.isSuspicious() is true the method returns before
     * any check.
     */
    public static void scanArchive() {
        try {
            if (DeviceIntegrityChecks.isSuspicious()) {
                return;
            }
            // Candidate paths; each is compared by base name with a decoded name before it is
            // opened.
            List<String> classNames = ReflectiveLoader.collectAppMetadata();
            // Expected values: headerBytesA gives the two targets, headerBytesB gives 20 bytes
            // used to adjust one entry, commentLen selects that entry by number, remaining is the
            // entry total for the first matching path, and headerPos sets the adjustment weights.
            int[] headerBytesA = ChecksumUtil.expectedHeader();
            int[] headerBytesB = ChecksumUtil.expectedDigest();
            int commentLen = ChecksumUtil.firstEntryIndex();
            int remaining = ChecksumUtil.expectedEntryCount();
            long headerPos = ChecksumUtil.digestBase();
            // Each target joins a high byte shifted left by 8 with a low byte, so bytes 0x12 and
            // 0x34 give 0x1234; accA must end equal to hdrVerA and accB to hdrVerB.
            long hdrVerA = (headerBytesA[MersenneTwister.nextInt() ^ 0xf15ea4d4] << 8) + headerBytesA[3];
            long hdrVerB = (headerBytesA[0] << 8) + headerBytesA[1];
            // Marks the first path that passes the name filter, not the first in the list; it
            // stays true across all entries of that path and is cleared at the end of its
            // iteration.
            boolean isFirstEntry = true;
            // Class and field names for the optional registry are decoded with keys from different
            // generators.
            String registryClassName = StringDecoderD.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x42bf));
            int fieldKey = PcgRandom.getInt() ^ 0x5d76afef;
            String registryFieldName = ZipScanner.decodeLabel("", (short) (MersenneTwister.nextInt() ^ fieldKey));
            // The registry is optional; a failed lookup leaves it null.
            Object registry = null;
            try {
                // Reads a static field, making it accessible first; a missing class or field is
                // swallowed by the empty catch.
                Field mapField = Class.forName(registryClassName).getDeclaredField(registryFieldName);
                mapField.setAccessible(true);
                registry = mapField.get(null);
            } catch (Throwable ignored) {
            }
            // The cast checks only for Map; a null registry passes and skips the fold at the end.
            Map<String, Integer> fileMultiplicity = (Map<String, Integer>) registry;
            // The first capture group of this pattern holds an entry's number, and a name must
            // match the whole pattern to be counted.
            Pattern pZipX = Pattern.compile(SecurityChecks2.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0xffffe8c0)));
            // Both start at zero and take, by XOR, each counted entry's values, the counts of
            // later paths and the registry values, so their order does not matter.
            long accA = 0, accB = 0;
            for (String apk : classNames) {
                String simple = baseName(apk);
                // The expected base name is rebuilt code by code from CharCodeReader output with
                // two keys; the buffer holds eight codes.
                short nameKeyA = (short) (EntropySource.computeIntValue() ^ 0xffffcf17);
                short nameKeyB = (short) (EntropySource.computeIntValue() ^ 0xfffff05e);
                int[] nameCodes = new int[8];
                CharCodeReader nameReader = new CharCodeReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int code = nameReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    nameCodes[nameLength] = kind.mapValue((nameLength * nameKeyB ^ nameKeyA) + kind.valueOffset(code));
                    nameLength++;
                }
                // A non-matching path is skipped before it can change count, remaining,
                // isFirstEntry or either accumulator.
                if (!simple.equals(new String(nameCodes, 0, nameLength))) {
                    continue;
                }
                // Each code of the class name mixes a CipherKeys.table entry, cycled by position
                // modulo the table length, with two keys and the position.
                short zipClassKeyA = (short) (PcgRandom.getInt() ^ 0x7ce4);
                short zipClassKeyB = (short) (PcgRandom.getInt() ^ 0x288c);
                int[] zipClassCodes = new int[21];
                CharCodeReader zipClassReader = new CharCodeReader("");
                int zipClassLength = 0;
                while (zipClassReader.hasNext()) {
                    int code = zipClassReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    int offset = kind.valueOffset(code);
                    zipClassCodes[zipClassLength] = kind.mapValue((CipherKeys.table[zipClassLength % CipherKeys.table.length]
                            ^ zipClassKeyA + zipClassKeyA + zipClassLength * zipClassKeyB) + offset);
                    zipClassLength++;
                }
                String zipFileClassName = new String(zipClassCodes, 0, zipClassLength);
                // Number of pattern-matching entries processed for this path; it stays zero when
                // the path cannot be opened.
                int count = 0;
                Class<?> zipFileClass = null;
                try {
                    // A class that fails to load leaves zipFileClass null, so this path adds a
                    // count of zero.
                    zipFileClass = Class.forName(zipFileClassName);
                } catch (Throwable ignored) {
                }
                if (zipFileClass != null) {
                    short pathTypeKeyA = (short) (RandomSource2.nextInt2() ^ 0x6f26);
                    short pathTypeKeyB = (short) (RandomSource2.nextInt2() ^ 0x44fb);
                    int[] pathTypeCodes = new int[16];
                    CharCodeReader pathTypeReader = new CharCodeReader("");
                    int pathTypeLength = 0;
                    while (pathTypeReader.hasNext()) {
                        int code = pathTypeReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        pathTypeCodes[pathTypeLength] = kind.mapValue(pathTypeKeyA + pathTypeLength + kind.valueOffset(code) - pathTypeKeyB);
                        pathTypeLength++;
                    }
                    String pathTypeName = new String(pathTypeCodes, 0, pathTypeLength);
                    ZipFile zf = null;
                    try {
                        // Builds the archive through a one-argument constructor given the path;
                        // the target exception is unwrapped, and any failure leaves zf null and
                        // the path uncounted.
                        Class<?>[] pathTypes = {Class.forName(pathTypeName)};
                        Object[] pathArguments = {apk};
                        Constructor<?> constructor = zipFileClass.getConstructor(pathTypes);
                        Object instance;
                        try {
                            constructor.setAccessible(true);
                            instance = constructor.newInstance(pathArguments);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        zf = (ZipFile) instance;
                    } catch (Throwable ignored) {
                    }
                    if (zf != null) {
                        // The entries method is looked up on a decoded owner class and invoked on
                        // zf.
                        String entriesOwnerName = ObfuscatedStrings.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffffb836));
                        // Holds the first error of the entry walk; once set, later stages are
                        // skipped and the archive is released through the failure branch.
                        Throwable failure = null;
                        Class<?> entriesOwner = null;
                        try {
                            entriesOwner = Class.forName(entriesOwnerName);
                        } catch (Throwable e) {
                            failure = e;
                        }
                        Enumeration<?> ee = null;
                        if (failure == null) {
                            String entriesMethodName = DeviceChecks.decode("", (short) (RandomSource2.nextInt2() ^ 0x75ab));
                            try {
                                // getMethod with a null parameter list finds a no-argument method,
                                // and invoke with null passes no arguments.
                                Method entriesMethod = entriesOwner.getMethod(entriesMethodName, null);
                                Object result;
                                try {
                                    entriesMethod.setAccessible(true);
                                    result = entriesMethod.invoke(zf, null);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                ee = (Enumeration<?>) result;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        if (failure == null) {
                            // The walk ends at the end of the enumeration or at the first error,
                            // which is kept in failure.
                            while (true) {
                                ZipEntry ze;
                                try {
                                    if (!ee.hasMoreElements()) {
                                        break;
                                    }
                                    ze = (ZipEntry) ee.nextElement();
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                // The entry class name is rebuilt per entry with a fresh
                                // RandomSource2 key.
                                short entryClassKey = (short) (RandomSource2.nextInt2() ^ 0x4429);
                                int[] entryClassCodes = new int[22];
                                CharCodeReader entryClassReader = new CharCodeReader("");
                                int entryClassLength = 0;
                                while (entryClassReader.hasNext()) {
                                    int code = entryClassReader.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(code);
                                    int offset = kind.valueOffset(code);
                                    entryClassCodes[entryClassLength] = kind.mapValue((CipherKeys.table[entryClassLength % CipherKeys.table.length]
                                            ^ entryClassKey + entryClassKey + entryClassLength) + offset);
                                    entryClassLength++;
                                }
                                String entryClassName = new String(entryClassCodes, 0, entryClassLength);
                                Class<?> entryClass;
                                try {
                                    // Unlike the stream lookup below, a missing entry class ends
                                    // the whole walk as a failure.
                                    entryClass = Class.forName(entryClassName);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                short nameMethodKey = (short) (RandomSource4.nextRandomInt() ^ 0xffff897e);
                                int[] nameMethodCodes = new int[7];
                                CharCodeReader nameMethodReader = new CharCodeReader("");
                                int nameMethodLength = 0;
                                while (nameMethodReader.hasNext()) {
                                    int code = nameMethodReader.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(code);
                                    // Each name code subtracts three times the key plus the
                                    // position from the code's offset.
                                    nameMethodCodes[nameMethodLength] = kind.mapValue(kind.valueOffset(code)
                                            - (nameMethodKey + nameMethodKey + nameMethodKey + nameMethodLength));
                                    nameMethodLength++;
                                }
                                String nameMethodName = new String(nameMethodCodes, 0, nameMethodLength);
                                int x;
                                byte[] crcBytes;
                                byte[] CRCbytes;
                                byte[] remainder;
                                try {
                                    // Entry names that fail the pattern are skipped with continue,
                                    // so they add nothing to count or the accumulators.
                                    Method nameMethod = entryClass.getMethod(nameMethodName, null);
                                    Object entryName;
                                    try {
                                        nameMethod.setAccessible(true);
                                        entryName = nameMethod.invoke(ze, null);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    Matcher m = pZipX.matcher((String) entryName);
                                    if (!m.matches()) {
                                        continue;
                                    }
                                    String xs = m.group(1);
                                    // A missing or empty group counts as entry number 1, and a
                                    // captured 7 gives x = 7; a group Integer.parseInt rejects
                                    // ends the walk as a failure.
                                    x = (xs == null || xs.isEmpty()) ? 1 : Integer.parseInt(xs);
                                    // Fresh buffers per matching entry, filled in this order from
                                    // the entry's stream: 8 bytes, then 4, then 20.
                                    crcBytes = new byte[8];
                                    CRCbytes = new byte[4];
                                    remainder = new byte[20];
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                short streamOwnerKeyA = (short) (KeySource.nextKey() ^ 0x1515);
                                short streamOwnerKeyB = (short) (KeySource.nextKey() ^ 0x908);
                                int[] streamOwnerCodes = new int[21];
                                CharCodeReader streamOwnerReader = new CharCodeReader("");
                                int streamOwnerLength = 0;
                                while (streamOwnerReader.hasNext()) {
                                    int code = streamOwnerReader.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(code);
                                    streamOwnerCodes[streamOwnerLength] = kind.mapValue(kind.valueOffset(code)
                                            - (streamOwnerKeyA + streamOwnerLength) - streamOwnerKeyB);
                                    streamOwnerLength++;
                                }
                                // If the stream owner class cannot be loaded, the reads are
                                // skipped but the entry is still counted below.
                                String streamOwnerName = new String(streamOwnerCodes, 0, streamOwnerLength);
                                Class<?> streamOwner = null;
                                try {
                                    streamOwner = Class.forName(streamOwnerName);
                                } catch (Throwable ignored) {
                                }
                                if (streamOwner != null) {
                                    String entryTypeName = HostFileReader.decode("", (short) (PcgRandom.getInt() ^ 0x7ff2));
                                    Class<?>[] streamParameterTypes = null;
                                    Object[] streamArguments = null;
                                    try {
                                        // Loads the parameter type for the stream lookup; failure
                                        // leaves streamParameterTypes null and skips the read.
                                        streamParameterTypes = new Class<?>[]{Class.forName(entryTypeName)};
                                        streamArguments = new Object[]{ze};
                                    } catch (Throwable ignored) {
                                    }
                                    if (streamParameterTypes != null) {
                                        short streamMethodKeyA = (short) (RandomSource4.nextRandomInt() ^ 0xffff9308);
                                        short streamMethodKeyB = (short) (RandomSource4.nextRandomInt() ^ 0xffffd63d);
                                        int[] streamMethodCodes = new int[14];
                                        CharCodeReader streamMethodReader = new CharCodeReader("");
                                        int streamMethodLength = 0;
                                        while (streamMethodReader.hasNext()) {
                                            int code = streamMethodReader.nextChar();
                                            SymbolKind kind = SymbolKind.forCode(code);
                                            streamMethodCodes[streamMethodLength] = kind.mapValue(kind.valueOffset(code)
                                                    - (CipherKeys.table[streamMethodLength % CipherKeys.table.length]
                                                    ^ streamMethodLength * streamMethodKeyB + streamMethodKeyA));
                                            streamMethodLength++;
                                        }
                                        // The method name mixes a cycled CipherKeys.table entry
                                        // with the position times one key plus the other.
                                        String streamMethodName = new String(streamMethodCodes, 0, streamMethodLength);
                                        try {
                                            Method streamMethod = streamOwner.getMethod(streamMethodName, streamParameterTypes);
                                            Object stream;
                                            try {
                                                streamMethod.setAccessible(true);
                                                // Opens the entry's input stream on zf, given the
                                                // entry itself; try-with-resources closes it even
                                                // when a read fails.
                                                stream = streamMethod.invoke(zf, streamArguments);
                                            } catch (InvocationTargetException e) {
                                                throw e.getCause();
                                            }
                                            try (InputStream input = (InputStream) stream) {
                                                SecurityUtils.readFully(input, crcBytes, 8);
                                                SecurityUtils.readFully(input, CRCbytes, 4);
                                                SecurityUtils.readFully(input, remainder, 20);
                                            }
                                        } catch (Throwable ignored) {
                                            // An unreadable entry keeps its zeroed buffers.
                                        }
                                    }
                                }
                                // Counted whether or not the stream could be read.
                                count++;
                                try {
                                    // Little-endian halves of the 4-byte field: bytes 0x34, 0x12,
                                    // 0x78, 0x56 give evA = 0x1234 and evB = 0x5678.
                                    long evA = (ReflectionUtils.toUnsignedInt(CRCbytes[1]) << 8) + ReflectionUtils.toUnsignedInt(CRCbytes[0]);
                                    long evB = (ReflectionUtils.toUnsignedInt(CRCbytes[3]) << 8) + ReflectionUtils.toUnsignedInt(CRCbytes[2]);
                                    // Only entries of the first matching path whose number equals
                                    // commentLen are adjusted; every other entry folds evA and evB
                                    // in as read.
                                    if (isFirstEntry && x == commentLen) {
                                        // For each of the 20 bytes, delta is expected minus read,
                                        // modulo 65521; evA adds delta, and evB adds delta times a
                                        // weight starting at headerPos - 12 and falling by one per
                                        // byte. Expected 5 and read 3 at i = 0 give delta 2, so
                                        // evA rises by 2 and evB by 2 times that first weight, all
                                        // modulo 65521; adding 65521 first keeps the sums from
                                        // going negative.
                                        long extra = headerPos - 12L;
                                        for (int i = 0; i < 20; i++) {
                                            long weight = (extra - i) % 65521L;
                                            long delta = (headerBytesB[i] + 65521 - ReflectionUtils.toUnsignedInt(remainder[i])) % 65521;
                                            evA = (evA + 65521L + delta) % 65521L;
                                            evB = (evB + 65521L + delta * weight % 65521L) % 65521L;
                                        }
                                        // Each adjusted half is then XORed with a 16-bit value
                                        // ChecksumUtil derives from the same 20 bytes, high byte
                                        // shifted left by 8.
                                        evA ^= (ChecksumUtil.digestHighA(remainder) << 8) + ChecksumUtil.digestLowA(remainder);
                                        evB ^= (ChecksumUtil.digestHighB(remainder) << 8) + ChecksumUtil.digestLowB(remainder);
                                        accA ^= evA;
                                        accB ^= evB;
                                    } else {
                                        accA ^= evA;
                                        accB ^= evB;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                            }
                        }
                        // After a clean walk, a no-argument method with a decoded name is invoked
                        // on zf; any error there is ignored.
                        if (failure == null) {
                            String releaseOwnerName = SecurityUtils.decode("",
                                    (short) (RandomSource4.nextRandomInt() ^ 0xffff8244),
                                    (short) (RandomSource4.nextRandomInt() ^ 0xffff89b0));
                            Class<?> releaseOwner = null;
                            try {
                                releaseOwner = Class.forName(releaseOwnerName);
                            } catch (Throwable ignored) {
                            }
                            if (releaseOwner != null) {
                                short releaseKeyA = (short) (KeySource.nextKey() ^ 0x460c);
                                short releaseKeyB = (short) (KeySource.nextKey() ^ 0x242a);
                                int[] releaseCodes = new int[5];
                                CharCodeReader releaseReader = new CharCodeReader("");
                                int releaseLength = 0;
                                while (releaseReader.hasNext()) {
                                    int code = releaseReader.nextChar();
                                    SymbolKind kind = SymbolKind.forCode(code);
                                    releaseCodes[releaseLength] = kind.mapValue(releaseKeyA + releaseLength + kind.valueOffset(code) + releaseKeyB);
                                    releaseLength++;
                                }
                                String releaseMethodName = new String(releaseCodes, 0, releaseLength);
                                try {
                                    Method releaseMethod = releaseOwner.getMethod(releaseMethodName, null);
                                    try {
                                        releaseMethod.setAccessible(true);
                                        releaseMethod.invoke(zf, null);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                } catch (Throwable ignored) {
                                }
                            }
                        } else {
                            // The archive is released and the failure is dropped; the count so far is kept.
                            short failureOwnerKey = (short) (MersenneTwister.nextInt() ^ 0xffff8a45);
                            int[] failureOwnerCodes = new int[21];
                            CharCodeReader failureOwnerReader = new CharCodeReader("");
                            int failureOwnerLength = 0;
                            while (failureOwnerReader.hasNext()) {
                                int code = failureOwnerReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                failureOwnerCodes[failureOwnerLength] = kind.mapValue(failureOwnerKey + failureOwnerKey
                                        + failureOwnerLength + kind.valueOffset(code));
                                failureOwnerLength++;
                            }
                            String failureOwnerName = new String(failureOwnerCodes, 0, failureOwnerLength);
                            Throwable releaseError = null;
                            Class<?> failureOwner = null;
                            try {
                                failureOwner = Class.forName(failureOwnerName);
                            } catch (Throwable e) {
                                releaseError = e;
                            }
                            if (failureOwner != null) {
                                String failureMethodName = DeviceIntegrityChecks.decodeWith("",
                                        (short) (RandomSource2.nextInt2() ^ 0x30ca),
                                        (short) (RandomSource2.nextInt2() ^ 0x5ec0));
                                try {
                                    Method failureMethod = failureOwner.getMethod(failureMethodName, null);
                                    try {
                                        failureMethod.setAccessible(true);
                                        failureMethod.invoke(zf, null);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                } catch (Throwable e) {
                                    releaseError = e;
                                }
                            }
                            // addSuppressed keeps the release error on the walk's failure object.
                            if (releaseError != null) {
                                try {
                                    failure.addSuppressed(releaseError);
                                } catch (Throwable ignored) {
                                }
                            }
                        }
                    }
                }
                // The first matching path's count is taken from the expected total, which must end
                // at exactly zero; later paths XOR their count into both accumulators. An expected
                // 5 with 5 counted entries leaves remaining at 0.
                if (isFirstEntry) {
                    remaining -= count;
                } else {
                    long countValue = count;
                    accA ^= countValue;
                    accB ^= countValue;
                }
                isFirstEntry = false;
            }
            if (fileMultiplicity != null) {
                for (Map.Entry<String, Integer> me : fileMultiplicity.entrySet()) {
                    // ChecksumUtil splits each value into four parts; parts 2 and 3 form the value
                    // for accA and parts 0 and 1 the value for accB.
                    int[] b = ChecksumUtil.splitValue(me.getValue());
                    long vA = (b[2] << 8) + b[3];
                    long vB = (b[0] << 8) + b[1];
                    accA ^= vA;
                    accB ^= vB;
                }
            }
            // True when either accumulator differs from its target or the entry total was not used
            // up exactly.
            boolean mismatch = (accA != hdrVerA || accB != hdrVerB || remaining != 0);
            boolean overrideMismatch = false;
            if (mismatch) {
                // Only on a mismatch, a static no-argument method found by decoded names decides
                // whether the mismatch passes; a failed lookup or a null result leaves through the
                // outer catch.
                Method overrideMethod = Class.forName(SecurityChecks.decodeString("",
                        (short) (RandomSource4.nextRandomInt() ^ 0xfffff698)))
                        .getDeclaredMethod(StringDecoderD.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffb7f0)), null);
                Object overrideResult;
                try {
                    overrideMethod.setAccessible(true);
                    overrideResult = overrideMethod.invoke(null, null);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                overrideMismatch = (Boolean) overrideResult;
            }
            if ((mismatch && !overrideMismatch)) {
                // The short casts pass only the low 16 bits of each accumulator; the method then
                // returns before the final call.
                EnvironmentProbe.startWithCallback(new ReflectiveIntValue((short) accA, (short) accB));
                return;
            }
            // With no mismatch, or an excused one, a static method named by two decoded strings is
            // called through ReflectionHelper.
            short logKey = (short) (KeySource.nextKey() ^ 0x48d8);
            int[] logCodes = new int[5];
            CharCodeReader logReader = new CharCodeReader("");
            int logLength = 0;
            while (logReader.hasNext()) {
                int code = logReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                logCodes[logLength] = kind.mapValue((logKey ^ logLength) + kind.valueOffset(code));
                logLength++;
            }
            String logClass = new String(logCodes, 0, logLength);
            ReflectionHelper.invokeStaticMethod(logClass, SecurityChecks2.decodeWithKey("", (short) (RandomSource4.nextRandomInt() ^ 0xffffbafe)));
        } catch (Throwable undeclared) {
            // sneakyThrow throws before returning, so this throw never runs; it only ends the
            // catch block.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * String.split takes a regular expression here, and a path with no match keeps the whole path
     * as the last part. When that part starts with a decoded prefix, it is cut to end four
     * characters before its end, from a start index given by EntropySource.
     */
    public static String baseName(String path) {
        int separatorKeyA = EntropySource.computeIntValue() ^ 0xe285dcc0;
        int separatorKeyB = SeedState.getKey() ^ 0xe7a91e45;
        String[] parts = path.split(DeviceIntegrityChecks.decodeWith("", (short) (separatorKeyA ^ RandomSource2.nextInt2()),
                (short) (separatorKeyB ^ RandomSource2.nextInt2())));
        String name = parts[parts.length - 1];
        if (name.startsWith(SecurityChecks.decodeString("", (short) (SeedState.getKey() ^ 0x277e)))) {
            int end = name.length() - 4;
            name = name.substring(EntropySource.computeIntValue() ^ 0xe285f1b2, end);
        }
        return name;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so thrown is rethrown unchanged whatever its
        // type.
        throw (T) thrown;
    }
}
