/*
 * Checks a set of archives by folding header bytes of pattern-matching entries into two running
 * checksums and comparing them, along with a count of matching entries, against values derived
 * from ChecksumUtil. execute makes two setup calls and then runs verifyPackage, which stops early
 * when DeviceIntegrityChecks.isSuspicious returns true. Only paths whose name from
 * extractEntryName equals a decoded name are opened; the first such archive gets modular folding
 * and sets the expected entry count, and later ones are XORed in. Integer values of a map read
 * from a static field are folded in too, and the comparison picks which reflectively named static
 * method runs.
 */
package app.auth;

import java.io.InputStream;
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

public class IntegrityChecker12 {
    public static Map<ByteArrayWrapper, Integer> valueCounts;
    public static byte[] payload = createEmptyBytes();


    /**
     * The label is set and pending tasks are run before verification starts, so an exception from
     * either ends execute before verifyPackage runs; verifyPackage reports its own failures
     * unchecked.
     */
    public static void execute() throws Exception {
        ClassNameDecoderA.setLabel(ScaleState.label);
        ThreadTaskScheduler.runPending();

        if (Math.random()
            * Double.longBitsToDouble(
                EntropySource.computeLongValue() ^ 0x5ECE1248E285F1B4L)
            < 0.0) {
            switch (SharedDefaults.count) {
                case 1:
                    GlobalState.ratio += GlobalState.ratio;
                    GlobalState.ratio += GlobalState.ratio;
                    GlobalState.ratio -= GlobalState.ratio
                        * Float.intBitsToFloat(-1073741824);
                    break;
                case 2:
                    GlobalState.ratio += GlobalState.ratio;
                    GlobalState.ratio -= GlobalState.ratio
                        * Float.intBitsToFloat(-1073741824);
                    break;
                case 3:
                    GlobalState.ratio -= GlobalState.ratio
                        * Float.intBitsToFloat(-1073741824);
                    break;
                default:
                    break;
            }
        }

        verifyPackage();
    }




    /**
     * Returns a new zero-length array on each call; payload starts as one, so it is not null
     * before other code assigns it.
     */
    public static byte[] createEmptyBytes() {
        return new byte[]{};
    }

