/*
 * Checks archives named in the list from ReflectiveLoader.collectAppMetadata against reference
 * values, then calls one of two static methods depending on the outcome. initialize runs a fixed
 * sequence of setup calls and then verifyArchives, which opens each archive whose extracted name
 * matches a run-time name, reads a fixed-size block from each entry whose name matches a pattern,
 * and folds those values with XOR into two accumulators. Values from a static map, read by
 * reflection, are folded in the same way, and the totals are compared with figures from
 * ChecksumUtil. Any failure escaping verifyArchives is rethrown unchecked through
 * rethrowUnchecked.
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

public class ProtectionVerifier {

    public static Map<TableKey, Integer> valueTable;

    /**
     * Zero-length array made once by createEmptyBuffer at class initialization; later calls to
     * createEmptyBuffer return new arrays, not this one.
     */
    public static byte[] emptyBuffer;

    static {
        emptyBuffer = createEmptyBuffer();
    }

    /**
     * These calls run in this order; when Defaults.label is null, ReflectionUtils.checkCode is
     * called again and again while SecurityChecks.isHostMonitored keeps returning true, so the
     * archive check starts only after that loop ends.
     */
    public static void initialize() throws Exception {
        ObfuscatedStrings.adjustAngle(GlobalState.ratio);
        SdkInitializer.onProgress(KeyMask.value);
        ThreadTaskScheduler.runPending();
        if (Defaults.label == null) {
            while (SecurityChecks.isHostMonitored(NumericState.count)) {
                ReflectionUtils.checkCode(OperationCounter.count);
            }
        }
        verifyArchives();
    }

    // Folds the header checksums of the matching archives' entries and reports
    // whether they agree with the expected values.
    public static void verifyArchives() {
        try {
            // When DeviceIntegrityChecks reports suspicion the method returns at once, so neither
            // the ok call nor the failure call at the end is made.
            if (DeviceIntegrityChecks.isSuspicious()) {
                return;
            }
            List<String> entryNames = ReflectiveLoader.collectAppMetadata();
            // tableBytes supplies the two expected results, tableKeys the 20 per-byte keys for the
            // reference chunk, and refChunkIndex, refRemaining and refLength describe that chunk
            // and how many entries the first archive must hold.
            int[] tableBytes = ChecksumUtil.headerBytes();
            int[] tableKeys = ChecksumUtil.tableValues();
            int refChunkIndex = ChecksumUtil.expectedId();
            int refRemaining = ChecksumUtil.initialCount();
            long refLength = ChecksumUtil.totalLength();
            // Each expected value is a high byte shifted left by 8 plus a low byte; for tableBytes
            // {0x12, 0x34, 0x56, 0x78}, expectedA is 0x5678 and expectedB is 0x1234. The shift is
            // done on int before widening to long.
            long expectedA = (tableBytes[2] << 8) + tableBytes[3];
            int index = 0;
            long expectedB = (tableBytes[0] << 8) + tableBytes[1];
            String ownerName = StringCodec.decode("", (short) (SeedState.getKey() ^ 0x70c4),
                    (short) (SeedState.getKey() ^ 0x46cd));
            short vCode = (short) (RandomSource.nextInt() ^ 0x12e6);
            short vSize = (short) (RandomSource.nextInt() ^ 0x3f39);
            int[] array = new int[1];
            // Each CharCodeReader loop follows one pattern: every character is classified by
            // SymbolKind, shifted by a key that depends on its position, and mapped back to a code
            // point, and the code points form a name. The shared index is reset before each later
            // loop.
            CharCodeReader reader = new CharCodeReader("");
            while (reader.hasNext()) {
                int current = reader.nextChar();
                SymbolKind symbol = SymbolKind.forCode(current);
                array[index] = symbol.mapValue(symbol.valueOffset(current) - (index * vSize ^ vCode));
                index++;
            }
            String fieldName = new String(array, 0, index);
            Object tableValue = null;
            try {
                // The field is static, so get takes a null receiver; setAccessible lets the read
                // reach a non-public field.
                Field declaredField = Class.forName(ownerName).getDeclaredField(fieldName);
                declaredField.setAccessible(true);
                tableValue = declaredField.get(null);
            } catch (Throwable throwable) {
                // table unavailable: only the archives are checked
            }
            // This cast sits outside the inner try, so a field holding something other than a Map
            // throws ClassCastException into the outer handler.
            Map<?, Integer> chunkTable = (Map<?, Integer>) tableValue;
            // Group 1 of this pattern is read as the chunk id of each entry name that matches in
            // full; entries whose names do not match are skipped.
            Pattern idPattern = Pattern.compile(TextDecoder.decodeString("",
                    (short) (RandomSource.nextInt() ^ 0x6403), (short) (RandomSource.nextInt() ^ 0x4ca)));
            long resultA = 0L;
            // first marks the first archive whose name passes the filter; only that archive can
            // take the reference-chunk path, and only its entry count is subtracted from
            // refRemaining.
            boolean first = true;
            long resultB = 0L;
            for (String entryName : entryNames) {
                // Paths are reduced by extractName and compared with a name built at run time;
                // paths that differ are skipped without touching first.
                String entryBaseName = extractName(entryName);
                short vCodeValue = (short) (NoiseSource.nextRandomInt() ^ 0xffff88d4);
                int[] chars = new int[8];
                CharCodeReader reader2 = new CharCodeReader("");
                index = 0;
                while (reader2.hasNext()) {
                    int current = reader2.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(current);
                    chars[index] = symbolKind.mapValue(vCodeValue + vCodeValue + index + symbolKind.valueOffset(current));
                    index++;
                }
                if (!entryBaseName.equals(new String(chars, 0, index))) {
                    continue;
                }
                short vCodeValue2 = (short) (PcgRandom.getInt() ^ 0x2fe1);
                short vSize2 = (short) (PcgRandom.getInt() ^ 0x3d6a);
                int[] array2 = new int[21];
                CharCodeReader reader3 = new CharCodeReader("");
                index = 0;
                while (reader3.hasNext()) {
                    int current = reader3.nextChar();
                    SymbolKind symbol2 = SymbolKind.forCode(current);
                    array2[index] = symbol2.mapValue(symbol2.valueOffset(current) - (vCodeValue2 + index) + vSize2);
                    index++;
                }
                String zipName = new String(array2, 0, index);

                int count = 0;
                try {
                    // The archive object comes from a one-argument constructor fed the full entry
                    // path and is then cast to ZipFile.
                    Class<?> type = Class.forName(zipName);
                    String zipParamName = SecurityChecks.decodeString("", (short) (SeedState.getKey() ^ 0x44e3));
                    Class<?>[] paramTypes = {Class.forName(zipParamName)};
                    Object[] params = {entryName};
                    Constructor<?> cons = type.getConstructor(paramTypes);
                    Object created;
                    try {
                        cons.setAccessible(true);
                        created = cons.newInstance(params);
                    } catch (InvocationTargetException ex) {
                        // Unwrapping InvocationTargetException lets the constructor's own
                        // exception propagate; every reflective invoke below does the same.
                        throw ex.getCause();
                    }
                    ZipFile zipData = (ZipFile) created;

                    short vCodeValue3 = (short) (RandomSource.nextInt() ^ 0x1ba1);
                    int[] array4 = new int[21];
                    CharCodeReader reader5 = new CharCodeReader("");
                    index = 0;
                    while (reader5.hasNext()) {
                        int current = reader5.nextChar();
                        SymbolKind symbol3 = SymbolKind.forCode(current);
                        array4[index] = symbol3.mapValue(vCodeValue3 + vCodeValue3 + vCodeValue3 + index + symbol3.valueOffset(current));
                        index++;
                    }
                    String zipEntryName = new String(array4, 0, index);
                    try {
                        Class<?> zipType = Class.forName(zipEntryName);
                        short entriesKey = (short) (MersenneTwister.nextInt() ^ 0xffffda61);
                        int[] entriesChars = new int[7];
                        CharCodeReader entriesReader = new CharCodeReader("");
                        index = 0;
                        while (entriesReader.hasNext()) {
                            int current = entriesReader.nextChar();
                            SymbolKind symbolKind = SymbolKind.forCode(current);
                            entriesChars[index] = symbolKind.mapValue((entriesKey ^ index) + symbolKind.valueOffset(current));
                            index++;
                        }
                        Method getEntriesMethod = zipType.getMethod(new String(entriesChars, 0, index), new Class[0]);
                        Enumeration<?> nameIdEnum;
                        try {
                            getEntriesMethod.setAccessible(true);
                            // The no-argument method found by name returns an Enumeration whose
                            // elements are cast to ZipEntry one at a time.
                            nameIdEnum = (Enumeration<?>) getEntriesMethod.invoke(zipData, new Object[0]);
                        } catch (InvocationTargetException ex2) {
                            throw ex2.getCause();
                        }
                        while (nameIdEnum.hasMoreElements()) {
                            ZipEntry zipEntry = (ZipEntry) nameIdEnum.nextElement();
                            Class<?> zfClass = Class.forName(TextDecoder.decodeWithKey("",
                                    (short) (EntropySource.computeIntValue() ^ 0xffffea90)));
                            String nameMethodName = Diagnostics.decodeString("",
                                    (short) (NoiseSource.nextRandomInt() ^ 0xffff8cf6),
                                    (short) (NoiseSource.nextRandomInt() ^ 0xffffb45b));
                            Method nameMethod = zfClass.getMethod(nameMethodName, new Class[0]);
                            String entryNameValue;
                            try {
                                nameMethod.setAccessible(true);
                                entryNameValue = (String) nameMethod.invoke(zipEntry, new Object[0]);
                            } catch (InvocationTargetException ex3) {
                                throw ex3.getCause();
                            }
                            Matcher matcher = idPattern.matcher(entryNameValue);
                            if (!matcher.matches()) {
                                continue;
                            }
                            String idString = matcher.group(1);
                            // A missing or empty group 1 counts as chunk 1; a non-numeric group
                            // throws NumberFormatException, which closes the archive and abandons
                            // its remaining entries.
                            int chunkId = idString != null && !idString.isEmpty() ? Integer.parseInt(idString) : 1;
                            // Fresh buffers for each entry keep one entry's bytes from carrying
                            // over to the next.
                            byte[] header = new byte[8];
                            byte[] checksumBytes = new byte[4];
                            byte[] sha1Bytes = new byte[20];
                            String streamFactoryName = LoaderStrings.decodeString("",
                                    (short) (MersenneTwister.nextInt() ^ 0xffff8ef0),
                                    (short) (MersenneTwister.nextInt() ^ 0xffff80e4));
                            try {
                                Class<?> streamFactoryClass = Class.forName(streamFactoryName);
                                short paramKey = (short) (SeedState.getKey() ^ 0x113e);
                                short paramSize = (short) (SeedState.getKey() ^ 0x62d2);
                                int[] paramChars = new int[22];
                                CharCodeReader paramReader = new CharCodeReader("");
                                index = 0;
                                while (paramReader.hasNext()) {
                                    int current = paramReader.nextChar();
                                    SymbolKind symbolKind = SymbolKind.forCode(current);
                                    paramChars[index] = symbolKind.mapValue(paramKey + index + symbolKind.valueOffset(current) - paramSize);
                                    index++;
                                }
                                String streamParamName = new String(paramChars, 0, index);
                                Class<?>[] streamParams = {Class.forName(streamParamName)};
                                Object[] streamArgs = new Object[] { zipEntry };
                                String methodName = ObfuscatedStrings.decode("", (short) (ShiftSource.nextInt() ^ 0x6c74));
                                Method getStreamMethod = streamFactoryClass.getMethod(methodName, streamParams);
                                InputStream chunkStream;
                                try {
                                    getStreamMethod.setAccessible(true);
                                    // The stream comes from a method on the archive object that
                                    // takes the ZipEntry as its only argument.
                                    chunkStream = (InputStream) getStreamMethod.invoke(zipData, streamArgs);
                                } catch (InvocationTargetException ex4) {
                                    throw ex4.getCause();
                                }
                                // try-with-resources closes the stream even when a read fails;
                                // readFully is asked for 8, 4 and 20 bytes in that order, so the
                                // checksum starts at byte 8 and the digest at byte 12.
                                try (InputStream inputStream = chunkStream) {
                                    SecurityUtils.readFully(inputStream, header, 8);
                                    SecurityUtils.readFully(inputStream, checksumBytes, 4);
                                    SecurityUtils.readFully(inputStream, sha1Bytes, 20);
                                }
                            } catch (Throwable throwable2) {
                                // unreadable entry: its header bytes stay zero
                            }
                            // count rises for every matching entry, whether or not its bytes could
                            // be read.
                            count++;
                            // The checksum bytes are little-endian pairs: for {0x34, 0x12, 0x78,
                            // 0x56}, metaA is 0x1234 and metaB is 0x5678.
                            long metaA = (ReflectionUtils.toUnsignedInt(checksumBytes[1]) << 8) + ReflectionUtils.toUnsignedInt(checksumBytes[0]);
                            long metaB = (ReflectionUtils.toUnsignedInt(checksumBytes[3]) << 8) + ReflectionUtils.toUnsignedInt(checksumBytes[2]);
                            // Entries outside the reference chunk, and all entries of later
                            // archives, contribute their stored values unchanged.
                            if (!first || chunkId != refChunkIndex) {
                                resultA ^= metaA;
                                resultB ^= metaB;
                                continue;
                            }
                            // For the reference chunk each digest byte is compared with its key;
                            // the difference is added to metaA and, weighted by refLength minus
                            // the byte's offset (12 + i), to metaB, all modulo 65521. Example:
                            // tableKeys[0] = 10 and sha1Bytes[0] = 3 give diff 7, so metaA rises
                            // by 7 and metaB by 7 times (delta % 65521). Adding 65521 before
                            // reducing keeps the operand from going negative when a byte exceeds
                            // its key.
                            long delta = refLength - 12L;
                            for (int i = 0; i < 20; i++) {
                                long weight = (delta - i) % 65521L;
                                int diff = (tableKeys[i] + 65521 - ReflectionUtils.toUnsignedInt(sha1Bytes[i])) % 65521;
                                long diffValue = diff;
                                metaA = (metaA + 65521L + diffValue) % 65521L;
                                metaB = (metaB + 65521L + diffValue * weight % 65521L) % 65521L;
                            }
                            // Two 16-bit values taken from the digest by ChecksumUtil are folded
                            // in together with the adjusted sums.
                            long digestA = (ChecksumUtil.firstHighByte(sha1Bytes) << 8) + ChecksumUtil.firstLowByte(sha1Bytes);
                            long digestB = (ChecksumUtil.secondHighByte(sha1Bytes) << 8) + ChecksumUtil.secondLowByte(sha1Bytes);
                            resultA ^= metaA ^ digestA;
                            resultB ^= digestB ^ metaB;
                        }
                    } catch (Throwable failure) {
                        // close the archive, keeping a failed close as suppressed
                        String closeClassName = DeviceIntegrityChecks.decode("",
                                (short) (MersenneTwister.nextInt() ^ 0xffffc3d8));
                        try {
                            Class<?> zipClass = Class.forName(closeClassName);
                            String closeName = ProbeUtils.decodeString("", (short) (MixSource.nextInt() ^ 0x5e14),
                                    (short) (MixSource.nextInt() ^ 0x7278));
                            Method closeMethod = zipClass.getMethod(closeName, new Class[0]);
                            try {
                                closeMethod.setAccessible(true);
                                closeMethod.invoke(zipData, new Object[0]);
                            } catch (InvocationTargetException ex5) {
                                throw ex5.getCause();
                            }
                        } catch (Throwable closeFailure) {
                            failure.addSuppressed(closeFailure);
                        }
                        // Rethrowing sends the failure to the outer catch of this archive, so its
                        // remaining entries are skipped but its count is still applied.
                        throw failure;
                    }
                    // On the normal path the archive is closed through a no-argument method found
                    // by name on a class built at run time.
                    short methodCode = (short) (PcgRandom.getInt() ^ 0x3481);
                    int[] methodArray = new int[21];
                    CharCodeReader methodReader = new CharCodeReader("");
                    index = 0;
                    while (methodReader.hasNext()) {
                        int current = methodReader.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(current);
                        methodArray[index] = symbolKind.mapValue(symbolKind.valueOffset(current) - (methodCode ^ index));
                        index++;
                    }
                    String closeClassName = new String(methodArray, 0, index);
                    Class<?> zipClass = Class.forName(closeClassName);
                    short closeCode = (short) (PcgRandom.getInt() ^ 0x3321);
                    int[] closeArray = new int[5];
                    CharCodeReader closeReader = new CharCodeReader("");
                    index = 0;
                    while (closeReader.hasNext()) {
                        int current = closeReader.nextChar();
                        SymbolKind symbolKind = SymbolKind.forCode(current);
                        int offset = symbolKind.valueOffset(current);
                        // This key also mixes in KeyTable.keys, cycled by index.
                        closeArray[index] = symbolKind.mapValue((KeyTable.keys[index % KeyTable.keys.length]
                                ^ closeCode + closeCode + index) + offset);
                        index++;
                    }
                    String closeMethodName = new String(closeArray, 0, index);
                    Method closeMethod = zipClass.getMethod(closeMethodName, new Class[0]);
                    try {
                        closeMethod.setAccessible(true);
                        closeMethod.invoke(zipData, new Object[0]);
                    } catch (InvocationTargetException ex6) {
                        throw ex6.getCause();
                    }
                } catch (Throwable throwable6) {
                    // archive could not be read: counted as far as it got
                }
                // The first matching archive's entry count is subtracted from refRemaining; for
                // later archives the count is XORed into both results. Example: refRemaining 3 and
                // three entries in the first archive leave 0.
                if (first) {
                    refRemaining -= count;
                } else {
                    resultA ^= count;
                    resultB ^= count;
                }
                // first is cleared even when the archive failed, so the reference-chunk path is
                // taken for at most one archive.
                first = false;
            }
            if (chunkTable != null) {
                // Map keys are ignored; each value is split by ChecksumUtil into four parts,
                // paired with the same layout as the expected values at the top.
                for (Map.Entry<?, Integer> entry : chunkTable.entrySet()) {
                    int[] splitVals = ChecksumUtil.splitValue(entry.getValue());
                    long extA = (splitVals[2] << 8) + splitVals[3];
                    long extB = (splitVals[0] << 8) + splitVals[1];
                    resultA ^= extA;
                    resultB ^= extB;
                }
            }
            int mismatch;
            // All three must hold: both accumulators equal their expected values and refRemaining
            // has reached exactly zero.
            if (resultA == expectedA && resultB == expectedB && refRemaining == 0) {
                mismatch = 0;
            } else {
                mismatch = 1;
            }
            if (mismatch != 0) {
                Class<?> checkClass = Class.forName(HostFileReader.decodeString("", (short) (ShiftSource.nextInt() ^ 0x3d0)));
                short checkKey = (short) (MersenneTwister.nextInt() ^ 0xffffeb45);
                short checkStep = (short) (MersenneTwister.nextInt() ^ 0xfffff162);
                int[] checkArray = new int[1];
                CharCodeReader checkReader = new CharCodeReader("");
                index = 0;
                while (checkReader.hasNext()) {
                    int current = checkReader.nextChar();
                    SymbolKind symbol5 = SymbolKind.forCode(current);
                    checkArray[index] = symbol5.mapValue(symbol5.valueOffset(current)
                            - (KeyTable.keys[index % KeyTable.keys.length] ^ index * checkStep + checkKey));
                    index++;
                }
                // On a mismatch a static no-argument method is called; true falls through to the
                // ok call below, false takes the failure call and returns. A null result fails on
                // unboxing and lands in the outer catch.
                Method cMethod = checkClass.getDeclaredMethod(new String(checkArray, 0, index), new Class[0]);
                Object result;
                try {
                    cMethod.setAccessible(true);
                    result = cMethod.invoke(null, new Object[0]);
                } catch (InvocationTargetException ex7) {
                    throw ex7.getCause();
                }
                if (!(Boolean) result) {
                    // The ChecksumPair takes only the low 16 bits of each result.
                    new ChecksumPair((short) (int) resultA, (short) (int) resultB);
                    short cValue7 = (short) (MixSource.nextInt() ^ 0x7e9d);
                    short cSize7 = (short) (MixSource.nextInt() ^ 0x4e90);
                    int[] cArray7 = new int[5];
                    CharCodeReader cReader7 = new CharCodeReader("");
                    int i9 = 0;
                    while (cReader7.hasNext()) {
                        int current = cReader7.nextChar();
                        SymbolKind symbol7 = SymbolKind.forCode(current);
                        cArray7[i9] = symbol7.mapValue(symbol7.valueOffset(current) - (i9 * cSize7 ^ cValue7));
                        i9++;
                    }
                    String failTarget = new String(cArray7, 0, i9);
                    short cValue8 = (short) (SeedState.getKey() ^ 0x4114);
                    short cSize8 = (short) (SeedState.getKey() ^ 0xdc3);
                    int[] cArray8 = new int[1];
                    CharCodeReader cReader8 = new CharCodeReader("");
                    int i10 = 0;
                    while (cReader8.hasNext()) {
                        int current = cReader8.nextChar();
                        SymbolKind symbol8 = SymbolKind.forCode(current);
                        cArray8[i10] = symbol8.mapValue(cValue8 + i10 + symbol8.valueOffset(current) + cSize8);
                        i10++;
                    }
                    String failMethod = new String(cArray8, 0, i10);
                    // Both names are built at run time and the method is invoked statically; the
                    // return skips the ok call below.
                    ReflectionHelper.invokeStaticMethod(failTarget, failMethod);
                    return;
                }
            }
            // Reached on a match, or on a mismatch that the check above accepted.
            short cValue6 = (short) (RandomSource.nextInt() ^ 0x46ab);
            int i8 = 0;
            int[] cArray6 = new int[5];
            CharCodeReader cReader6 = new CharCodeReader("");
            while (cReader6.hasNext()) {
                int current = cReader6.nextChar();
                SymbolKind symbol6 = SymbolKind.forCode(current);
                cArray6[i8] = symbol6.mapValue(cValue6 + cValue6 + i8 + symbol6.valueOffset(current));
                i8++;
            }
            String okTarget = new String(cArray6, 0, i8);
            String okMethod = DeviceIntegrityChecks.decodeWith("", (short) (EntropySource.computeIntValue() ^ 0xfffff36f),
                    (short) (EntropySource.computeIntValue() ^ 0xfffff14f));
            ReflectionHelper.invokeStaticMethod(okTarget, okMethod);
        } catch (Throwable $ex) {
            // Checked exceptions, including those unwrapped from reflection, leave the method
            // unchanged despite no throws clause.
            throw rethrowUnchecked($ex);
        }
    }

    public static byte[] createEmptyBuffer() {
        return new byte[]{};
    }

    /**
     * Splits token on a pattern built at run time and keeps the last piece; if that piece starts
     * with a run-time prefix, its first 6 and last 4 characters are dropped. Example: a
     * 15-character prefixed piece becomes its characters 6 to 10. A prefixed piece shorter than 10
     * characters makes substring throw.
     */
    public static String extractName(String token) {
        int delimiter = MersenneTwister.nextInt() ^ 0xf15ee9c6;
        String[] parts = token.split(ProbeUtils.decodeString("", (short) (RandomSource.nextInt() ^ 0x78f5), (short) (delimiter ^ RandomSource.nextInt())));
        String last = parts[parts.length - 1];
        return last.startsWith(HostFileReader.decodeString("", (short) (MixSource.nextInt() ^ 0x7ba7))) ? last.substring(6, last.length() - 4) : last;
    }

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable is thrown as is
     * without a throws clause; the RuntimeException return type only lets callers write throw,
     * since the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
