package app.auth;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

public class BlockCipher2 implements BlockCipher {

    private final BlockCipher cipher;
    private final byte[] buffer;

    public BlockCipher2(byte[] secret, BlockCipher cipher) throws Throwable {
        this.cipher = cipher;
        Class<?> cipherClass = Class.forName(HostFileReader.decodeString("",
                (short) (RandomSource.nextInt() ^ 0xbfb4069d ^ PcgRandom.getInt())));
        int firstKey = RandomSource.nextInt() ^ 0xbfb474a2;
        int secondKey = PcgRandom.getInt() ^ 0xa2890546;
        Method sizeMethod = cipherClass.getMethod(EnvironmentProbe.decodeString("",
                        (short) (firstKey ^ RandomSource3.nextInt3()),
                        (short) (secondKey ^ RandomSource3.nextInt3())),
                null);
        Object size;
        try {
            sizeMethod.setAccessible(true);
            size = sizeMethod.invoke(cipher, null);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        buffer = Arrays.copyOf(secret, ((Integer) size).intValue());
    }

    @Override
    public int getBlockSize() {
        return buffer.length;
    }

    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchMethodException {
        try {
            short classKey = (short) (SeedState.getKey() ^ 0x1856a3bd ^ EntropySource.computeIntValue());
            int[] classChars = new int[26];
            CharCodeReader classReader = new CharCodeReader("");
            int classIndex = 0;
            while (classReader.hasNext()) {
                int code = classReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                classChars[classIndex] = kind.mapValue(kind.valueOffset(code) - (classKey ^ classIndex));
                classIndex++;
            }
            Constructor<?> constructor = Class.forName(new String(classChars, 0, classIndex)).getConstructor(null);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            SecureRandom random = (SecureRandom) instance;
            byte[] randomBytes = new byte[buffer.length];
            short ownerKey = (short) (EntropySource.computeIntValue() ^ 0xffffe767);
            int[] ownerChars = new int[26];
            CharCodeReader ownerReader = new CharCodeReader("");
            int ownerIndex = 0;
            while (ownerReader.hasNext()) {
                int code = ownerReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                int offset = kind.valueOffset(code);
                ownerChars[ownerIndex] = kind.mapValue(
                        (KeyTable.keys[ownerIndex % KeyTable.keys.length] ^ ownerKey + ownerKey + ownerIndex) + offset);
                ownerIndex++;
            }
            Class<?> methodOwner = Class.forName(new String(ownerChars, 0, ownerIndex));
            Class<?>[] parameterTypes = {byte[].class};
            Object[] arguments = {randomBytes};
            short methodKey = (short) (MersenneTwister.nextInt() ^ 0xfffff215);
            int[] methodChars = new int[9];
            CharCodeReader methodReader = new CharCodeReader("");
            int methodIndex = 0;
            while (methodReader.hasNext()) {
                int code = methodReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                methodChars[methodIndex] = kind.mapValue(kind.valueOffset(code) - (methodKey + methodKey + methodKey + methodIndex));
                methodIndex++;
            }
            Method randomMethod = methodOwner.getMethod(new String(methodChars, 0, methodIndex), parameterTypes);
            try {
                randomMethod.setAccessible(true);
                randomMethod.invoke(random, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Mask the buffer with the random bytes.
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] ^= randomBytes[i];
            }
            BlockCipher target = cipher;
            Method cipherMethod = Class.forName(ProbeUtils.decodeString("",
                            (short) (RandomSource4.nextRandomInt() ^ 0xfffff86f),
                            (short) (RandomSource4.nextRandomInt() ^ 0xfffff8d5)))
                    .getMethod(HostFileReader.decodeString("", (short) (RandomSource.nextInt() ^ 0x6544)), null);
            try {
                cipherMethod.setAccessible(true);
                cipherMethod.invoke(target, null);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public int encrypt(byte[] input, int offset, byte[] output, int outOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            short classKey = (short) (PcgRandom.getInt() ^ 0x1e71);
            int[] classChars = new int[5];
            CharCodeReader classReader = new CharCodeReader("");
            Integer zero = 0;
            int classIndex = 0;
            while (classReader.hasNext()) {
                int code = classReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                classChars[classIndex] = kind.mapValue((classKey ^ classIndex) + kind.valueOffset(code));
                classIndex++;
            }
            Method sizeMethod = Class.forName(new String(classChars, 0, classIndex))
                    .getMethod(SecurityChecks2.decodeWithKey("",
                            (short) (RandomSource.nextInt() ^ 0x404b8007 ^ EntropySource.computeIntValue())), null);
            Object result;
            try {
                sizeMethod.setAccessible(true);
                result = sizeMethod.invoke(this, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Integer boxedSize = (Integer) result;
            int size = boxedSize;
            byte[] state = buffer;
            Class<?> firstClass = Class.forName(Diagnostics2.decodeString("",
                    (short) (RandomSource.nextInt() ^ 0x193d),
                    (short) (RandomSource.nextInt() ^ 0x5200)));
            Class<?>[] firstTypes = new Class[5];
            Class<?> byteArray = byte[].class;
            firstTypes[0] = byteArray;
            firstTypes[1] = int.class;
            firstTypes[2] = byteArray;
            firstTypes[3] = int.class;
            firstTypes[4] = int.class;
            Object[] firstArgs = {state, zero, input, offset, boxedSize};
            short firstKey = (short) (RandomSource3.nextInt3() ^ 0x68b8);
            short firstStep = (short) (RandomSource3.nextInt3() ^ 0x65b0);
            int[] firstChars = new int[1];
            CharCodeReader firstReader = new CharCodeReader("");
            int firstIndex = 0;
            while (firstReader.hasNext()) {
                int code = firstReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                int charOffset = kind.valueOffset(code);
                firstChars[firstIndex] = kind.mapValue(
                        (KeyTable.keys[firstIndex % KeyTable.keys.length] ^ firstKey + firstKey + firstIndex * firstStep) + charOffset);
                firstIndex++;
            }
            Method firstMethod = firstClass.getDeclaredMethod(new String(firstChars, 0, firstIndex), firstTypes);
            try {
                firstMethod.setAccessible(true);
                firstMethod.invoke(null, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            BlockCipher target = cipher;
            byte[] block = buffer;
            Class<?> secondClass = Class.forName(SecurityChecks.decodeStringWithOffset("",
                    (short) (MersenneTwister.nextInt() ^ 0xffffc740),
                    (short) (MersenneTwister.nextInt() ^ 0xffffb14a)));
            Class<?>[] secondTypes = {byteArray, int.class, byteArray, int.class};
            Object[] secondArgs = {block, zero, block, zero};
            short secondKey = (short) (PcgRandom.getInt() ^ 0x6555);
            int[] secondChars = new int[2];
            CharCodeReader secondReader = new CharCodeReader("");
            int secondIndex = 0;
            while (secondReader.hasNext()) {
                int code = secondReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                secondChars[secondIndex] = kind.mapValue(kind.valueOffset(code)
                        - (KeyTable.keys[secondIndex % KeyTable.keys.length] ^ secondKey + secondIndex));
                secondIndex++;
            }
            Method secondMethod = secondClass.getMethod(new String(secondChars, 0, secondIndex), secondTypes);
            try {
                secondMethod.setAccessible(true);
                secondMethod.invoke(target, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            System.arraycopy(buffer, 0, output, outOffset, size);
            return size;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public int decrypt(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Class<?> decryptMethCallClass = Class.forName(SecurityUtils.decodeString("",
                    (short) (EntropySource.computeIntValue() ^ 0xe285bfbb ^ PcgRandom.getInt()),
                    (short) (PcgRandom.getInt() ^ 0xa62)));
            short decryptMethModDec = (short) (EntropySource.computeIntValue() ^ 0x1d7a4023 ^ MersenneTwister.nextInt());
            short decryptFirstMethOut = (short) (MersenneTwister.nextInt() ^ 0xffffbaab);
            int[] decryptFirstMod = new int[12];
            CharCodeReader decryptFirstCharReader = new CharCodeReader("");
            int decryptFirstMethIndex = 0;
            while (decryptFirstCharReader.hasNext()) {
                int code = decryptFirstCharReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                decryptFirstMod[decryptFirstMethIndex] = kind.mapValue(
                        decryptMethModDec + decryptFirstMethIndex + kind.valueOffset(code) + decryptFirstMethOut);
                decryptFirstMethIndex++;
            }
            Method gettingExecMethod = decryptMethCallClass.getMethod(
                    new String(decryptFirstMod, 0, decryptFirstMethIndex), null);
            Object execGettingMeth;
            try {
                gettingExecMethod.setAccessible(true);
                execGettingMeth = gettingExecMethod.invoke(this, null);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Integer boxedSize = (Integer) execGettingMeth;
            int size = boxedSize;
            BlockCipher target = cipher;
            short decMeth1CharVal = (short) (RandomSource4.nextRandomInt() ^ 0xffffec0e);
            int[] decrMeth1CharR = new int[5];
            CharCodeReader decrMeth1CharReader = new CharCodeReader("");
            int decMeth1Index = 0;
            while (decrMeth1CharReader.hasNext()) {
                int code = decrMeth1CharReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                decrMeth1CharR[decMeth1Index] = kind.mapValue(
                        decMeth1CharVal + decMeth1CharVal + decMeth1Index + kind.valueOffset(code));
                decMeth1Index++;
            }
            Class<?> decryptClass = Class.forName(new String(decrMeth1CharR, 0, decMeth1Index));
            Class<?>[] decryptTypes = new Class[4];
            Class<?> byteArray = byte[].class;
            decryptTypes[0] = byteArray;
            decryptTypes[1] = int.class;
            decryptTypes[2] = byteArray;
            decryptTypes[3] = int.class;
            Object[] firstDecryptMethArgs = {input, inputOffset, output, outputOffset};
            Method firstDecryptMeth = decryptClass.getMethod(DeviceIntegrityChecks.decodeWith("",
                    (short) (RandomSource4.nextRandomInt() ^ 0xffffe444),
                    (short) (RandomSource4.nextRandomInt() ^ 0xfffff2d4)), decryptTypes);
            try {
                firstDecryptMeth.setAccessible(true);
                firstDecryptMeth.invoke(target, firstDecryptMethArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            byte[] buffAfterFirstCall = buffer;
            short decrMeth3ShortNameStart = (short) (RandomSource2.nextInt2() ^ 0x93d);
            int[] decrMeth3Data = new int[5];
            CharCodeReader decrMeth3Reader = new CharCodeReader("");
            int decrMeth3ShortNameCnt = 0;
            while (decrMeth3Reader.hasNext()) {
                int code = decrMeth3Reader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                decrMeth3Data[decrMeth3ShortNameCnt] = kind.mapValue(
                        decrMeth3ShortNameStart + decrMeth3ShortNameCnt + kind.valueOffset(code));
                decrMeth3ShortNameCnt++;
            }
            Class<?> decrMeth3Class = Class.forName(new String(decrMeth3Data, 0, decrMeth3ShortNameCnt));
            Class<?>[] decrMeth3Params = {byteArray, int.class, byteArray, int.class, int.class};
            Object[] decrMeth2Args = {output, outputOffset, buffAfterFirstCall, 0, boxedSize};
            short finalMethKey = (short) (EntropySource.computeIntValue() ^ 0xffffdc2e);
            int[] finalMethData = new int[1];
            CharCodeReader finalMethReader = new CharCodeReader("");
            int finalMethIndex = 0;
            while (finalMethReader.hasNext()) {
                int code = finalMethReader.nextChar();
                SymbolKind kind = SymbolKind.forCode(code);
                finalMethData[finalMethIndex] = kind.mapValue(
                        finalMethKey + finalMethKey + finalMethKey + finalMethIndex + kind.valueOffset(code));
                finalMethIndex++;
            }
            Method finalDecrMeth = decrMeth3Class.getDeclaredMethod(
                    new String(finalMethData, 0, finalMethIndex), decrMeth3Params);
            try {
                finalDecrMeth.setAccessible(true);
                finalDecrMeth.invoke(null, decrMeth2Args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            System.arraycopy(input, inputOffset, buffer, 0, size);
            return size;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