    /**
     * Reads the expected values first, then walks the listed archives, folds in the map values and
     * finally compares. Every step sits in one try whose catch rethrows unchecked, but several
     * inner handlers swallow errors, so a failing archive or entry only changes what gets counted.
     */
    public static void verifyPackage() {
        try {
            // A suspicious result returns before any checksum work, so neither the mismatch method
            // nor the success method is invoked.
            if (DeviceIntegrityChecks.isSuspicious()) return;

            List<String> dexFiles = ReflectiveLoader.collectAppMetadata();
            // weights must hold at least 20 entries, because the header loop indexes
            // weights[0..19]. modulus is the version number that selects the modular fold, and the
            // first archive's match count must cut dataLength to exactly zero.
            int[] table = ChecksumUtil.indexTable();
            int[] weights = ChecksumUtil.weights();
            int modulus = ChecksumUtil.modulus();
            int dataLength = ChecksumUtil.blockSize();
            long reference = ChecksumUtil.seedValue();

            int firstWord = table[EntropySource.computeIntValue() ^ 0xE285F1B6];
            int shift = MersenneTwister.nextInt() ^ 0xF15EA4DE;
            // This is an int shift, so Java uses only the low five bits of shift and the result
            // wraps in int range before widening to long. For example, a shift of 8 with
            // table[0]=0x12 and table[1]=0x34 gives expectedB 0x1234, the same (high << 8) + low
            // shape the checksum words take.
            long expectedA = (firstWord << shift) + table[SeedState.getKey() ^ 0xE7A92062];
            long expectedB = (table[0] << shift) + table[1];

            var stringTableStr = SecurityUtils.decodeString("", (short)(RandomSource.nextInt()^0x7019), (short)(RandomSource.nextInt()^0x51f2));
            int fieldKeyA = SeedState.getKey() ^ 0xe7a96bcf;
            int fieldKeyB = PcgRandom.getInt() ^ 0xa289211b;
            var fieldName = SecurityChecks2.decodeString("", (short)(fieldKeyA ^ SeedState.getKey()), (short)(fieldKeyB ^ SeedState.getKey()));

            // A missing class or field, or any access failure, leaves cacheValue null, which skips
            // the map fold further down instead of failing the check.
            Object cacheValue = null;
            try {
                var clazz = Class.forName(stringTableStr);
                var field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                cacheValue = field.get(null);
            } catch (Throwable err) {
                // ignore
            }
            // A non-null value that is not a Map throws ClassCastException here, which reaches the
            // outermost catch and is rethrown.
            Map stringCache = (Map) cacheValue;

            // Each code point read from the stream is shifted by twice the key plus its index. The
            // buffer has 22 slots, so the decoded text can be at most 22 code points long.
            short patternKey = (short)(RandomSource2.nextInt2()^0x07fb);
            int[] patternCodes = new int[22];
            CharStream patternChars = new CharStream("");
            int patternLength = 0;
            while (patternChars.hasNext()) {
                int c = patternChars.next();
                CharMapper mapper = CharMapper.of(c);
                patternCodes[patternLength] = mapper.fromCode(patternKey + patternKey + patternLength + mapper.toCode(c));
                patternLength++;
            }
            // The pattern must define capturing group 1, because m.group(1) is read for every
            // matching entry; a pattern without that group throws there.
            Pattern pattern = Pattern.compile(new String(patternCodes, 0, patternLength));

            // Both checksums start at zero and change only by XOR and the modular fold. firstFile
            // stays true until one archive passes the name test.
            long cs1 = 0L;
            long cs2 = 0L;
            boolean firstFile = true;

            for (String dex : dexFiles) {
                String dexName = extractEntryName(dex);
                String expectedName = DeviceIntegrityChecks.decodeWith("", (short)(MersenneTwister.nextInt()^0xffffe7e5), (short)(MersenneTwister.nextInt()^0xffffed8f));

                // Paths whose extracted name differs are skipped before firstFile is touched, so
                // the first matching path, not the first listed one, is treated as the first
                // archive.
                if (!dexName.equals(expectedName)) {
                    continue;
                }

                // The class name is built the same way as the pattern, with the key plus the index
                // as the shift and room for 21 code points.
                short zipClassKey = (short)(RandomSource2.nextInt2()^0x5f36);
                int[] zipClassCodes = new int[21];
                CharStream zipClassChars = new CharStream("");
                int zipClassLength = 0;
                while (zipClassChars.hasNext()) {
                    int c = zipClassChars.next();
                    CharMapper mapper = CharMapper.of(c);
                    zipClassCodes[zipClassLength] = mapper.fromCode(zipClassKey + zipClassLength + mapper.toCode(c));
                    zipClassLength++;
                }
                var zipFileStr = new String(zipClassCodes, 0, zipClassLength);

                // Number of matching entries seen in this archive; kept even when reading fails.
                int fileCount = 0;
                // Opening, reading and closing all sit in this try, whose catch swallows
                // everything, so an unreadable archive still reaches the count handling below with
                // whatever fileCount it had reached.
                try {
                    var zipFileClass = Class.forName(zipFileStr);

                    short paramKey = (short)(RandomSource.nextInt()^0x4b5e);
                    int[] paramCodes = new int[16];
                    CharStream paramChars = new CharStream("");
                    int paramLength = 0;
                    while (paramChars.hasNext()) {
                        int c = paramChars.next();
                        CharMapper mapper = CharMapper.of(c);
                        paramCodes[paramLength] = mapper.fromCode(paramKey + paramKey + paramKey + paramLength + mapper.toCode(c));
                        paramLength++;
                    }
                    String paramClassStr = new String(paramCodes, 0, paramLength);

                    var zipFileConstRef = new Class[] { Class.forName(paramClassStr) };
                    var concstructorParams = new Object[] { dex };
                    // The constructor takes one parameter of the decoded type and receives the
                    // path string. Unwrapping InvocationTargetException lets the real cause reach
                    // the handlers unchanged.
                    var constructor = zipFileClass.getConstructor(zipFileConstRef);
                    Object created;
                    try {
                        constructor.setAccessible(true);
                        created = constructor.newInstance(concstructorParams);
                    } catch (InvocationTargetException err) {
                        throw err.getCause();
                    }
                    var zipFile = (ZipFile) created;

                    short entriesOwnerKey = (short)(RandomSource4.nextRandomInt()^0xffffac28);
                    int[] entriesOwnerCodes = new int[21];
                    CharStream entriesOwnerChars = new CharStream("");
                    int entriesOwnerLength = 0;
                    while (entriesOwnerChars.hasNext()) {
                        int c = entriesOwnerChars.next();
                        CharMapper mapper = CharMapper.of(c);
                        entriesOwnerCodes[entriesOwnerLength] = mapper.fromCode((entriesOwnerKey ^ entriesOwnerLength) + mapper.toCode(c));
                        entriesOwnerLength++;
                    }
                    String entriesOwnerStr = new String(entriesOwnerCodes, 0, entriesOwnerLength);

                    try {
                        var entriesClass = Class.forName(entriesOwnerStr);
                        String getEntriesName = SecurityChecks2.decode("", (short)(PcgRandom.getInt()^0x7f57));
                        // Passing null as the parameter types looks up a no-argument method, and
                        // null arguments invoke it with none. Its result must be an Enumeration of
                        // ZipEntry objects.
                        Method entriesMethod = entriesClass.getMethod(getEntriesName, (Class<?>[]) null);
                        Object entriesValue;
                        try {
                            entriesMethod.setAccessible(true);
                            entriesValue = entriesMethod.invoke(zipFile, (Object[]) null);
                        } catch (InvocationTargetException err) {
                            throw err.getCause();
                        }
                        var entries = (Enumeration) entriesValue;

                        while (entries.hasMoreElements()) {
                            var entry = (ZipEntry) entries.nextElement();
                            String zipEntryClassStr = TextDecoder.decode("", (short)(RandomSource.nextInt()^0x7e31), (short)(RandomSource.nextInt()^0x3e9c));

                            var zipEntryClazz = Class.forName(zipEntryClassStr);

                            short nameKeyA = (short)(RandomSource3.nextInt3()^0x551a);
                            short nameKeyB = (short)(RandomSource3.nextInt3()^0x1196);
                            int[] nameCodes = new int[7];
                            CharStream nameChars = new CharStream("");
                            int nameLength = 0;
                            while (nameChars.hasNext()) {
                                int c = nameChars.next();
                                CharMapper mapper = CharMapper.of(c);
                                int code = mapper.toCode(c);
                                nameCodes[nameLength] = mapper.fromCode((KeyTable.values[nameLength % KeyTable.values.length] ^ nameKeyA + nameKeyA + nameLength * nameKeyB) + code);
                                nameLength++;
                            }
                            var getNameStr = new String(nameCodes, 0, nameLength);

                            Method getNameMethod = zipEntryClazz.getMethod(getNameStr, (Class<?>[]) null);
                            Object nameValue;
                            try {
                                getNameMethod.setAccessible(true);
                                nameValue = getNameMethod.invoke(entry, (Object[]) null);
                            } catch (InvocationTargetException err) {
                                throw err.getCause();
                            }
                            String magicStr = (String) nameValue;

                            // matches requires the whole entry name to fit the pattern, not just a
                            // part of it; entries that fail are skipped before fileCount is
                            // raised.
                            Matcher m = pattern.matcher(magicStr);
                            boolean isDex = m.matches();

                            if (!isDex) {
                                continue;
                            }

                            var version = m.group(1);

                            int versionInt;

                            // A missing or empty group 1 counts as version 1, and a group of "2"
                            // gives 2. Non-digit or oversized text throws NumberFormatException,
                            // which aborts this archive through the handler that closes it.
                            if (version == null || version.isEmpty()) {
                                versionInt = 1;
                            } else {
                                versionInt = Integer.parseInt(version);
                            }

                            // Each matching entry is read as 8 skipped bytes, then a 4-byte folder
                            // hash, then a 20-byte hash, 32 bytes in all. The arrays are new for
                            // each entry, so nothing carries over from the previous one.
                            int skip = 8;
                            int folderHashLen = 4;
                            int dexHashLen = 20;

                            byte[] skipBytes = new byte[skip];
                            byte[] folderHashBytes = new byte[folderHashLen];
                            byte[] dexHashBytes = new byte[dexHashLen];

                            short streamKeyA = (short)(EntropySource.computeIntValue()^0xffffeadf);
                            short streamKeyB = (short)(EntropySource.computeIntValue()^0xffff8f79);
                            int[] streamOwnerCodes = new int[21];
                            CharStream streamOwnerChars = new CharStream("");
                            int streamOwnerLength = 0;
                            while (streamOwnerChars.hasNext()) {
                                int c = streamOwnerChars.next();
                                CharMapper mapper = CharMapper.of(c);
                                streamOwnerCodes[streamOwnerLength] = mapper.fromCode(streamKeyA + streamOwnerLength + mapper.toCode(c) - streamKeyB);
                                streamOwnerLength++;
                            }
                            var classStr = new String(streamOwnerCodes, 0, streamOwnerLength);

                            try {
                                // The stream-returning method takes one argument of the decoded
                                // type and is called on the archive with the current entry.
                                var cl = Class.forName(classStr);
                                var getInputStreamClassStr = ObfuscatedStrings.decode("", (short)(SeedState.getKey()^0x4a48));
                                var getInputStreamClassRef = new Class[] { Class.forName(getInputStreamClassStr) };
                                Object[] inputStreamParams = new Object[] { entry };

                                var inputStreamMethod = MaskedText.unmask("", (short)(RandomSource2.nextInt2()^0x2517));
                                Method getInputStream = cl.getMethod(inputStreamMethod, getInputStreamClassRef);
                                Object streamValue;
                                try {
                                    getInputStream.setAccessible(true);
                                    streamValue = getInputStream.invoke(zipFile, inputStreamParams);
                                } catch (InvocationTargetException err) {
                                    throw err.getCause();
                                }
                                // try-with-resources closes the entry stream even when a read
                                // throws. The three reads run in order on one stream, so each
                                // starts where the previous one stopped.
                                try (var stream = (InputStream) streamValue) {

                                    SecurityUtils.readFully(stream, skipBytes, skipBytes.length);

                                    SecurityUtils.readFully(stream,folderHashBytes, folderHashBytes.length);

                                    SecurityUtils.readFully(stream, dexHashBytes, dexHashBytes.length);

                                }
                            } catch (Throwable err) {
                                // ignore; unread bytes stay zero
                            }

                            // The count rises for every pattern-matching entry, even one whose
                            // header could not be read, because the handler above swallows read
                            // failures.
                            fileCount++;

                            // Both words are little-endian 16-bit values: folder hash bytes 0x34,
                            // 0x12, 0x78, 0x56 give aValue 0x1234 and bValue 0x5678.
                            long aValue = (ByteUtil.toUnsignedInt(folderHashBytes[1]) << 8) + ByteUtil.toUnsignedInt(folderHashBytes[0]);
                            long bValue = (ByteUtil.toUnsignedInt(folderHashBytes[3]) << 8) + ByteUtil.toUnsignedInt(folderHashBytes[2]);

                            // Only entries of the first matching archive whose version equals
                            // modulus take the modular fold; every other entry just XORs its two
                            // raw words into the checksums.
                            if (!firstFile || versionInt != modulus) {
                                cs1 ^= aValue;
                                cs2 ^= bValue;
                                continue;
                            }

                            // Each of the 20 hash bytes is subtracted from its weight modulo
                            // 65521, and the difference feeds both a running sum and a
                            // position-weighted sum. Adding 65521 before each % keeps non-negative
                            // inputs non-negative. For example, weights[0]=5 and byte 3 give delta
                            // 2, which moves aValue from 10 to (10 + 65521 + 2) % 65521 = 12.
                            long base = reference - 12L;
                            for (int i = 0; i < dexHashLen; i++) {
                                // factor counts down from reference - 12 as the byte index rises.
                                // Java's % keeps the sign of its left operand, so factor is
                                // negative whenever reference - 12 - i is.
                                long factor = (base - i) % 65521L;
                                long delta = (weights[i] + 65521 - ByteUtil.toUnsignedInt(dexHashBytes[i])) % 65521;
                                aValue = (aValue + 65521L + delta) % 65521L;
                                // * and % share precedence and group left to right, so the product
                                // delta * factor is reduced before it is added.
                                bValue = (bValue + 65521L + delta * factor % 65521L) % 65521L;
                            }

                            // aC and bC come from ChecksumUtil word helpers over the same 20 hash
                            // bytes and are XORed with the folded sums, so the checksums depend on
                            // both.
                            long aC = (ChecksumUtil.highWord(dexHashBytes) << 8)
                                    + ChecksumUtil.lowWord(dexHashBytes);

                            long bC = (ChecksumUtil.secondHighWord(dexHashBytes) << 8) + ChecksumUtil.secondLowWord(dexHashBytes);

                            cs1 ^= aValue ^ aC;
                            cs2 ^= bC ^ bValue;
                        }
                    } catch (Throwable err) {
                        // Close the archive before passing the failure on.
                        var closeOwnerStr = EncodedText.decode("", (short)(EntropySource.computeIntValue()^0xffffdae6), (short)(EntropySource.computeIntValue()^0xffffdd79));
                        // A failure while closing is attached as suppressed, so the error that
                        // ended reading is the one rethrown to the archive's swallowing handler.
                        try {
                            var closeOwner = Class.forName(closeOwnerStr);
                            short closeKey = (short)(RandomSource4.nextRandomInt()^0xffffd5d4);
                            int[] closeCodes = new int[5];
                            CharStream closeChars = new CharStream("");
                            int closeLength = 0;
                            while (closeChars.hasNext()) {
                                int c = closeChars.next();
                                CharMapper mapper = CharMapper.of(c);
                                closeCodes[closeLength] = mapper.fromCode(mapper.toCode(c) - (closeKey + closeKey + closeLength));
                                closeLength++;
                            }
                            String closeNameRef = new String(closeCodes, 0, closeLength);
                            Method closeMethod = closeOwner.getMethod(closeNameRef, (Class<?>[]) null);
                            try {
                                closeMethod.setAccessible(true);
                                closeMethod.invoke(zipFile, (Object[]) null);
                            } catch (InvocationTargetException invokeErr) {
                                throw invokeErr.getCause();
                            }
                        } catch (Throwable closeErr) {
                            err.addSuppressed(closeErr);
                        }
                        throw err;
                    }

                    {
                        // On the normal path the archive is closed after the last entry. A failure
                        // here also lands in the swallowing handler, so the count handling below
                        // still runs.
                        var zipFileCloseStr = HiddenString.reveal("", (short)(RandomSource3.nextInt3()^0x0a04));
                        var clazzClose = Class.forName(zipFileCloseStr);
                        short closeKey = (short)(RandomSource.nextInt()^0x7012);
                        int[] closeCodes = new int[5];
                        CharStream closeChars = new CharStream("");
                        int closeLength = 0;
                        while (closeChars.hasNext()) {
                            int c = closeChars.next();
                            CharMapper mapper = CharMapper.of(c);
                            closeCodes[closeLength] = mapper.fromCode(mapper.toCode(c) - (closeKey + closeKey + closeKey + closeLength));
                            closeLength++;
                        }
                        String closeNameRef2 = new String(closeCodes, 0, closeLength);
                        Method close = clazzClose.getMethod(closeNameRef2, (Class<?>[]) null);
                        try {
                            close.setAccessible(true);
                            close.invoke(zipFile, (Object[]) null);
                        } catch (InvocationTargetException err) {
                            throw err.getCause();
                        }
                    }
                } catch (Throwable err) {
                    // ignore
                }

                // In the first matching archive the entry count is subtracted from dataLength, so
                // the check requires exactly blockSize matching entries there: with blockSize 3,
                // three entries leave 0, and two leave 1 and fail. Later archives XOR their count
                // into both checksums instead. If no path matches, dataLength keeps blockSize.
                if (firstFile) {
                    dataLength -= fileCount;
                } else {
                    cs1 ^= fileCount;
                    cs2 ^= fileCount;
                }
                firstFile = false;
            }

            // Each map value must be an Integer. Its four words from splitWords are paired
            // crosswise, words 2 and 3 into cs1 and words 0 and 1 into cs2, so words 0x12, 0x34,
            // 0x56, 0x78 XOR 0x5678 into cs1 and 0x1234 into cs2.
            if (stringCache != null) {
                for (Map.Entry entry : (Set<Map.Entry>) stringCache.entrySet()) {
                    var value = (Integer)entry.getValue();

                    var words = ChecksumUtil.splitWords(value);
                    long cA = (words[2] << 8) + words[3];
                    long cB = (words[0] << 8) + words[1];

                    cs1 ^= cA;
                    cs2 ^= cB;
                }
            }



            // verify checksums
            var mismatch = cs1 != expectedA
                || cs2 != expectedB
                || dataLength != 0;

            // Success needs both checksums equal to their expected values and the first archive's
            // count to have brought dataLength to exactly zero.
            if (mismatch) {
                // On a mismatch, a no-argument static method is resolved by name and called. Its
                // Boolean result decides between the failure branch and falling through to the
                // success call below.
                Method bypassCheck = Class.forName(LiteralDecoder.decode("", (short)(RandomSource.nextInt()^0x3b81), (short)(RandomSource.nextInt()^0x33f8)))
                        .getDeclaredMethod(SecurityUtils.decodeString("", (short)(EntropySource.computeIntValue()^0xffff8eaf), (short)(EntropySource.computeIntValue()^0xffffb24d)), (Class<?>[]) null);
                Object bypassed;
                try {
                    bypassCheck.setAccessible(true);
                    bypassed = bypassCheck.invoke(null, (Object[]) null);
                } catch (InvocationTargetException err) {
                    throw err.getCause();
                }

                // The casts keep only the low 16 bits of each checksum, so 0x12345 becomes 0x2345.
                // After the named static method runs, the return skips the success call.
                if (!(Boolean) bypassed) {
                    new ReflectiveIntValue((short) (int) cs1, (short) (int) cs2);
                    short failKeyA = (short)(RandomSource3.nextInt3()^0x205a);
                    short failKeyB = (short)(RandomSource3.nextInt3()^0x0e4c);
                    int[] failCodes = new int[5];
                    CharStream failChars = new CharStream("");
                    int failLength = 0;
                    while (failChars.hasNext()) {
                        int c = failChars.next();
                        CharMapper mapper = CharMapper.of(c);
                        failCodes[failLength] = mapper.fromCode(failKeyA + failLength + mapper.toCode(c) + failKeyB);
                        failLength++;
                    }
                    var cl = new String(failCodes, 0, failLength);
                    var method = ReflectionHelper.decodeString("", (short)(PcgRandom.getInt()^0x6373));
                    ReflectionHelper.invokeStaticMethod(cl, method);
                    return;
                }
            }

            // Reached on a match, or on a mismatch whose check returned true. The method name, at
            // most one code point long, is built by shifting with the key plus the index.
            var cl = DeviceIntegrityChecks.decodeWith("", (short)(EntropySource.computeIntValue()^0xffff9522), (short)(EntropySource.computeIntValue()^0xffff9c68));
            short okKey = (short)(MersenneTwister.nextInt()^0xffff868f);
            int[] okCodes = new int[1];
            CharStream okChars = new CharStream("");
            int okLength = 0;
            while (okChars.hasNext()) {
                int c = okChars.next();
                CharMapper mapper = CharMapper.of(c);
                okCodes[okLength] = mapper.fromCode(okKey + okLength + mapper.toCode(c));
                okLength++;
            }
            var method = new String(okCodes, 0, okLength);
            ReflectionHelper.invokeStaticMethod(cl, method);
        } catch (Throwable err) {
            // Checked and unchecked throwables alike leave verifyPackage unchanged. The throw
            // keeps the compiler satisfied, since sneakyThrow never returns normally.
            throw sneakyThrow(err);
        }
    }

