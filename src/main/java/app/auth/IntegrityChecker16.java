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

public class IntegrityChecker16 {
    public static Map<ByteArrayWrapper, Integer> entryCounts;
    public static byte[] emptyBytes = newEmptyBytes();

    public static void verify() throws Exception {
        double targetRatio = Math.ceil(GlobalState.ratio);
        if (targetRatio == 0.0d && ReflectionHelper.matchesReversedHash(Counter.count) && targetRatio > GlobalState.ratio) {
            SdkInitializer.onProgress(SharedState.label.lastIndexOf(((int) targetRatio) + 16));
        }

        ThreadTaskScheduler.runPending();
        int iterations = Stats.count;
        SdkInitializer.onProgress(iterations);
        if (HostFileReader.isWithinLimit(KeyMask.value) && ReflectionUtils.checkCode(iterations)) {
            Counter.count = 0;
            OperationCounter.count = 0;
            Counter2.count = 0;
        }

        runChecks();
    }

    public static byte[] newEmptyBytes() {
        return new byte[]{};
    }

    // Scans the matching archives, folds their entry values together and compares the result with the expected values.
    public static void runChecks() {
        try {
            if (DeviceIntegrityChecks.isSuspicious()) {
                return;
            }

            List entries = ReflectiveLoader.collectAppMetadata();

            int[] alphaA = ChecksumUtil.tableA();
            int[] alphaB = ChecksumUtil.tableB();
            int alphaLength = ChecksumUtil.keyA();
            int delta = ChecksumUtil.keyB();
            long targetLow = ChecksumUtil.seed();

            int highPart = alphaA[RandomSource2.nextInt2() ^ 0x7013618b];
            int shift = RandomSource2.nextInt2() ^ 0x70136181;
            long expectedHigh = (highPart << shift) + alphaA[3];
            long expectedLow = (alphaA[0] << shift) + alphaA[1];

            short registryKey = (short) (EntropySource.computeIntValue() ^ 0xe285cacd ^ PcgRandom.getInt());
            int[] registryClassCodes = new int[5];
            CharCodeReader registryReader = new CharCodeReader("");
            int registryIndex = 0;
            while (registryReader.hasNext()) {
                int code = registryReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                registryClassCodes[registryIndex] = kind.mapValue(kind.valueOffset(code) - (registryKey + registryKey + registryIndex));
                registryIndex++;
            }
            String registryClassName = new String(registryClassCodes, 0, registryIndex);
            String registryFieldName = EnvironmentProbe.decodeString("", (short) (PcgRandom.getInt() ^ 0x73ec), (short) (PcgRandom.getInt() ^ 0x4419));
            Object registryValue = null;
            try {
                Field registryField = Class.forName(registryClassName).getDeclaredField(registryFieldName);
                registryField.setAccessible(true);
                registryValue = registryField.get(null);
            } catch (Throwable ignored) {
                // A missing registry leaves the map null.
            }

            Map<?, ?> countsMap = (Map<?, ?>) registryValue;
            Pattern entryPattern = Pattern.compile(NativeMethodProvider.decodeString("",
                    (short) (RandomSource3.nextInt3() ^ 0x1fa2), (short) (RandomSource3.nextInt3() ^ 0x3027)));

            long observedHigh = 0L;
            long observedLow = 0L;

            boolean firstEntry = true;

            for (Object entryObj : entries) {
                String entryName = (String) entryObj;
                if (!extractFileName(entryName).equals(TextCodec.decodeString("",
                        (short) (MersenneTwister.nextInt() ^ 0x2604), (short) (MersenneTwister.nextInt() ^ 0x2eee)))) {
                    continue;
                }

                short zipFileClassKey = (short) (PcgRandom.getInt() ^ 0x69a);
                int[] zipFileClassCodes = new int[21];
                CharCodeReader zipFileClassReader = new CharCodeReader("");
                int zipFileClassIndex = 0;
                while (zipFileClassReader.hasNext()) {
                    int code = zipFileClassReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    zipFileClassCodes[zipFileClassIndex] = kind.mapValue(zipFileClassKey + zipFileClassKey + zipFileClassIndex + kind.valueOffset(code));
                    zipFileClassIndex++;
                }
                String zipFileClassName = new String(zipFileClassCodes, 0, zipFileClassIndex);

                int filesExamined;
                scanFile:
                {
                    Class<?> zipFileClass;
                    try {
                        zipFileClass = Class.forName(zipFileClassName);
                    } catch (Throwable ignored) {
                        filesExamined = 0;
                        break scanFile;
                    }
                    String pathTypeName = DeviceIntegrityChecks.decodeString("", (short) (SeedState.getKey() ^ 0xffff88c2),
                            (short) (SeedState.getKey() ^ 0xffffde00));
                    ZipFile zipFile;
                    try {
                        Class<?>[] paramTypes = new Class<?>[]{Class.forName(pathTypeName)};
                        Object[] args = new Object[]{entryName};
                        Constructor<?> ctor = zipFileClass.getConstructor(paramTypes);
                        Object zipFileObj;
                        try {
                            ctor.setAccessible(true);
                            zipFileObj = ctor.newInstance(args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        zipFile = (ZipFile) zipFileObj;
                    } catch (Throwable ignored) {
                        filesExamined = 0;
                        break scanFile;
                    }

                    String entriesOwnerName = StringTable.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0x6856));
                    filesExamined = 0;
                    Throwable failure;
                    scanEntries:
                    {
                        Class<?> entriesOwner;
                        try {
                            entriesOwner = Class.forName(entriesOwnerName);
                        } catch (Throwable e) {
                            failure = e;
                            break scanEntries;
                        }
                        short entriesMethodKey = (short) (RandomSource2.nextInt2() ^ 0x3539);
                        int[] entriesMethodCodes = new int[7];
                        CharCodeReader entriesMethodReader = new CharCodeReader("");
                        int entriesMethodIndex = 0;
                        while (entriesMethodReader.hasNext()) {
                            int code = entriesMethodReader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            entriesMethodCodes[entriesMethodIndex] = kind.mapValue(entriesMethodKey + entriesMethodKey + entriesMethodKey + entriesMethodIndex + kind.valueOffset(code));
                            entriesMethodIndex++;
                        }
                        String entriesMethodName = new String(entriesMethodCodes, 0, entriesMethodIndex);
                        Enumeration<?> enumeration;
                        try {
                            Method entriesMethod = entriesOwner.getMethod(entriesMethodName);
                            Object enumerationObj;
                            try {
                                entriesMethod.setAccessible(true);
                                enumerationObj = entriesMethod.invoke(zipFile);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            enumeration = (Enumeration<?>) enumerationObj;
                        } catch (Throwable e) {
                            failure = e;
                            break scanEntries;
                        }

                        while (true) {
                            ZipEntry zipEntry;
                            try {
                                if (!enumeration.hasMoreElements()) {
                                    break;
                                }
                                zipEntry = (ZipEntry) enumeration.nextElement();
                            } catch (Throwable e) {
                                failure = e;
                                break scanEntries;
                            }

                            short zipEntryClassKey = (short) (RandomSource2.nextInt2() ^ 0x3503);
                            int[] zipEntryClassCodes = new int[22];
                            CharCodeReader zipEntryClassReader = new CharCodeReader("");
                            int zipEntryClassIndex = 0;
                            while (zipEntryClassReader.hasNext()) {
                                int code = zipEntryClassReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                zipEntryClassCodes[zipEntryClassIndex] = kind.mapValue((zipEntryClassKey ^ zipEntryClassIndex) + kind.valueOffset(code));
                                zipEntryClassIndex++;
                            }
                            String zipEntryClassName = new String(zipEntryClassCodes, 0, zipEntryClassIndex);
                            Class<?> zipEntryClass;
                            try {
                                zipEntryClass = Class.forName(zipEntryClassName);
                            } catch (Throwable e) {
                                failure = e;
                                break scanEntries;
                            }

                            short nameMethodKey = (short) (RandomSource2.nextInt2() ^ 0x3dd9);
                            int[] nameMethodCodes = new int[7];
                            CharCodeReader nameMethodReader = new CharCodeReader("");
                            int nameMethodIndex = 0;
                            while (nameMethodReader.hasNext()) {
                                int code = nameMethodReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                nameMethodCodes[nameMethodIndex] = kind.mapValue(kind.valueOffset(code) - (nameMethodKey + nameMethodIndex));
                                nameMethodIndex++;
                            }
                            String nameMethodName = new String(nameMethodCodes, 0, nameMethodIndex);

                            int markerValue;
                            byte[] headerBuffer;
                            byte[] markerBuffer;
                            byte[] checksumBuffer;
                            try {
                                Method nameMethod = zipEntryClass.getMethod(nameMethodName);
                                Object entryObjReflected;
                                try {
                                    nameMethod.setAccessible(true);
                                    entryObjReflected = nameMethod.invoke(zipEntry);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                Matcher matcher = entryPattern.matcher((String) entryObjReflected);
                                if (!matcher.matches()) {
                                    continue;
                                }
                                String numberStr = matcher.group(1);
                                markerValue = numberStr != null && !numberStr.isEmpty() ? Integer.parseInt(numberStr) : 1;
                                headerBuffer = new byte[8];
                                markerBuffer = new byte[4];
                                checksumBuffer = new byte[20];
                            } catch (Throwable e) {
                                failure = e;
                                break scanEntries;
                            }

                            short streamOwnerKey = (short) (SeedState.getKey() ^ 0xffffe910);
                            short streamOwnerStep = (short) (SeedState.getKey() ^ 0xffffed0d);
                            int[] streamOwnerCodes = new int[21];
                            CharCodeReader streamOwnerReader = new CharCodeReader("");
                            int streamOwnerIndex = 0;
                            while (streamOwnerReader.hasNext()) {
                                int code = streamOwnerReader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                streamOwnerCodes[streamOwnerIndex] = kind.mapValue((streamOwnerIndex * streamOwnerStep ^ streamOwnerKey) + kind.valueOffset(code));
                                streamOwnerIndex++;
                            }
                            String streamOwnerName = new String(streamOwnerCodes, 0, streamOwnerIndex);
                            readHeader:
                            {
                                Class<?> streamOwner;
                                try {
                                    streamOwner = Class.forName(streamOwnerName);
                                } catch (Throwable ignored) {
                                    break readHeader;
                                }
                                String zipEntryParamName = NameDecoder.decodeString("",
                                        (short) (MersenneTwister.nextInt() ^ 0x41a9),
                                        (short) (MersenneTwister.nextInt() ^ 0x32c3));
                                Class<?>[] paramTypes;
                                Object[] args;
                                try {
                                    paramTypes = new Class<?>[]{Class.forName(zipEntryParamName)};
                                    args = new Object[]{zipEntry};
                                } catch (Throwable ignored) {
                                    break readHeader;
                                }
                                String getInputStreamMethodName = StringTable.decodeString("",
                                        (short) (SaltRandom.getInt() ^ 0x59d3),
                                        (short) (SaltRandom.getInt() ^ 0x5bc8));
                                try {
                                    Method getInputStreamMethod = streamOwner.getMethod(getInputStreamMethodName, paramTypes);
                                    Object streamObj;
                                    try {
                                        getInputStreamMethod.setAccessible(true);
                                        streamObj = getInputStreamMethod.invoke(zipFile, args);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    try (InputStream stream = (InputStream) streamObj) {
                                        NativeMethodProvider.readFully(stream, headerBuffer, 8);
                                        NativeMethodProvider.readFully(stream, markerBuffer, 4);
                                        NativeMethodProvider.readFully(stream, checksumBuffer, 20);
                                    }
                                } catch (Throwable ignored) {
                                    // An unreadable entry keeps whatever the buffers already hold.
                                }
                            }

                            filesExamined++;
                            try {
                                long entryValueA = (ReflectionUtils.toUnsignedInt(markerBuffer[1]) << 8) + ReflectionUtils.toUnsignedInt(markerBuffer[0]);
                                long entryValueB = (ReflectionUtils.toUnsignedInt(markerBuffer[3]) << 8) + ReflectionUtils.toUnsignedInt(markerBuffer[2]);
                                if (!firstEntry || markerValue != alphaLength) {
                                    observedHigh ^= entryValueA;
                                    observedLow ^= entryValueB;
                                } else {
                                    long transformedA = targetLow - 12L;
                                    for (int i = 0; i < 20; i++) {
                                        long modValue = (transformedA - i) % 65521L;
                                        long adjustment = (alphaB[i] + 65521 - ReflectionUtils.toUnsignedInt(checksumBuffer[i])) % 65521;
                                        entryValueA = (entryValueA + 65521L + adjustment) % 65521L;
                                        entryValueB = (entryValueB + 65521L + adjustment * modValue % 65521L) % 65521L;
                                    }

                                    long secondaryHigh = (ChecksumUtil.checksumHigh(checksumBuffer) << 8) + ChecksumUtil.checksumLow(checksumBuffer);
                                    int secondaryMid = ChecksumUtil.checksumMid(checksumBuffer) << 8;
                                    int secondaryLow = ChecksumUtil.checksumTail(checksumBuffer);

                                    observedHigh ^= entryValueA ^ secondaryHigh;
                                    observedLow ^= secondaryMid + secondaryLow ^ entryValueB;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break scanEntries;
                            }
                        }

                        short closeOwnerKey = (short) (RandomSource2.nextInt2() ^ 0x7b93);
                        int[] closeOwnerCodes = new int[21];
                        CharCodeReader closeOwnerReader = new CharCodeReader("");
                        int closeOwnerIndex = 0;
                        while (closeOwnerReader.hasNext()) {
                            int code = closeOwnerReader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            closeOwnerCodes[closeOwnerIndex] = kind.mapValue(kind.valueOffset(code)
                                    - (KeyTable.values[closeOwnerIndex % KeyTable.values.length] ^ closeOwnerKey + closeOwnerIndex));
                            closeOwnerIndex++;
                        }
                        String closeOwnerName = new String(closeOwnerCodes, 0, closeOwnerIndex);
                        Class<?> closeOwner;
                        try {
                            closeOwner = Class.forName(closeOwnerName);
                        } catch (Throwable ignored) {
                            break scanFile;
                        }
                        String closeMethodName = LabelDecoder.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0x19b2));
                        try {
                            Method closeMethod = closeOwner.getMethod(closeMethodName);
                            try {
                                closeMethod.setAccessible(true);
                                closeMethod.invoke(zipFile);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        } catch (Throwable ignored) {
                            // Failures while closing the archive are ignored.
                        }
                        break scanFile;
                    }

                    // The scan failed: close the archive and keep the entries counted so far.
                    short failedCloseOwnerKey = (short) (PcgRandom.getInt() ^ 0x2226);
                    int[] failedCloseOwnerCodes = new int[21];
                    CharCodeReader failedCloseOwnerReader = new CharCodeReader("");
                    int failedCloseOwnerIndex = 0;
                    while (failedCloseOwnerReader.hasNext()) {
                        int code = failedCloseOwnerReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        int offset = kind.valueOffset(code);
                        failedCloseOwnerCodes[failedCloseOwnerIndex] = kind.mapValue((KeyTable.values[failedCloseOwnerIndex % KeyTable.values.length]
                                ^ failedCloseOwnerKey + failedCloseOwnerKey + failedCloseOwnerIndex) + offset);
                        failedCloseOwnerIndex++;
                    }
                    String failedCloseOwnerName = new String(failedCloseOwnerCodes, 0, failedCloseOwnerIndex);
                    Throwable closeError = null;
                    closeAfterFailure:
                    {
                        Class<?> failedCloseOwner;
                        try {
                            failedCloseOwner = Class.forName(failedCloseOwnerName);
                        } catch (Throwable e) {
                            closeError = e;
                            break closeAfterFailure;
                        }
                        short failedCloseMethodKey = (short) (SeedState.getKey() ^ 0xffffcd61);
                        int[] failedCloseMethodCodes = new int[5];
                        CharCodeReader failedCloseMethodReader = new CharCodeReader("");
                        int failedCloseMethodIndex = 0;
                        while (failedCloseMethodReader.hasNext()) {
                            int code = failedCloseMethodReader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(code);
                            failedCloseMethodCodes[failedCloseMethodIndex] = kind.mapValue(kind.valueOffset(code)
                                    - (failedCloseMethodKey + failedCloseMethodKey + failedCloseMethodKey + failedCloseMethodIndex));
                            failedCloseMethodIndex++;
                        }
                        String failedCloseMethodName = new String(failedCloseMethodCodes, 0, failedCloseMethodIndex);
                        try {
                            Method failedCloseMethod = failedCloseOwner.getMethod(failedCloseMethodName);
                            try {
                                failedCloseMethod.setAccessible(true);
                                failedCloseMethod.invoke(zipFile);
                            } catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                        } catch (Throwable e) {
                            closeError = e;
                        }
                    }
                    if (closeError != null) {
                        try {
                            failure.addSuppressed(closeError);
                        } catch (Throwable ignored) {
                            // The scan failure is discarded either way.
                        }
                    }
                }

                if (firstEntry) {
                    delta -= filesExamined;
                } else {
                    long targetValue = filesExamined;
                    observedHigh ^= targetValue;
                    observedLow ^= targetValue;
                }
                firstEntry = false;
            }

            if (countsMap != null) {
                for (Map.Entry<?, ?> entry : countsMap.entrySet()) {
                    int[] parts = ChecksumUtil.splitValue((Integer) entry.getValue());
                    long candidateHigh = (parts[2] << 8) + parts[3];
                    long candidateLow = (parts[0] << 8) + parts[1];
                    observedHigh ^= candidateHigh;
                    observedLow ^= candidateLow;
                }
            }

            boolean mismatch = !(observedHigh == expectedHigh && observedLow == expectedLow && delta == 0);

            boolean overridden = false;
            if (mismatch) {
                Method method = Class.forName(ProbeUtils.decodeString("",
                        (short) (PcgRandom.getInt() ^ 0x75f7), (short) (PcgRandom.getInt() ^ 0x45f5)))
                        .getDeclaredMethod(HostFileReader.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0x7423)));
                Object flagObj;
                try {
                    method.setAccessible(true);
                    flagObj = method.invoke(null);
                } catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
                overridden = (Boolean) flagObj;
            }

            if (mismatch && !overridden) {
                new ReflectiveIntValue((short) observedHigh, (short) observedLow);
                String callbackClassName = EnvironmentProbe.decodeString("", (short) (KeyRandom.getInt() ^ 0xffffcef7),
                        (short) (KeyRandom.getInt() ^ 0xfffffb08));
                short callbackMethodKey = (short) (PcgRandom.getInt() ^ 0x374f);
                short callbackMethodStep = (short) (PcgRandom.getInt() ^ 0x6edb);
                int[] callbackMethodCodes = new int[1];
                CharCodeReader callbackMethodReader = new CharCodeReader("");
                int callbackMethodIndex = 0;
                while (callbackMethodReader.hasNext()) {
                    int code = callbackMethodReader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(code);
                    callbackMethodCodes[callbackMethodIndex] = kind.mapValue(kind.valueOffset(code) - (callbackMethodIndex * callbackMethodStep ^ callbackMethodKey));
                    callbackMethodIndex++;
                }
                String callbackMethodName = new String(callbackMethodCodes, 0, callbackMethodIndex);
                ReflectionHelper.invokeStaticMethod(callbackClassName, callbackMethodName);
                return;
            }

            short doneKey = (short) (MersenneTwister.nextInt() ^ 0x7e82);
            short doneAdjust = (short) (MersenneTwister.nextInt() ^ 0x470a);
            int[] doneClassCodes = new int[5];
            CharCodeReader doneReader = new CharCodeReader("");
            int doneIndex = 0;
            while (doneReader.hasNext()) {
                int code = doneReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                doneClassCodes[doneIndex] = kind.mapValue(doneKey + doneIndex + kind.valueOffset(code) + doneAdjust);
                doneIndex++;
            }
            String doneClassName = new String(doneClassCodes, 0, doneIndex);

            short doneMethodKey = (short) (RandomSource2.nextInt2() ^ 0x4307);
            int[] doneMethodCodes = new int[1];
            CharCodeReader doneMethodReader = new CharCodeReader("");
            int doneMethodIndex = 0;
            while (doneMethodReader.hasNext()) {
                int code = doneMethodReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                doneMethodCodes[doneMethodIndex] = kind.mapValue(doneMethodKey + doneMethodKey + doneMethodIndex + kind.valueOffset(code));
                doneMethodIndex++;
            }
            String doneMethodName = new String(doneMethodCodes, 0, doneMethodIndex);
            ReflectionHelper.invokeStaticMethod(doneClassName, doneMethodName);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static String extractFileName(String entryName) {
        String[] pathParts = entryName.split(DeviceIntegrityChecks.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0x6841)));
        String fileName = pathParts[pathParts.length - 1];
        int prefixSalt = KeyRandom.getInt() ^ 0xea17132;
        if (fileName.startsWith(ProbeUtils.decodeString("", (short) (SeedState.getKey() ^ 0xffff92fd),
                (short) (prefixSalt ^ SeedState.getKey())))) {
            return fileName.substring(6, fileName.length() - 4);
        }

        return fileName;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
