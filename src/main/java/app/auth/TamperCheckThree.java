/*
 * runChecks rebuilds one default as a prefix plus a decoded suffix when a checksum verifies. It
 * then runs pending tasks, decodes a short string into another default and calls verifyIntegrity.
 * That step returns early when the integrity state is flagged. Otherwise three checks choose one
 * of two ways to build a class name and a method name, and the named static method is invoked
 * reflectively.
 */
package app.auth;

import dalvik.system.VMDebug;

public class TamperCheckThree {

    public static void runChecks()
            throws Exception
    {
        if (SecurityUtils.verifyChecksum(ChecksumInput.seed)) {
            // The prefix comes from DefaultPrefix.value, and the decoded suffix is appended only
            // after the loop ends.
            StringBuilder builder = new StringBuilder().append(DefaultPrefix.value);
            int seedMask = SeedSource.nextInt() ^ 0x57635bd4;
            int entropyMask = EntropySource.computeIntValue() ^ 0x1d7a4e1f;
            short base = (short) (seedMask ^ EntropySource.computeIntValue());
            short offset = (short) (entropyMask ^ EntropySource.computeIntValue());
            // decode the suffix appended to the prefix
            int[] chars = new int[8];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The net shift is offset - base - count, so it falls by one per position: base 5
                // and offset 8 give +3 at index 0 and +2 at index 1.
                chars[count] = codec.fromValue(codec.toValue(codePoint) - (base + count) + offset);
                count++;
            }
            // DefaultValues.dv changes only in this checksum branch and otherwise keeps its
            // earlier value.
            DefaultValues.dv = builder.append(new String(chars, 0, count)).toString();
        }
        // Runs whether or not the checksum matched.
        ThreadTaskScheduler.runPending();

        // The base mixes RandomSource and ModulusSource with a fixed mask, and each of at most
        // three characters is shifted by base + index.
        short base = (short) (RandomSource.nextInt() ^ 0x404bfc9e ^ ModulusSource.nextInt());
        int[] chars = new int[3];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            chars[count] = codec.fromValue(base + count + codec.toValue(codePoint));
            count++;
        }
        // Defaults.dv is overwritten on every call.
        Defaults.dv = new String(chars, 0, count);
        verifyIntegrity();
    }

    public static boolean isDebuggerAttached() {
        return VMDebug.isDebuggerConnected();
    }

    public static void verifyIntegrity() {
        if (IntegrityState.isSuspicious()) return;

        String className;
        String methodName;
        // Both branches build a class name of up to five code points and a method name of one;
        // only the decoding formulas and value sources differ.
        if ((ReflectionHelper.isClassMissing()
                || ProbeUtils.isProbeActive()
                || ReflectionUtils.isUnsupported())) {
            short offset = (short) (OffsetSource.nextInt() ^ 0x70132083 ^ MaskSource.nextInt());
            short step = (short) (MaskSource.nextInt() ^ 0x23cb);
            int[] chars = new int[5];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts the table entry XORed with (count * step + offset), since * and + bind
                // tighter than ^.
                chars[count] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ count * step + offset));
                count++;
            }
            className = new String(chars, 0, count);
            int firstMask = ModulusSource.nextInt() ^ 0xf15eee1f;
            int secondMask = SeedSource.nextInt() ^ 0xa89c94ac;
            short base = (short) (firstMask ^ NoiseSource.nextInt());
            short factor = (short) (secondMask ^ NoiseSource.nextInt());
            int[] nameChars = new int[1];
            CodePointReader nameReader = new CodePointReader("");
            int nameCount = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts (nameCount * factor) ^ base; with a single slot only index 0 is used,
                // where this reduces to base.
                nameChars[nameCount] = codec.fromValue(codec.toValue(codePoint) - (nameCount * factor ^ base));
                nameCount++;
            }
            methodName = new String(nameChars, 0, nameCount);
        } else {
            short base = (short) (RandomSource.nextInt() ^ 0x4725);
            short offset = (short) (RandomSource.nextInt() ^ 0x18cb);
            int[] chars = new int[5];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds base + offset + index to each value.
                chars[count] = codec.fromValue(base + count + codec.toValue(codePoint) + offset);
                count++;
            }
            className = new String(chars, 0, count);
            short nameBase = (short) (SeedSource.nextInt() ^ 0xa89c96d4 ^ RandomSource.nextInt());
            int[] nameChars = new int[1];
            CodePointReader nameReader = new CodePointReader("");
            int nameCount = 0;
            while (nameReader.hasNext()) {
                int codePoint = nameReader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Adds twice nameBase plus the index to each value.
                nameChars[nameCount] = codec.fromValue(nameBase + nameBase + nameCount + codec.toValue(codePoint));
                nameCount++;
            }
            methodName = new String(nameChars, 0, nameCount);
        }
        // Both names feed one reflective static call, whichever branch built them.
        ReflectionHelper.invokeStaticMethod(className, methodName);
    }
}
