/*
 * Decrypts data with a private key kept in a key store and manages those keys by alias. Base64
 * text goes to a branch that decodes it and re-enters with a DigestOperation. Encrypted bytes, an
 * alias and a function go to a branch that queues four task classes, obtains a cipher set up for
 * decryption with the alias's private key, runs doFinal and passes the plain bytes to the
 * function. Key creation and deletion go to KeyPairManager, and every key-store call shown uses
 * Environment.DEFAULT. Failures are logged and surfaced as ProtocolException with
 * ErrorCode.FAILURE.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;

import javax.crypto.Cipher;
import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class PrivateKeyCipher {
    /**
     * Used as the tag for every FileLog.wtf call when a key lookup, cipher setup or decryption
     * fails.
     */
    private static String logTag;
    /**
     * A package-visible constant built once at class load; nothing in this class reads it.
     */
    static final String emptyValue;
    private final KeyPairManager keyPairManager;
    private final KeyStoreProvider keyStoreProvider;
    private final Base64Coder base64Coder;
    private final TaskDispatcher taskDispatcher;

    static {
        // Both values are decoded from obfuscated character data when the class loads.
        logTag = "";
        short mask = (short) (PrimarySeed.value() ^ 0x7dec);
        // The array length caps this decoded text at 22 code points, as 21 does for the second
        // value below; more would overflow the array.
        int[] codes = new int[22];
        CharCodeReader reader = new CharCodeReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes[count] = kind.mapValue(kind.valueOffset(code) - (mask + mask + mask + count));
            count++;
        }
        logTag = new String(codes, 0, count);
        short mask1 = (short) (SecondarySeed.value() ^ 0xffff8e19);
        short mask2 = (short) (SecondarySeed.value() ^ 0xffffafa1);
        int[] codes1 = new int[21];
        CharCodeReader reader1 = new CharCodeReader("");
        int count1 = 0;
        while (reader1.hasNext()) {
            int code = reader1.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            codes1[count1] = kind.mapValue(kind.valueOffset(code) - (mask1 + count1) - mask2);
            count1++;
        }
        emptyValue = new String(codes1, 0, count1);
    }

    @Inject
    public PrivateKeyCipher(KeyPairManager keyPairManager, KeyStoreProvider keyStoreProvider, Base64Coder base64Coder, TaskDispatcher taskDispatcher) {
        this.keyPairManager = keyPairManager;
        this.keyStoreProvider = keyStoreProvider;
        this.base64Coder = base64Coder;
        this.taskDispatcher = taskDispatcher;
    }

    // Static operations are selected by the remainder of the id.
    public static Object dispatch(int id, Object... args) {
        // Remainder 9 builds a String from the bytes as UTF-8, and 8 returns Environment.DEFAULT.
        // Remainder 4 calls decodeBytes, which re-enters here with its own id. Any other remainder
        // gives null.
        int key = id % (DispatchKey.value() ^ 0xf15ead13);
        Object result;
        if (key != 4) {
            if (key != 8) {
                if (key != 9) {
                    return null;
                }
                byte[] bytes = (byte[]) args[0];
                result = new String(bytes, StandardCharsets.UTF_8);
            } else {
                result = Environment.DEFAULT;
            }
        } else {
            result = decodeBytes((byte[]) args[0]);
        }
        return result;
    }

    /**
     * The result is cast to Environment, and it is passed to every key-store and key-pair call in
     * this class.
     */
    private static Environment getConfig() {
        return (Environment) dispatch(125058);
    }

    private Cipher getCipher(String alias) throws ProtocolException {
        return (Cipher) this.runCipherOperation(247606, alias);
    }

    public static String decodeUtf8(byte[] bytes) {
        return (String) dispatch(160068, new Object[]{bytes});
    }

    // Instance operations are selected by the remainder of the id.
    private Object runCipherOperation(int id, Object... args) {
        try {
            // Remainder 1 decrypts bytes and applies a function, 2 decodes Base64 text and
            // decrypts it, 3 creates a key if needed, and 7 builds a decryption cipher. Other
            // remainders return null.
            int key = id % (DispatchKey.value() ^ 0xf15ead13);
            Object result;
            if (key != 1) {
                if (key != 2) {
                    // Preset to null so that the key-creation branch, which produces no value,
                    // returns null.
                    result = null;
                    if (key != 3) {
                        if (key != 7) {
                            return null;
                        }
                        String alias = (String) args[0];
                        GeneralSecurityException failure;
                        // Both the key lookup and the cipher setup store their
                        // GeneralSecurityException in failure and leave this block, so a single
                        // log-and-wrap path below serves both.
                        keyLookup: {
                            PrivateKey privateKey;
                            try {
                                // The key is read with a null password, and the cast assumes the
                                // alias holds a PrivateKey. A ClassCastException is not a
                                // GeneralSecurityException, so it bypasses this catch and leaves
                                // through the outer one.
                                privateKey = (PrivateKey) this.keyStoreProvider.openKeyStore(getConfig()).getKey(alias, null);
                            } catch (GeneralSecurityException e) {
                                failure = e;
                                break keyLookup;
                            }
                            // Decodes the cipher transformation name.
                            short mask = (short) (PrimarySeed.value() ^ 0x3f06);
                            int[] codes = new int[21];
                            CharCodeReader reader = new CharCodeReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int code = reader.nextChar();
                                SymbolKind kind = SymbolKind.forCode(code);
                                codes[count] = kind.mapValue(kind.valueOffset(code) - (mask + mask + count));
                                count++;
                            }
                            String transformation = new String(codes, 0, count);
                            try {
                                Cipher cipher = Cipher.getInstance(transformation);
                                result = cipher;
                                // The cipher is returned only after init succeeds. An init failure
                                // is caught below and reported the same way as a lookup failure.
                                cipher.init(Cipher.DECRYPT_MODE, privateKey);
                                return result;
                            } catch (GeneralSecurityException e) {
                                failure = e;
                            }
                        }
                        FileLog.wtf(logTag, failure);
                        // Callers get one exception type, with ErrorCode.FAILURE, whether the key
                        // or the cipher failed, and only after the failure is logged.
                        throw new ProtocolException(ErrorCode.FAILURE, failure);
                    }
                    String alias = (String) args[0];
                    // Key creation is delegated with the default environment, and this branch
                    // leaves result null.
                    this.keyPairManager.createKeyIfNecessary(alias, getConfig());
                } else {
                    String data = (String) args[0];
                    String alias = (String) args[1];
                    // The Base64-decoded bytes go back through decryptWith with a DigestOperation,
                    // and that result is cast to String.
                    result = (String) this.decryptWith(this.base64Coder.decode(data), alias, new DigestOperation());
                }
            } else {
                byte[] encryptedData = (byte[]) args[0];
                String alias = (String) args[1];
                ThrowingFunction operation = (ThrowingFunction) args[2];
                try {
                    // The four task classes are queued before decryption, so they are scheduled
                    // even when the key lookup or doFinal fails.
                    this.taskDispatcher.scheduleTask(TestConnection.class);
                    this.taskDispatcher.scheduleTask(SSLConfigHolder.class);
                    this.taskDispatcher.scheduleTask(OptionalFeature.class);
                    this.taskDispatcher.scheduleTask(ServerBinder2.class);
                    result = operation.apply(this.getCipher(alias).doFinal(encryptedData));
                } catch (ProtocolException protocolException) {
                    throw protocolException;
                } catch (Exception exception) {
                    FileLog.wtf(logTag, exception);
                    throw new ProtocolException(ErrorCode.FAILURE, exception);
                }
            }
            return result;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves unchanged through rethrow. This is how a
            // ProtocolException escapes a dispatcher that declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Declares only RuntimeException, and returns whatever the dispatcher gives for its id, cast
     * to String.
     */
    private static String decodeBytes(byte[] bytes) throws RuntimeException {
        return (String) dispatch(142566, new Object[]{bytes});
    }

    public void storeKey(String alias) throws ProtocolException {
        this.runCipherOperation(195081, alias);
    }

    public String decryptString(String data, String privateKeyAlias) throws ProtocolException {
        return (String) this.runCipherOperation(172571, data, privateKeyAlias);
    }

    public Object invoke(int id, Object... args) {
        return this.runCipherOperation(id, args);
    }

    public <T, E extends Exception> T decryptWith(byte[] encryptedData, String keyAlias, ThrowingFunction<byte[], T, E> operation) throws ProtocolException {
        return (T) this.runCipherOperation(52522, encryptedData, keyAlias, operation);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns normally.
        throw (T) thrown;
    }

    public void removeKey(String alias) throws ProtocolException {
        // Calls KeyPairManager directly rather than through the dispatcher, again with the default
        // environment.
        keyPairManager.deleteKey(alias, getConfig());
    }
    /**
     * Has the same effect as removeKey, to which it delegates.
     */
    public void deleteKey(String alias) throws ProtocolException {
        removeKey(alias);
    }
}
