/*
 * Holds one KeyStore per manager, either loaded from an encrypted file through FileStorage or
 * created empty and then written back encrypted with a KeyStoreCipher. Every instance method
 * forwards a fixed code to dispatch, which reduces it modulo a MersenneTwister-derived value and
 * switches. Deleting the file and the check-then-create-or-load step run under one static lock,
 * and the store type, provider and password come from Environment.settings. The static
 * loadKeyStore turns bytes into a KeyStore only when its code reduces to 7. Checked exceptions
 * leave through sneakyThrow without being declared.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.inject.Inject;

@SdkScoped
public class PasswordKeyStoreManager {

    /**
     * The static texts are built once in the static initializer; decodedText is a plain literal
     * used as the log tag.
     */
    static final String decodedName;

    public static final String decodedLabel;

    static final char[] decodedChars;
    private static final String decodedText;
    /**
     * Static, so every manager instance serializes deletion and the check-then-create-or-load step
     * on the same monitor.
     */
    private static final Object lock = new Object();

    /**
     * Null until a create or load case sets it; the delete case resets it to null.
     */
    private KeyStore keyStore;
    private final FileStorage storage;

    static {
        // Runs once when the class loads, reading the random sources at that moment; each text
        // comes from the same point-by-point rebuild used in the dispatch cases.
        short first = (short) (RandomSource4.nextRandomInt() ^ 0xffff9ee0);
        short second = (short) (RandomSource4.nextRandomInt() ^ 0xffffe228);
        int[] codes = new int[7];
        CharCodeReader reader = new CharCodeReader("");
        int length = 0;
        while (reader.hasNext()) {
            int next = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(next);
            codes[length] = kind.mapValue(first + length + kind.valueOffset(next) + second);
            length++;
        }
        decodedName = new String(codes, 0, length);
        decodedLabel = StringDecoder.decode("",
                (short) (MersenneTwister.nextInt() ^ 0xffffa81d));
        short charsFirst = (short) (MersenneTwister.nextInt() ^ 0xffffe62d);
        short charsSecond = (short) (MersenneTwister.nextInt() ^ 0xfffff135);
        int[] charCodes = new int[128];
        CharCodeReader charsReader = new CharCodeReader("");
        int charsLength = 0;
        while (charsReader.hasNext()) {
            int next = charsReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(next);
            charCodes[charsLength] = kind.mapValue(kind.valueOffset(next) - (charsFirst + charsLength) + charsSecond);
            charsLength++;
        }
        // Kept as a char array taken from the rebuilt String; at most 128 points fit in the
        // buffer.
        decodedChars = new String(charCodes, 0, charsLength).toCharArray();
        decodedText = "";
    }

    @Inject
    public PasswordKeyStoreManager(FileStorage storage) {
        this.storage = storage;
    }

    /**
     * Static entry point: any code not reducing to 7 returns null without reading args; otherwise
     * args[0] must be the serialized store bytes.
     */
    public static Object loadKeyStore(int code, Object... args) {
        try {
            if (code % (MersenneTwister.nextInt() ^ 0xf15ead13) != 7) {
                return null;
            }
            byte[] data = (byte[]) args[0];
            try {
                // Type, provider and password all come from Environment.settings, so they must
                // match those used when the bytes were written.
                KeyStore keyStore = KeyStore.getInstance(Environment.settings.getKeyStoreType(), Environment.settings.getKeyStoreProvider());
                keyStore.load(new ByteArrayInputStream(data), Environment.settings.getKeyStorePassword());
                return keyStore;
            } catch (NoSuchProviderException | KeyStoreException | CertificateException | IOException | NoSuchAlgorithmException exception) {
                // Each checked failure from lookup or parsing is wrapped as a ProtocolException
                // with LOAD_FAILURE and the cause kept.
                throw new ProtocolException(ErrorCode.LOAD_FAILURE, exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void initializeKeyStore(KeyStoreCipher keyStoreCipher, ThrowingCondition throwingCondition) throws ProtocolException {
        dispatch(240105, keyStoreCipher, throwingCondition);
    }

    private void createKeyStore(KeyStoreCipher keyStoreCipher, ThrowingCondition throwingCondition) throws ProtocolException {
        dispatch(210090, keyStoreCipher, throwingCondition);
    }

    private static KeyStore keyStoreFromBytes(byte[] data) throws ProtocolException {
        // The fixed code must reduce to 7 for loadKeyStore to parse; any other result makes this
        // return null.
        return (KeyStore) PasswordKeyStoreManager.loadKeyStore(215093, new Object[]{data});
    }

    // Routes an operation code to the matching key store operation.
    private Object dispatch(int code, Object... args) {
        try {
            // store stays null in every case but the one that reads the field, so the other cases
            // return null.
            int operation = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
            KeyStore store = null;
            switch (operation) {
                case 1:
                    // Deleting the file and dropping the field under the lock keeps the
                    // check-then-create-or-load case from seeing one without the other.
                    synchronized (lock) {
                        this.storage.deleteFile(TextDecoder.decode("", (short) (NoiseSource.nextInt() ^ 0x4e18)));
                        this.keyStore = null;
                    }
                    break;
                case 2:
                    // Reads the field without the lock; the result is null before a store exists
                    // or after deletion.
                    store = this.keyStore;
                    break;
                case 3: {
                    KeyStoreCipher keyStoreCipher = (KeyStoreCipher) args[0];
                    ThrowingCondition throwingCondition = (ThrowingCondition) args[1];
                    synchronized (lock) {
                        // Checking and filling the field under one lock means concurrent callers
                        // load or create at most once; when a store is already held, cipher and
                        // condition go unused.
                        if (this.keyStore == null) {
                            // An existing file leads to initializeKeyStore, a missing one to
                            // createKeyStore; the case each reaches depends on how its fixed code
                            // reduces.
                            if (this.storage.exists(DeviceChecks.decode("", (short) (EntropySource.computeIntValue() ^ 0xffff96da)))) {
                                this.initializeKeyStore(keyStoreCipher, throwingCondition);
                            } else {
                                this.createKeyStore(keyStoreCipher, throwingCondition);
                            }
                        }
                    }
                    break;
                }
                case 6: {
                    KeyStoreCipher keyStoreCipher = (KeyStoreCipher) args[0];
                    ThrowingCondition throwingCondition = (ThrowingCondition) args[1];
                    try {
                        this.keyStore = KeyStore.getInstance(Environment.settings.getKeyStoreType(), Environment.settings.getKeyStoreProvider());
                        // load(null, null) initializes an empty store, which KeyStore requires
                        // before any entry or store call.
                        this.keyStore.load(null, null);
                        // Only an exception thrown by the condition matters here; its boolean
                        // result is ignored.
                        throwingCondition.isSatisfied();
                        String tag = decodedText;
                        short seed = (short) (PcgRandom.getInt() ^ 0x7ce1);
                        int[] codes = new int[33];
                        CharCodeReader reader = new CharCodeReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int next = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(next);
                            codes[length] = kind.mapValue(seed + length + kind.valueOffset(next));
                            length++;
                        }
                        String message = new String(codes, 0, length);
                        DebugLog.trace(tag, message);
                        // The new empty store is encrypted and written before the case returns.
                        this.persistKeyStore(keyStoreCipher);
                        return store;
                    } catch (CertificateException | IOException | NoSuchAlgorithmException | KeyStoreException | NoSuchProviderException exception) {
                        // Failures are logged with the cause and wrapped as ProtocolException with
                        // STORE_FAILURE.
                        DebugLog.fatalWithThrowable(decodedText, exception);
                        throw new ProtocolException(ErrorCode.STORE_FAILURE, exception);
                    }
                }
                case 8: {
                    KeyStoreCipher keyStoreCipher = (KeyStoreCipher) args[0];
                    byte[] data;
                    try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                        // Serializes the held store into memory with the configured password;
                        // this.keyStore must already be set or the call throws
                        // NullPointerException.
                        this.keyStore.store(byteArrayOutputStream, Environment.settings.getKeyStorePassword());
                        data = byteArrayOutputStream.toByteArray();
                    } catch (CertificateException | IOException | KeyStoreException | NoSuchAlgorithmException exception) {
                        throw new ProtocolException(ErrorCode.STORE_FAILURE, exception);
                    }
                    short seed = (short) (RandomSource4.nextRandomInt() ^ 0xffffedd0);
                    int[] codes = new int[15];
                    CharCodeReader reader = new CharCodeReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int next = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(next);
                        codes[length] = kind.mapValue(seed + seed + seed + length + kind.valueOffset(next));
                        length++;
                    }
                    // The serialized bytes are encrypted with the cipher under a rebuilt key
                    // string and then handed to storage under a rebuilt file name.
                    byte[] encrypted = keyStoreCipher.encryptBytes(data, new String(codes, 0, length));
                    this.storage.writeFile(encrypted, ZipScanner.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0x769b)));
                    break;
                }
                case 9: {
                    KeyStoreCipher keyStoreCipher = (KeyStoreCipher) args[0];
                    ThrowingCondition throwingCondition = (ThrowingCondition) args[1];
                    try {
                        FileStorage fileStorage = this.storage;
                        // Reads the encrypted file, decrypts it with a rebuilt key string and
                        // parses the bytes through keyStoreFromBytes into the field.
                        String fileName = SecurityChecks2.decodeWithKey("", (short) (PcgRandom.getInt() ^ 0x7a21));
                        byte[] encrypted = fileStorage.readFile(fileName);
                        short keyFirst = (short) (NoiseSource.nextInt() ^ 0x4f7e);
                        short keySecond = (short) (NoiseSource.nextInt() ^ 0x4942);
                        int[] keyCodes = new int[15];
                        CharCodeReader keyReader = new CharCodeReader("");
                        int keyLength = 0;
                        while (keyReader.hasNext()) {
                            int next = keyReader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(next);
                            keyCodes[keyLength] = kind.mapValue((keyLength * keySecond ^ keyFirst) + kind.valueOffset(next));
                            keyLength++;
                        }
                        String key = new String(keyCodes, 0, keyLength);
                        this.keyStore = PasswordKeyStoreManager.keyStoreFromBytes(keyStoreCipher.decryptBytes(encrypted, key));
                        // A true condition re-persists the store just loaded, encrypting and
                        // writing it again; false only logs and keeps the loaded store as it is.
                        if (throwingCondition.isSatisfied()) {
                            String tag = decodedText;
                            short first = (short) (EntropySource.computeIntValue() ^ 0xffffa5b3);
                            short second = (short) (EntropySource.computeIntValue() ^ 0xfffffcb1);
                            int[] codes = new int[34];
                            CharCodeReader reader = new CharCodeReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int next = reader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(next);
                                int offset = kind.valueOffset(next);
                                // Since + binds tighter than ^, the table entry is XORed with
                                // first + first + length * second before the offset is added; at
                                // position 2 the entry used is XorTable.values[2 %
                                // XorTable.values.length].
                                codes[length] = kind.mapValue((XorTable.values[length % XorTable.values.length]
                                        ^ first + first + length * second) + offset);
                                length++;
                            }
                            String message = new String(codes, 0, length);
                            DebugLog.trace(tag, message);
                            this.persistKeyStore(keyStoreCipher);
                            return store;
                        }
                        String tag = decodedText;
                        short first = (short) (EntropySource.computeIntValue() ^ 0xffffbdcc);
                        short second = (short) (EntropySource.computeIntValue() ^ 0xffffa81b);
                        int[] codes = new int[76];
                        CharCodeReader reader = new CharCodeReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int next = reader.nextChar();
                            SymbolKind kind = SymbolKind.forCode(next);
                            codes[length] = kind.mapValue(first + length + kind.valueOffset(next) - second);
                            length++;
                        }
                        String message = new String(codes, 0, length);
                        DebugLog.i(tag, message);
                        return store;
                    } catch (IOException exception) {
                        // Only IOException is caught here; a ProtocolException from parsing and
                        // other failures go to the outer catch and are rethrown as they are.
                        DebugLog.fatalWithThrowable(decodedText, exception);
                        throw new ProtocolException(ErrorCode.LOAD_FAILURE, exception);
                    }
                }
                // Unlike the other dispatchers, unknown values return null instead of going to a
                // superclass.
                default:
                    return null;
            }
            return store;
        } catch (Throwable thrown) {
            // Any throwable, including ProtocolException, is rethrown unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    private void persistKeyStore(KeyStoreCipher keyStoreCipher) throws ProtocolException, IOException {
        // Like the other wrappers it only forwards a fixed code; the throws clause lets callers
        // handle the ProtocolException that dispatch rethrows undeclared.
        this.dispatch(117555, keyStoreCipher);
    }

    public void openKeyStore(KeyStoreCipher keyStoreCipher, ThrowingCondition throwingCondition) throws ProtocolException {
        this.dispatch(52524, keyStoreCipher, throwingCondition);
    }

    /**
     * Takes no arguments, so the case its code reaches must not read args.
     */
    public void clearKeyStore() {
        this.dispatch(10005);
    }

    public Object invoke(int code, Object... args) {
        return this.dispatch(code, args);
    }

    /**
     * Package-private; the cast needs the reached case to return a KeyStore or null.
     */
    KeyStore getKeyStore() {
        return (KeyStore) this.dispatch(227593);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates while the compiler
        // sees RuntimeException.
        throw (T) thrown;
    }
}
