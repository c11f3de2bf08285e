/*
 * Runs a reflective check over a list of archive paths, then calls one of two static methods
 * depending on whether the check passed. verify first decodes a tag; when SecurityChecks2 accepts
 * it, verify resets fields in DefaultValues, Counter2 and GlobalState. It then runs pending
 * scheduler tasks and calls scanArchives last. scanArchives opens each path whose file name
 * matches a decoded name, reads a 32-byte block from each entry whose name matches a decoded
 * pattern, and folds 16-bit sums from those blocks into two XOR registers. Values from a
 * reflectively read map are folded in as well, and the registers and a remaining entry count are
 * compared with targets read from ChecksumUtil.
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

public class IntegrityChecker11 {

    public static Map<ByteArrayWrapper, Integer> sharedEntries;
    public static byte[] buffer = emptyBuffer();

    /**
     * The steps run in a fixed order: tag check and reset, then ThreadTaskScheduler.runPending(),
     * then the ratio test, then scanArchives(). An exception from an earlier step stops all the
     * later ones.
     */
    public static void verify() throws Exception {
        // The key mixes values from RandomSource4 and RandomSource2 with a constant and is cut to
        // a short, so only its low 16 bits affect the decoded tag.
        short k = (short) (RandomSource4.nextRandomInt()
                ^ 0xA89CC2EB ^ RandomSource2.nextInt2());

        String encoded = "";
        CharCodeReader reader = new CharCodeReader(encoded);

        // The decoded tag holds at most 10 codes. Code i is mapped from k + k + i plus the offset
        // that SymbolKind gives for the raw character.
        int[] codes = new int[10];
        int idx = 0;
        while (reader.hasNext()) {
            int raw = reader.nextChar();
            SymbolKind sym = SymbolKind.forCode(raw);
            int offset = sym.valueOffset(raw);
            codes[idx] = sym.mapValue(k + k + idx + offset);
            idx++;
        }
        String tag1 = new String(codes, 0, idx);

        // The label, counter and ratio are reset before runPending runs, so any pending tasks see
        // the reset values.
        if (SecurityChecks2.isMatchingPackage(tag1)) {
            DefaultValues.defaultLabel = "";
            Counter2.count = 0;
            GlobalState.ratio = 0.0F;
        }

        ThreadTaskScheduler.runPending();

        // The branch needs ceil(ratio) to equal zero while also being greater than ratio, which
        // holds only for ratios strictly between -1 and 0. For example, -0.5 gives a ceiling of
        // -0.0, which compares equal to 0.0 and is greater than -0.5. Right after the reset above,
        // ratio is 0.0, so the branch is skipped.
        double ceilVal = Math.ceil((double) GlobalState.ratio);
        if (ceilVal == 0.0D && ReflectionHelper.matchesReversedHash(KeyMask.value)
                && ceilVal > (double) GlobalState.ratio) {
            // ix is always 16 here because ceilVal is zero. lastIndexOf searches the label for
            // character code 16 and returns -1 when it is absent.
            int ix = (int) ceilVal + 16;
            SdkInitializer.onProgress(DefaultValues.defaultLabel.lastIndexOf(ix));
        }

        scanArchives();
    }

    /** Checks the entries of the matching archives against the expected sums and reports the result. */
    public static void scanArchives() {
        try {
            // A suspicious result returns at once, so no sums are computed and neither result
            // method is called.
            boolean hasAnomaly = DeviceIntegrityChecks.isSuspicious();
            if (hasAnomaly) return;

            // sdkFiles supplies the paths to examine, and the ChecksumUtil reads supply the
            // targets. mods feeds the two register targets, consts the 20 per-byte slots, refCount
            // the entry index that gets the full check, expectedSum the entry count, and fileSz
            // the base for position weights.
            List<String> sdkFiles = ReflectiveLoader.collectAppMetadata();
            int[] mods = ChecksumUtil.readKeyWords();
            int[] consts = ChecksumUtil.readSeedWords();
            int refCount = ChecksumUtil.readCount();
            int expectedSum = ChecksumUtil.readFlags();
            long fileSz = ChecksumUtil.readSize();

            int shift = MersenneTwister.nextInt() ^ 0xF15EA4DE;
            // The shift is done in int arithmetic before widening to long, so only the low five
            // bits of shift count and any overflow wraps. With shift 8 and mods {1, 2, 3, 4},
            // targetMod1 is (3 << 8) + 4 = 772 and targetMod2 is (1 << 8) + 2 = 258.
            long targetMod1 = (mods[2] << shift) + mods[3];
            long targetMod2 = (mods[0] << shift) + mods[1];

            // ── Stored sums, read reflectively from a static field ──
            String storeClassName = ProbeUtils.decodeString("", (short) (ConstantSourceH.computeIntValue() ^ 0xFFFFD02B), (short) (ConstantSourceH.computeIntValue() ^ 0xFFFFF2BC));
            String storeFieldName = HostFileReader.decodeString("", (short) (RandomSource.nextInt() ^ 0x1E38));
            // If the lookup or read fails, stored stays null and the map fold near the end is
            // skipped. A value that is not a Map makes the cast below throw, and the outer catch
            // rethrows it.
            Object stored = null;
            try {
                Class<?> cls = Class.forName(storeClassName);
                Field fld = cls.getDeclaredField(storeFieldName);
                fld.setAccessible(true);
                stored = fld.get(null);
            } catch (Throwable ignored) {}
            Map<ByteArrayWrapper, Integer> hashStore = (Map<ByteArrayWrapper, Integer>) stored;

            // matches() requires the whole entry name to match. Group 1, when present and
            // non-empty, carries the entry's index.
            Pattern pat = Pattern.compile(EnvironmentProbe.decodeString("", (short) (ConstantSourceH.computeIntValue() ^ 0xFFFFF745), (short) (ConstantSourceH.computeIntValue() ^ 0xFFFFC3FA)));

            // fileRegA collects the low 16-bit sums and fileRegB the high ones. Because XOR does
            // not depend on order, the order of entries within an archive does not change either
            // register.
            long fileRegA = 0L;
            long fileRegB = 0L;
            // This flag stays true only until the first path that passes the name check has been
            // processed, even when that archive cannot be opened. So only that one archive gets
            // the full per-entry check and the count subtraction.
            boolean firstEntry = true;

            for (String entryPath : sdkFiles) {
                String fname = extractName(entryPath);
                String expectedName = SecurityUtils.decodeString("", (short) (ConstantSourceH.computeIntValue() ^ 0xFFFF96E6), (short) (ConstantSourceH.computeIntValue() ^ 0xFFFFFA9B));
                boolean isMatch = fname.equals(expectedName);
                if (!isMatch) continue;  // ── Only files with the expected name are examined

                short apkK = (short) (RandomSource.nextInt() ^ 0x721E);
                short apkD = (short) (RandomSource.nextInt() ^ 0x5D60);
                // The decoded class name holds at most 21 codes, each mapped from apkK + apkD plus
                // its position and the symbol offset.
                int[] chars = new int[21];
                CharCodeReader cr = new CharCodeReader("");
                int ci = 0;
                while (cr.hasNext()) {
                    int cd = cr.nextChar();
                    SymbolKind sm = SymbolKind.forCode(cd);
                    int off = sm.valueOffset(cd);
                    chars[ci] = sm.mapValue(apkK + ci + off + apkD);
                    ci++;
                }
                String archiveClassName = new String(chars, 0, ci);

                // number of matching entries in this archive; stays 0 if it cannot be opened or listed
                int matchCount = 0;
                // Each break scan jumps past the listing to the count update below, keeping
                // whatever matchCount had reached.
                scan: {
                    Class<?> zi;
                    try {
                        zi = Class.forName(archiveClassName);
                    } catch (Throwable e) {
                        break scan;
                    }
                    String paramClassName = ReflectionHelper.decode("", (short) (PcgRandom.getInt() ^ 0x58FA));

                    /* reflective constructor invocation */
                    ZipFile apk;
                    try {
                        Class<?> c_ = Class.forName(paramClassName);
                        Constructor<?> ctor = zi.getConstructor(c_);
                        try {
                            ctor.setAccessible(true);
                            // Unwrapping InvocationTargetException makes the constructor's own
                            // exception the one that ends the scan. Each later reflective call
                            // unwraps the same way.
                            apk = (ZipFile) ctor.newInstance(entryPath);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                    } catch (Throwable e) {
                        break scan;
                    }

                    String enClsName = DeviceIntegrityChecks.decodeWith("", (short) (RandomSource3.nextInt3() ^ 0x4C80), (short) (RandomSource3.nextInt3() ^ 0x5E37));

                    // failure holds the first error. Once it is set, the entry loop stops and the
                    // archive is closed in the failure branch instead of the normal one.
                    Throwable failure = null;
                    Enumeration<? extends ZipEntry> entries = null;
                    Class<?> enumOwner = null;
                    try {
                        enumOwner = Class.forName(enClsName);
                    } catch (Throwable e) {
                        failure = e;
                    }
                    if (failure == null) {
                        String methName = SecurityChecks.decodeString("", (short) (RandomSource.nextInt() ^ 0x360C));
                        try {
                            Method meth = enumOwner.getMethod(methName);
                            try {
                                meth.setAccessible(true);
                                entries = (Enumeration<? extends ZipEntry>) meth.invoke(apk);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }

                    while (failure == null) {
                        ZipEntry ze;
                        try {
                            // Any exception while stepping the enumeration, including a call on a
                            // null enumeration, ends the listing as a failure.
                            if (!entries.hasMoreElements()) break;
                            ze = entries.nextElement();
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        String ezClsName = ProbeUtils.decodeName("", (short) (RandomSource3.nextInt3() ^ 0x622E));

                        /* reflective call */
                        Class<?> c_;
                        try {
                            c_ = Class.forName(ezClsName);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        short mk7 = (short) (RandomSource3.nextInt3() ^ 0x2F76);
                        int[] mc7 = new int[7];
                        CharCodeReader mr7 = new CharCodeReader("");
                        int mi7 = 0;
                        while (mr7.hasNext()) {
                            int rc = mr7.nextChar();
                            SymbolKind ms = SymbolKind.forCode(rc);
                            // Here the key is XORed with the position before the symbol offset is
                            // added, unlike the purely additive mixes used elsewhere.
                            mc7[mi7] = ms.mapValue((mk7 ^ mi7) + ms.valueOffset(rc));
                            mi7++;
                        }
                        String mn7 = new String(mc7, 0, mi7);

                        int eIdx;
                        byte[] metaBuf;
                        byte[] sumBuf;
                        byte[] hBuf;
                        try {
                            Method mm = c_.getMethod(mn7);
                            String ename;
                            try {
                                mm.setAccessible(true);
                                ename = (String) mm.invoke(ze);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }

                            Matcher mt = pat.matcher(ename);
                            boolean matched = mt.matches();
                            // An entry whose name does not match moves on to the next entry
                            // without being read or counted.
                            if (!matched) continue;

                            String idxStr = mt.group(1);
                            // An index group of "12" gives eIdx 12, while a missing or empty group
                            // gives 1. A group that is not a number makes parseInt throw, which
                            // ends the listing as a failure.
                            eIdx = (idxStr != null && !idxStr.isEmpty()) ? Integer.parseInt(idxStr) : 1;

                            // Fresh zero-filled buffers are made for every entry, so if the read
                            // below fails, that entry's sums are computed from zeros.
                            metaBuf = new byte[8];
                            sumBuf = new byte[4];
                            hBuf = new byte[20];
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }

                        short ek = (short) (SeedState.getKey() ^ 0x3DFB);
                        int[] ec = new int[21];
                        CharCodeReader er = new CharCodeReader("");
                        int ei = 0;
                        while (er.hasNext()) {
                            int ck = er.nextChar();
                            SymbolKind em = SymbolKind.forCode(ck);
                            int off = em.valueOffset(ck);
                            // This mapping subtracts the key plus the position from the symbol
                            // offset. The decoded owner name holds at most 21 codes.
                            ec[ei] = em.mapValue(off - (ek + ei));
                            ei++;
                        }
                        String streamOwnerName = new String(ec, 0, ei);

                        /* reflective stream read; errors are ignored and the entry still counts */
                        readStream: {
                            Class<?> iec;
                            try {
                                iec = Class.forName(streamOwnerName);
                            } catch (Throwable e) {
                                break readStream;
                            }
                            String paramName = Diagnostics2.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x7294), (short) (RandomSource3.nextInt3() ^ 0x62F));
                            Class<?> param;
                            Object[] a;
                            try {
                                param = Class.forName(paramName);
                                a = new Object[]{ze};
                            } catch (Throwable e) {
                                break readStream;
                            }
                            short sk = (short) (SeedState.getKey() ^ 0x7E5F);
                            short sd = (short) (SeedState.getKey() ^ 0x5716);
                            int[] sc = new int[14];
                            CharCodeReader sr = new CharCodeReader("");
                            int si = 0;
                            while (sr.hasNext()) {
                                int sch = sr.nextChar();
                                SymbolKind ss = SymbolKind.forCode(sch);
                                int soff = ss.valueOffset(sch);
                                // Because + binds tighter than ^, each KeyTable value is XORed
                                // with sk + sk + si * sd. The table index wraps through si %
                                // length.
                                sc[si] = ss.mapValue((KeyTable.values[si % KeyTable.values.length] ^ sk + sk + si * sd)
                                        + soff);
                                si++;
                            }
                            String streamMethodName = new String(sc, 0, si);
                            try {
                                Method m = iec.getMethod(streamMethodName, param);
                                InputStream is;
                                try {
                                    m.setAccessible(true);
                                    is = (InputStream) m.invoke(apk, a);
                                } catch (InvocationTargetException ite) {
                                    throw ite.getCause();
                                }

                                // The stream is read in order: 8 bytes into metaBuf, the next 4
                                // into sumBuf and the next 20 into hBuf. try-with-resources closes
                                // the stream afterwards, even when a read throws.
                                try (InputStream metaIs = is) {
                                    SecurityUtils.readFully(metaIs, metaBuf, 8);
                                    SecurityUtils.readFully(metaIs, sumBuf, 4);
                                    SecurityUtils.readFully(metaIs, hBuf, 20);
                                }
                            } catch (Throwable ignored) {}
                        }

                        // The count is taken after the read block whatever its outcome, so
                        // matchCount is the number of name-matching entries the loop reached.
                        matchCount++;

                        long sumLo;
                        long sumHi;
                        try {
                            // Each byte pair is read as an unsigned little-endian value. For
                            // example, sumBuf {0x34, 0x12, 0x78, 0x56} gives sumLo 0x1234 and
                            // sumHi 0x5678.
                            sumLo = (ReflectionUtils.toUnsignedInt(sumBuf[1]) << 8) + ReflectionUtils.toUnsignedInt(sumBuf[0]);
                            sumHi = (ReflectionUtils.toUnsignedInt(sumBuf[3]) << 8) + ReflectionUtils.toUnsignedInt(sumBuf[2]);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }

                        // Only an entry of the first archive whose index equals refCount goes
                        // through the 20-byte step below. Every other entry XORs its raw sums
                        // straight into the registers.
                        if (!firstEntry || eIdx != refCount) {
                            fileRegA ^= sumLo;
                            fileRegB ^= sumHi;
                            continue;
                        }

                        // fp is the base for the position weights. With fileSz 1000, fp is 988,
                        // and the weights for bytes 0 to 19 run from 988 down to 969.
                        long fp = fileSz - 12L; // ── Integrity verification ──
                        try {
                            for (int chkIdx = 0; chkIdx < 20; chkIdx++) {
                                long posWeight = (fp - chkIdx) % 0xFFF1;

                                int dbByte  = ReflectionUtils.toUnsignedInt(hBuf[chkIdx]);
                                int slotVal = consts[chkIdx];
                                // Adding 0xFFF1 (65521) before each modulo makes each step add
                                // slotVal minus the byte, modulo 65521. With sumLo 100, slotVal 5
                                // and byte 10, mVal is 65516 and sumLo becomes 95.
                                int mVal    = (slotVal + 0xFFF1 - dbByte) % 0xFFF1;
                                sumLo = (sumLo + 0xFFF1 + mVal) % 0xFFF1;
                                // sumHi gains mVal times the position weight, so the same byte
                                // difference changes sumHi differently at each index.
                                sumHi = (sumHi + 0xFFF1 + mVal * posWeight % 0xFFF1) % 0xFFF1;
                            }

                            // The computed sums are XORed with two 16-bit values that ChecksumUtil
                            // reads from the same 20 bytes. The results are then folded into the
                            // registers like any other entry's sums.
                            long fExpLo = (ChecksumUtil.readHighA(hBuf) << 8) + ChecksumUtil.readLowA(hBuf);
                            long fExpHi = (ChecksumUtil.readHighB(hBuf) << 8) + ChecksumUtil.readLowB(hBuf);
                            sumLo ^= fExpLo;
                            sumHi ^= fExpHi;

                            fileRegA ^= sumLo;
                            fileRegB ^= sumHi;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }

                    if (failure == null) {
                        // ── Listing finished: close the archive, close errors are ignored ──
                        short ok1 = (short) (SeedState.getKey() ^ 0x1CD9);
                        short od1 = (short) (SeedState.getKey() ^ 0x393F);
                        int[] oc1 = new int[21];
                        CharCodeReader or1 = new CharCodeReader("");
                        int oi1 = 0;
                        while (or1.hasNext()) {
                            int och = or1.nextChar();
                            SymbolKind os = SymbolKind.forCode(och);
                            oc1[oi1] = os.mapValue(ok1 + oi1 + os.valueOffset(och) - od1);
                            oi1++;
                        }
                        String closeOwnerName = new String(oc1, 0, oi1);
                        Class<?> closeOwner;
                        try {
                            closeOwner = Class.forName(closeOwnerName);
                        } catch (Throwable e) {
                            break scan;
                        }
                        short ok2 = (short) (SeedState.getKey() ^ 0x31CA);
                        int[] oc2 = new int[5];
                        CharCodeReader or2 = new CharCodeReader("");
                        int oi2 = 0;
                        while (or2.hasNext()) {
                            int och = or2.nextChar();
                            SymbolKind os = SymbolKind.forCode(och);
                            oc2[oi2] = os.mapValue(os.valueOffset(och)
                                    - (KeyTable.values[oi2 % KeyTable.values.length] ^ ok2 + oi2));
                            oi2++;
                        }
                        String closeName = new String(oc2, 0, oi2);
                        try {
                            Method m = closeOwner.getMethod(closeName);
                            try {
                                m.setAccessible(true);
                                m.invoke(apk);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                        } catch (Throwable ignored) {}
                    } else {
                        // ── Listing failed: close the archive, a close error is added as suppressed and both are dropped ──
                        String zClClsName = DeviceChecks.decode("", (short) (RandomSource3.nextInt3() ^ 0x6136));
                        // closeError collects only the close failure, and failure itself is never
                        // rethrown. A failed listing therefore still reaches the count update with
                        // the entries counted so far.
                        Throwable closeError = null;
                        closeArchive: {
                            Class<?> c_;
                            try {
                                c_ = Class.forName(zClClsName);
                            } catch (Throwable e) {
                                closeError = e;
                                break closeArchive;
                            }
                            short qk = (short) (PcgRandom.getInt() ^ 0x694E);
                            int[] qc = new int[5];
                            CharCodeReader qr = new CharCodeReader("");
                            int qi = 0;
                            while (qr.hasNext()) {
                                int qch = qr.nextChar();
                                SymbolKind qs = SymbolKind.forCode(qch);
                                int qoff = qs.valueOffset(qch);
                                qc[qi] = qs.mapValue((KeyTable.values[qi % KeyTable.values.length] ^ qk + qk + qi)
                                        + qoff);
                                qi++;
                            }
                            String meth = new String(qc, 0, qi);
                            try {
                                Method m = c_.getMethod(meth);
                                try {
                                    m.setAccessible(true);
                                    m.invoke(apk);
                                } catch (InvocationTargetException ite) {
                                    throw ite.getCause();
                                }
                            } catch (Throwable e) {
                                closeError = e;
                            }
                        }
                        if (closeError != null) {
                            try {
                                failure.addSuppressed(closeError);
                            } catch (Throwable ignored) {}
                        }
                    }
                }

                // For the first archive, the count is subtracted from expectedSum, so an
                // expectedSum of 3 with 3 counted entries leaves 0. Later archives XOR their count
                // into both registers instead, so a count of 2 flips bit 1 of each.
                if (firstEntry) {
                    expectedSum -= matchCount;
                } else {
                    fileRegA ^= matchCount;
                    fileRegB ^= matchCount;
                }
                firstEntry = false;
            }

            // Each map value is split by ChecksumUtil.splitWords and recombined into two 16-bit
            // halves. Parts {0x12, 0x34, 0x56, 0x78} give hLo 0x5678 and hHi 0x1234, which are
            // XORed into fileRegA and fileRegB.
            if (hashStore != null) {
                for (Map.Entry<ByteArrayWrapper, Integer> e : hashStore.entrySet()) {
                    int v = e.getValue();
                    int[] p = ChecksumUtil.splitWords(v);
                    long hLo = (p[2] << 8) + p[3];
                    long hHi = (p[0] << 8) + p[1];
                    fileRegA ^= hLo;
                    fileRegB ^= hHi;
                }
            }

            // The check passes only when both registers equal their targets and expectedSum has
            // been brought to exactly 0.
            boolean v1 = fileRegA != targetMod1;
            boolean v2 = fileRegB != targetMod2;
            boolean v3 = expectedSum != 0;
            boolean anyFail = v1 || v2 || v3;

            if (anyFail) {
                /* a reflectively read flag may let a failed check pass */
                boolean appCleared;
                {
                    // This lookup has no local catch, so a missing class or method goes to the
                    // outer catch and is rethrown. Because getDeclaredMethod is used, a non-public
                    // method is found too. A null result throws when it is unboxed to boolean.
                    Class<?> ac = Class.forName(DeviceIntegrityChecks.decode("", (short) (RandomSource2.nextInt2() ^ 0x5830)));
                    String gnc = ProbeUtils.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xFFFFEEA6), (short) (RandomSource4.nextRandomInt() ^ 0xFFFFE286));
                    Method m = ac.getDeclaredMethod(gnc);
                    try {
                        m.setAccessible(true);
                        appCleared = (Boolean) m.invoke(null);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                }
                if (appCleared) anyFail = false;
            }

            if (anyFail) {
                // The object is not kept, so only the work its constructor does with the low 16
                // bits of each register has any effect.
                new ReflectiveIntValue((short) (int) fileRegA, (short) (int) fileRegB);
                short dk1 = (short) (RandomSource.nextInt() ^ 0xF42);
                int[] dc1 = new int[5];
                CharCodeReader dr1 = new CharCodeReader("");
                int di1 = 0;
                while (dr1.hasNext()) {
                    int ch = dr1.nextChar();
                    SymbolKind sm = SymbolKind.forCode(ch);
                    dc1[di1] = sm.mapValue(sm.valueOffset(ch) - (dk1 + dk1 + di1));
                    di1++;
                }
                String targetClass = new String(dc1, 0, di1);
                String methName = EnvironmentProbe.decodeString("", (short) (RandomSource.nextInt() ^ 0x2EC8), (short) (RandomSource.nextInt() ^ 0x5132));
                // The failing branch and the passing branch each decode their own class and method
                // names and call one static method through ReflectionHelper.
                ReflectionHelper.invokeStaticMethod(targetClass, methName);
            } else {
                short dk2 = (short) (RandomSource2.nextInt2() ^ 0x763F);
                short dd2 = (short) (RandomSource2.nextInt2() ^ 0x4DD9);
                int[] dc2 = new int[5];
                CharCodeReader dr2 = new CharCodeReader("");
                int di2 = 0;
                while (dr2.hasNext()) {
                    int ch = dr2.nextChar();
                    SymbolKind sm = SymbolKind.forCode(ch);
                    int off = sm.valueOffset(ch);
                    dc2[di2] = sm.mapValue(off - (di2 * dd2 ^ dk2));
                    di2++;
                }
                String targetClass = new String(dc2, 0, di2);
                short mk2 = (short) (MersenneTwister.nextInt() ^ 0xFFFFAB48);
                short md2 = (short) (MersenneTwister.nextInt() ^ 0xFFFF97AC);
                int[] mc2 = new int[1];
                CharCodeReader mr2 = new CharCodeReader("");
                int mi2 = 0;
                while (mr2.hasNext()) {
                    int mch = mr2.nextChar();
                    SymbolKind sm = SymbolKind.forCode(mch);
                    int off = sm.valueOffset(mch);
                    mc2[mi2] = sm.mapValue(mi2 + mk2 + off + md2);
                    mi2++;
                }
                String methName = new String(mc2, 0, mi2);
                ReflectionHelper.invokeStaticMethod(targetClass, methName);
            }

        } catch (Throwable t) {
            // rethrowUnchecked always throws, so this throw statement never runs. It only lets the
            // catch end without a value, and checked exceptions leave the method without being
            // wrapped.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Returns a new zero-length array on every call; buffer is initialised with it.
     */
    public static byte[] emptyBuffer() {
        return new byte[]{};
    }

    /**
     * Returns the last segment of path after splitting on a decoded separator. When that segment
     * starts with a decoded prefix of up to 6 codes, the first 6 and last 4 characters are
     * removed, so a 14-character name keeps characters 6 to 9.
     */
    public static String extractName(String path) {
        String sl = SdkInitializer.decodeString("", (short) (SeedState.getKey() ^ 0x4540));
        // String.split treats the separator as a regular expression and drops trailing empty
        // segments, so a path ending in the separator yields the segment before it.
        String[] parts = path.split(sl);
        String name = parts[parts.length - 1];
        short pk = (short) (ConstantSourceH.computeIntValue() ^ 0xFFFFA6A7);
        int[] pc = new int[6];
        CharCodeReader pr = new CharCodeReader("");
        int pi = 0;
        while (pr.hasNext()) {
            int ch = pr.nextChar();
            SymbolKind sm = SymbolKind.forCode(ch);
            pc[pi] = sm.mapValue(sm.valueOffset(ch) - (pk + pk + pk + pi));
            pi++;
        }
        String prefix = new String(pc, 0, pi);
        if (name.startsWith(prefix)) {
            // This cut needs a name of at least 10 characters; a shorter name makes substring
            // throw.
            return name.substring(6, name.length() - 4);
        }
        return name;
    }

    /**
     * Because T is erased, the cast is unchecked and the original Throwable is thrown unchanged,
     * so checked exceptions pass without a throws clause naming them.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }

}