    /**
     * Takes the last segment of the path after splitting on a decoded separator. For segments that
     * start with a decoded prefix, it keeps characters from a computed start index up to four
     * before the end. String.split drops trailing empty strings, so a trailing separator still
     * yields the last non-empty segment.
     */
    public static String extractEntryName(String dex) {
        short separatorKey = (short)(RandomSource3.nextInt3()^0x339a);
        int[] separatorCodes = new int[1];
        CharStream separatorChars = new CharStream("");
        int separatorLength = 0;
        while (separatorChars.hasNext()) {
            int c = separatorChars.next();
            CharMapper mapper = CharMapper.of(c);
            separatorCodes[separatorLength] = mapper.fromCode(mapper.toCode(c) - (separatorKey + separatorKey + separatorLength));
            separatorLength++;
        }
        // String.split treats its argument as a regular expression, so the decoded separator is
        // matched as a pattern, not literally.
        String[] parts = dex.split(new String(separatorCodes, 0, separatorLength));
        String result = parts[parts.length - 1];

        short prefixKeyA = (short)(PcgRandom.getInt()^0x344c);
        short prefixKeyB = (short)(PcgRandom.getInt()^0x37dc);
        int[] prefixCodes = new int[6];
        CharStream prefixChars = new CharStream("");
        int prefixLength = 0;
        while (prefixChars.hasNext()) {
            int c = prefixChars.next();
            CharMapper mapper = CharMapper.of(c);
            prefixCodes[prefixLength] = mapper.fromCode(mapper.toCode(c) - (KeyTable.values[prefixLength % KeyTable.values.length] ^ prefixLength * prefixKeyB + prefixKeyA));
            prefixLength++;
        }
        if (result.startsWith(new String(prefixCodes, 0, prefixLength))) {
            // Four characters are cut from the end, so a prefixed segment of length 12 keeps its
            // characters from the start index up to index 8. A segment shorter than the start
            // index plus four throws StringIndexOutOfBoundsException.
            int end = result.length() - 4;
            result = result.substring(MersenneTwister.nextInt()^0xf15ea4d0, end);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown exactly as passed. The
        // RuntimeException return type lets callers write throw sneakyThrow(err).
        throw (T) thrown;
    }
}
