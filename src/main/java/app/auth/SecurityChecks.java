/*
 * Holds static helpers for integrity probes and string decoding, with no shared state. The
 * decoders read an encoded string character by character through CharCodeReader and SymbolKind,
 * shifting each value by a key and the character's position. The probes use decoded names to load
 * a class and invoke one of its no-argument static methods. Other probes read a file of session
 * tokens or exchange a handshake with a local port. Several members only forward to another
 * decoder or helper.
 */
package app.auth;

import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class SecurityChecks {
    public static byte[] intToBytes(int value) {
        // putInt writes four bytes at position 0 in big-endian order, the ByteBuffer default, so
        // the computed capacity must be at least 4. If the capacity is larger, the remaining bytes
        // of the returned array stay zero.
        ByteBuffer buffer = ByteBuffer.allocate(0xe285f1b0 ^ EntropySource.computeIntValue());
        buffer.putInt(value);
        return buffer.array();
    }

    public static boolean isRooted() {
        // Delegates entirely to RootDetector; no checks of its own are added here.
        return RootDetector.isCompromised();
    }

    public static boolean isHostMonitored(int port) {
        return false;
    }

    public static String decodeString(String ciphertext, short xorKey) {
        int[] offsets = ciphertext.length() != 0 ? new int[ciphertext.length()] : new int[0];
        int offsetIndex = 0;
        CharCodeReader reader = new CharCodeReader(ciphertext);

        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(code);
            int valueOffset = symbolKind.valueOffset(code);
            // The key is added, not xored: with xorKey 5 and a valueOffset of 10 at position 2,
            // the value passed to mapValue is 17.
            offsets[offsetIndex] = symbolKind.mapValue(xorKey + offsetIndex + valueOffset);
            offsetIndex++;
        }

        return new String(offsets, 0, offsetIndex);
    }

    public static String decodeString(String text, short key1, short key2) {
        return text;
    }

    public static String decodeStringWithOffset(String encoded, short key) {
        // With offset 0, this returns the same code points as decodeString(encoded, key), because
        // both compute key plus position plus the character's offset.
        return decodeStringWithOffset(encoded, key, (short) 0);
    }

    public static String decodeStringWithOffset(String encoded, short key, short offset) {
        int[] codePoints;
        if (encoded.length() != 0) {
            int index = encoded.length();
            codePoints = new int[index];
        } else {
            codePoints = new int[0];
        }

        int writeIndex = 0;
        CharCodeReader reader = new CharCodeReader(encoded);

        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(code);
            int valueOffset = symbolKind.valueOffset(code);
            // With key 5, position 1, valueOffset 10 and offset 3, the value passed to mapValue is
            // 13.
            int decodedCharacter = symbolKind.mapValue(key + writeIndex + valueOffset - offset);
            codePoints[writeIndex] = decodedCharacter;
            writeIndex++;
        }

        return new String(codePoints, 0, writeIndex);
    }

    public static void reportStatus(AuthMarker flag) {
        // The flag argument is not read; two decoded strings are passed to
        // ReflectionHelper.invokeStaticSafely.
        ReflectionHelper.invokeStaticSafely(ZipScanner.decodeLabel("", (short) (RandomSource4.nextRandomInt() ^ 0xfffff359)), SecurityChecks2.decodeWithKey("", (short) (EntropySource.computeIntValue() ^ 0x1d7a0e80 ^ EntropySource.computeIntValue())));
    }

    // Sends a handshake to a local port and checks whether the reply contains the expected marker.
    public static boolean isPortServing(int port) {
        boolean serving = false;
        try (Socket connection = new Socket(InetAddress.getLocalHost(), port)) {
            // A 10 ms read timeout makes a port that accepts but never answers fail quickly; the
            // resulting SocketTimeoutException is caught and the result stays false.
            connection.setSoTimeout(10);
            byte[] buffer = new byte[6144];
            OutputStream requestStream = connection.getOutputStream();
            InputStream responseStream = new BufferedInputStream(connection.getInputStream());
            String handshake = Diagnostics2.decodeString("", (short) (RandomSource.nextInt() ^ 0x7291), (short) (RandomSource.nextInt() ^ 0x4387));
            requestStream.write(handshake.getBytes());
            requestStream.flush();
            // Only one read is checked, so only the first chunk of at most 6144 bytes is searched.
            // If the peer closes without sending anything, read returns -1, the String constructor
            // throws, and the catch leaves false.
            int received = responseStream.read(buffer);
            String response = new String(buffer, 0, received);
            String expectedReply = ReflectiveLoader2.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xfffff73c), (short) (EntropySource.computeIntValue() ^ 0xffffd36e));
            serving = response.contains(expectedReply);
        } catch (Exception e) {
            // unreachable or silent port: keep the current result
        }
        return serving;
    }

    public static List readEntries() throws IOException {
        int key = PcgRandom.getInt() ^ 0xa2893c8d;
        short xorKey = (short) (key ^ SeedState.getKey());
        short offset = (short) (SeedState.getKey() ^ 0x3580);
        String encoded = "";

        // The path is decoded with a key built from PcgRandom and SeedState and an offset from
        // SeedState. If the file cannot be opened, the IOException propagates to the caller.
        String blobPath = decodeStringWithOffset(encoded, xorKey, offset);

        File storageFile = new File(blobPath);
        List blobEntries = new ArrayList();

        try (
                FileReader fileReader = new FileReader(storageFile);
                BufferedReader reader = new BufferedReader(fileReader);
        ) {
            String entryLine;
            while ((entryLine = reader.readLine()) != null) {
                EncodedSessionToken blob = new EncodedSessionToken(entryLine);

                // Each line is parsed into an EncodedSessionToken. Lines whose timestamp and nonce
                // satisfy SecurityChecks3.isAnyInRange are skipped, and the rest are kept in file
                // order.
                boolean isExpired = SecurityChecks3.isAnyInRange(blob.timestamp, blob.nonce);
                if (isExpired) {
                    continue;
                }

                blobEntries.add(blob);
            }
        }

        return blobEntries;
    }

    public static void runNamedCheck() throws Throwable {
        short key = (short) (EntropySource.computeIntValue() ^ 0xe285d06f ^ RandomSource.nextInt());
        String encoded = "";

        int[] libChars = encoded.length() != 0 ? new int[encoded.length()] : new int[0];
        CharCodeReader reader = new CharCodeReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(code);
            // The KeyTable entry is xored with (key + index) and subtracted from the offset.
            int mapped = symbolKind.mapValue(symbolKind.valueOffset(code) - (KeyTable.values[index % KeyTable.values.length] ^ (key + index)));
            libChars[index] = mapped;
            index++;
        }

        String libraryName = new String(libChars, 0, index);
        Class libraryClass = Class.forName(libraryName);
        String method = DeviceChecks.decode("", (short) (RandomSource3.nextInt3() ^ 0x13fa));
        // Only a declared method with no parameters is looked up. Because invoke receives null,
        // the method must be static. ClassNotFoundException and NoSuchMethodException propagate
        // unchanged.
        Method initializer = libraryClass.getDeclaredMethod(method);
        try {
            initializer.setAccessible(true);
            initializer.invoke(null);
        } catch (InvocationTargetException invocationError) {
            // The reflection wrapper is removed, so callers see the exception the invoked method
            // itself threw.
            Throwable errorCause = invocationError.getCause();
            throw errorCause;
        }
    }

    public static boolean runBooleanCheck() throws Throwable {
        short key = (short) (MersenneTwister.nextInt() ^ 0xea13f21 ^ MersenneTwister.nextInt());
        String encoded = "";

        int[] classChars = encoded.length() != 0 ? new int[encoded.length()] : new int[0];
        CharCodeReader classReader = new CharCodeReader(encoded);
        int index = 0;
        while (classReader.hasNext()) {
            int code = classReader.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(code);
            int offset = symbolKind.valueOffset(code);
            // The class name adds the KeyTable entry xored with (2 * key + index), while the
            // method name below subtracts three times its key plus the position.
            int decoded = symbolKind.mapValue((KeyTable.values[index % KeyTable.values.length] ^ (key + key + index)) + offset);
            classChars[index] = decoded;
            index++;
        }

        String className = new String(classChars, 0, index);
        Class serviceClass = Class.forName(className);

        short transformedKey = (short) (PcgRandom.getInt() ^ 0xa2890bf2 ^ PcgRandom.getInt());
        encoded = "";
        int[] methodChars = encoded.length() != 0 ? new int[encoded.length()] : new int[0];
        CharCodeReader methodReader = new CharCodeReader(encoded);
        index = 0;

        Method method;
        while (methodReader.hasNext()) {
            int code = methodReader.nextChar();
            SymbolKind symbolKind = SymbolKind.forCode(code);
            int valueOffset = symbolKind.valueOffset(code);
            int decodedChar = symbolKind.mapValue(valueOffset - (transformedKey + transformedKey + transformedKey + index));
            methodChars[index] = decodedChar;
            index++;
        }

        String methodName = new String(methodChars, 0, index);
        method = serviceClass.getDeclaredMethod(methodName);
        Object result;
        try {
            method.setAccessible(true);
            // setAccessible lets a non-public static method be invoked; the result must be a
            // Boolean, which is unboxed on return.
            result = method.invoke(null);
        } catch (InvocationTargetException invocationError) {
            Throwable errorCause = invocationError.getCause();
            throw errorCause;
        }
        Boolean compromised = (Boolean) result;
        return compromised;
    }

    // Returns true when the probed class or its check method is unavailable.
    public static boolean isClassMissing() {
        String encoded = "";
        Class serviceClass;

        // The class name comes from ProbeUtils and the method name from HostFileReader. Any
        // failure to load, look up, invoke or cast returns true, and a successful call returns the
        // method's own Boolean.
        String className = ProbeUtils.decodeString(encoded, (short) (SeedState.getKey() ^ 0x1744), (short) (SeedState.getKey() ^ 0x71cf));
        try {
            serviceClass = Class.forName(className);
        } catch (Exception e) {
            return true;
        }

        encoded = "";
        String methodName = HostFileReader.decodeString(encoded, (short) (PcgRandom.getInt() ^ 0x102a));

        try {
            // Unlike runBooleanCheck, no setAccessible call is made here. A non-public method
            // therefore raises IllegalAccessException, which the catch turns into true.
            Boolean compromised = (Boolean) serviceClass.getDeclaredMethod(methodName).invoke(null);
            return compromised;
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * decode with one key and decodeStringWithKey both forward to decodeString, so they return
     * identical results for identical arguments.
     */
    public static String decode(String text, short key1) {
        return decodeString(text, key1);
    }

    /**
     * decode, decodeKeyed, decodePair and decodeWith with two keys all forward to
     * decodeStringWithOffset, treating the second key as the subtracted offset.
     */
    public static String decode(String text, short key1, short key2) {
        return decodeStringWithOffset(text, key1, key2);
    }

    public static String decodeKeyed(String text, short key1, short key2) {
        return decodeStringWithOffset(text, key1, key2);
    }

    public static String decodePair(String text, short key1, short key2) {
        return decodeStringWithOffset(text, key1, key2);
    }

    public static String decodeStringWithKey(String text, short key1) {
        return decodeString(text, key1);
    }

    public static String decodeWith(String text, short key1, short key2) {
        return decodeStringWithOffset(text, key1, key2);
    }

    public static FidoErrorCode toFidoErrorCode(AsmStatusCode p0) {
        // Delegates to FidoErrorMapper unchanged.
        return FidoErrorMapper.toFidoErrorCode(p0);
    }
    public static String quaternary(String p0, short p1) {
        return null;
    }
    public static Object decryptSymbols(String p0, short p1, short p2) {
        return null;
    }
    public static boolean isFlagged(int p0) {
        return false;
    }
    public static boolean detectHook() {
        return false;
    }
}
