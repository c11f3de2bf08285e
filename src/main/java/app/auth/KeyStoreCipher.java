/*
 * Encrypts and decrypts bytes and strings with secret keys kept in a keystore, saving each alias's
 * IV Base64-encoded in a string store so decryption can rebuild its GCM parameters. Most methods
 * pass an integer op code and their arguments to dispatch, which reduces the code by a modulus
 * computed at runtime and switches on the remainder; remainders it does not handle go to the
 * superclass invoke. Encryption creates the key on first use, encrypts, then saves the IV the
 * cipher produced. Cases that catch library exceptions log them and wrap them in ProtocolException
 * with an error code; other throwables pass through unchanged.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.inject.Inject;

/**
 * Encrypts and decrypts data with secret keys held in the Android keystore.
 * The IV used for each alias is kept in the settings store.
 */
@SdkScoped
public class KeyStoreCipher extends InstallIdStore {
    /**
     * Decoded once in the static initializer and used as the tag for every fatal log call in
     * dispatch.
     */
    private static final String logTag;
    /**
     * Package-private; computed once at class load from two values derived from ConstantKeys.
     */
    static final String DECODED_NAME;

    /**
     * Supplies the algorithm, provider, transformation and key-spec values used when keys and
     * ciphers are built.
     */
    private final SettingsProvider config;
    private final KeyStoreProvider keyProvider;
    /**
     * String store that receives the Base64 IVs and entry removals; the same instance is also
     * handed to the superclass.
     */
    private final ContextService aliasStore;
    private final Base64Coder encoder;
    /**
     * Static, so one lock is shared by every instance and guards the check-then-generate step in
     * case 5.
     */
    private static final Object lock = new Object();
    private final TaskDispatcher classChecker;

    static {
        // Decode the log tag.
        final short key = (short) (TagKeys.value() ^ 0xffffac45);
        // The buffer caps the decoded tag at 17 code points.
        final int[] codePoints = new int[17];
        final EncodedStringReader reader = new EncodedStringReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int next = reader.next();
            final CharCodec codec = CharCodec.forChar(next);
            // Worked example: with key k, the code point at index 2 is lowered by 3k + 2 within
            // its own codec's range.
            codePoints[index] = codec.fromCode(codec.toCode(next) - (key + key + key + index));
            index++;
        }
        logTag = new String(codePoints, 0, index);
        DECODED_NAME = NameDecoder.decodeWithKeys("", (short) (ConstantKeys.value() ^ 0x461e), (short) (ConstantKeys.value() ^ 0x26a2));
    }

    /**
     * Built by injection; aliasStore goes to the superclass and is also kept here for IV storage
     * and removal.
     */
    @Inject
    KeyStoreCipher(final SettingsProvider config, final KeyStoreProvider keyProvider, final ContextService aliasStore, final Base64Coder encoder, final TaskDispatcher classChecker) {
        super(aliasStore);
        this.config = config;
        this.keyProvider = keyProvider;
        this.aliasStore = aliasStore;
        this.encoder = encoder;
        this.classChecker = classChecker;
    }

    /**
     * Receives cipher.getIV() only after encryption has succeeded, so a failed encryption leaves
     * any earlier IV in place.
     */
    private void storeIv(final String alias, final byte[] iv) {
        dispatch(10020, alias, iv);
    }

    private Object dispatch(final int op, final Object... args) {
        try {
            // The op constants used by the wrappers only have meaning modulo this runtime value,
            // and the remainder, not the original op, is what falls through to the superclass.
            final int reducedOp = op % (DispatchKeys.value() ^ 0xf15ead13);
            switch (reducedOp) {
                case 11: {
                    final String alias = (String) args[0];

                    try {
                        // The task is scheduled before the keystore is touched, so it is queued
                        // even if the removal later fails.
                        classChecker.scheduleTask(EntryRemovalTask.class);
                        final KeyStore ks = getKeyStore();

                        // Reflective call on the keystore with the alias.
                        final short classKey1 = (short) (LookupKeys.value() ^ 0xffffa03b);
                        final short classKey2 = (short) (LookupKeys.value() ^ 0xffffbb6e);
                        final int[] classCodePoints = new int[22];
                        final EncodedStringReader classReader = new EncodedStringReader("");
                        int classIndex = 0;
                        while (classReader.hasNext()) {
                            final int next = classReader.next();
                            final CharCodec codec = CharCodec.forChar(next);
                            // Precedence makes this (classIndex * classKey2) ^ classKey1,
                            // subtracted from each code point.
                            classCodePoints[classIndex] = codec.fromCode(codec.toCode(next) - (classIndex * classKey2 ^ classKey1));
                            classIndex++;
                        }
                        final Class<?> keyStoreClazz = Class.forName(new String(classCodePoints, 0, classIndex));

                        final short typeKey1 = (short) (LookupKeys.value() ^ 0xffffc121);
                        final short typeKey2 = (short) (LookupKeys.value() ^ 0xffffeb27);
                        final int[] typeCodePoints = new int[16];
                        final EncodedStringReader typeReader = new EncodedStringReader("");
                        int typeIndex = 0;
                        while (typeReader.hasNext()) {
                            final int next = typeReader.next();
                            final CharCodec codec = CharCodec.forChar(next);
                            // Here the shift is added: typeKey1 + typeKey2 + the position, on top
                            // of the code point.
                            typeCodePoints[typeIndex] = codec.fromCode(typeKey1 + typeIndex + codec.toCode(next) + typeKey2);
                            typeIndex++;
                        }
                        final Class<?>[] types = new Class<?>[]{Class.forName(new String(typeCodePoints, 0, typeIndex))};
                        final Object[] args2 = new Object[]{alias};
                        final String methodName = ReflectionHelper.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x4000));
                        // getMethod only finds public methods, with exactly the one parameter type
                        // decoded above.
                        final Method removeMethod = keyStoreClazz.getMethod(methodName, types);
                        try {
                            removeMethod.setAccessible(true);
                            removeMethod.invoke(ks, args2);
                        } catch (InvocationTargetException exception) {
                            // Unwrapping the InvocationTargetException lets a KeyStoreException
                            // thrown by the keystore reach the catch below and be reported as
                            // KEYSTORE_FAILURE.
                            throw exception.getCause();
                        }

                        final String prefix = PrefixDecoder.decode("", (short) (PrefixKeys.value() ^ 0x7875), (short) (PrefixKeys.value() ^ 0x62de));
                        // The string-store entry is removed only after the keystore call returned
                        // normally.
                        aliasStore.remove(prefix + alias);

                    } catch (final KeyStoreException e) {
                        DebugLog.fatalWithThrowable(logTag, e);
                        throw new ProtocolException(ErrorCode.KEYSTORE_FAILURE, e);
                    }
                    return null;
                }
                case 10: {
                    // A fresh keystore is requested from the provider with the default settings on
                    // every call; nothing is cached here.
                    return keyProvider.createKeyStore(config.getDefaultSettings());
                }
                case 15: {
                    final String alias = (String) args[0];

                    try {
                        // A null password is passed; KeyStore.getKey returns null when the alias
                        // has no entry, so callers can receive null.
                        return getKeyStore().getKey(alias, null);
                    } catch (final KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException e) {
                        DebugLog.fatalWithThrowable(logTag, e);
                        throw new ProtocolException(ErrorCode.KEY_LOOKUP_FAILURE, e);
                    }
                }
                // Creates a k/v pair.
                case 16: {
                    final String id = (String) args[0];
                    final byte[] iv = (byte[]) args[1];

                    // The IV is stored as Base64 text because the store only holds strings.
                    final String base64EncodedIv = encoder.encode(iv);
                    // The store key is the decoded prefix followed by the id, so each alias has
                    // its own IV entry.
                    aliasStore.putString2(IvStorageDecoder.decode("", (short) (DispatchKeys.value() ^ 0xffffc271), (short) (DispatchKeys.value() ^ 0xffff91e5)) + id, base64EncodedIv);
                    return null;
                }
                case 14: {
                    final String id = (String) args[0];

                    // A missing entry yields the null default, which is handed straight to the
                    // decoder.
                    final String base64EncodedIv = aliasStore.getString(IvLookupDecoder.decode("", (short) (IvKeys.value() ^ 0x7e88)) + id, null);
                    return encoder.decode(base64EncodedIv);
                }
                case 3: {
                    final byte[] req = (byte[]) args[0];
                    final String alias = (String) args[1];
                    try {
                        classChecker.scheduleTask(ReflectiveInvoker18.class);
                        classChecker.scheduleTask(DispatchHandler.class);
                        classChecker.scheduleTask(ReflectiveInitializer12.class);
                        classChecker.scheduleTask(ReflectiveRunner10.class);
                        // Key generation runs first so the cipher below always finds a key for
                        // this alias.
                        generateKeyMaterialForAliasIfNecessary(alias);
                        final Cipher cipher = getCipher(alias);
                        final byte[] encrypted = cipher.doFinal(req);
                        // getIV returns the IV the cipher chose at init; it is saved because
                        // decryption needs the same IV.
                        storeIv(alias, cipher.getIV());
                        return encrypted;
                    } catch (final BadPaddingException | IllegalBlockSizeException e) {
                        DebugLog.fatalWithThrowable(logTag, e);
                        throw new ProtocolException(ErrorCode.CRYPTO_FAILURE, e);
                    }
                }
                case 1: {
                    final byte[] req = (byte[]) args[0];
                    final String alias = (String) args[1];

                    try {
                        classChecker.scheduleTask(DecryptPreludeTask.class);
                        classChecker.scheduleTask(DecryptSetupTask.class);
                        classChecker.scheduleTask(DecryptGuardTask.class);
                        classChecker.scheduleTask(DecryptProbeTask.class);
                        return getGcmCipher(alias).doFinal(req);
                    } catch (final ProtocolException e) {
                        throw e;
                    } catch (final Exception e) {
                        DebugLog.fatalWithThrowable(logTag, e);
                        throw new ProtocolException(ErrorCode.CIPHER_FAILURE, e);
                    }
                }
                case 4: {
                    final String data = (String) args[0];
                    final String alias = (String) args[1];

                    // UTF-8 is used here and when decrypting strings, so a string round-trips
                    // unchanged.
                    final byte[] clearTextBytes = data.getBytes(StandardCharsets.UTF_8);

                    final byte[] encryptedBytes = encryptBytes(clearTextBytes, alias);
                    return encoder.encode(encryptedBytes);
                }
                case 2: {
                    final String data = (String) args[0];
                    final String alias = (String) args[1];

                    // The decoded bytes are ciphertext, the Base64 output of the string encryption
                    // case.
                    final byte[] clearBytes = encoder.decode(data);
                    final byte[] decryptedBytes = decryptBytes(clearBytes, alias);
                    return new String(decryptedBytes, StandardCharsets.UTF_8);
                }
                case 13: {
                    return KeyPrefixDecoder.decode("", (short) (LookupKeys.value() ^ 0xffffce43));
                }
                case 2464: {
                    // The default alias is the install id from the superclass, so this key is tied
                    // to the installation.
                    final String alias = getDefaultAlias();
                    generateKeyMaterialForAliasIfNecessary(alias);
                    return getSecretKey(alias);
                }
                case 5: {
                    final String alias = (String) args[0];

                    try {
                        // Holding the lock across the existence check and the generation keeps two
                        // threads from both finding no key and both generating one.
                        synchronized (lock) {
                            final KeyStore keyStore = getKeyStore();
                            final Class<?> keyStoreClazz = Class.forName(ClassNameDecoder.decode("", (short) (DispatchKeys.value() ^ 0xffffef54)));
                            final Class<?>[] types = new Class<?>[]{Class.forName(NameDecoder.decodeWithKey("", (short) (PrefixKeys.value() ^ 0x75a6)))};
                            final Object[] args2 = new Object[]{alias};
                            final short key = (short) (ConstantKeys.value() ^ 0x716b);
                            final int[] codePoints = new int[13];
                            final EncodedStringReader reader = new EncodedStringReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                final int next = reader.next();
                                final CharCodec codec = CharCodec.forChar(next);
                                // The shift added here is key ^ index for each position.
                                codePoints[index] = codec.fromCode((key ^ index) + codec.toCode(next));
                                index++;
                            }
                            final String methodName = new String(codePoints, 0, index);
                            final Method method = keyStoreClazz.getMethod(methodName, types);
                            final Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(keyStore, args2);
                            } catch (InvocationTargetException exception) {
                                throw exception.getCause();
                            }
                            // The reflective call's result is treated as a Boolean; only false
                            // leads to generating a new key under this alias.
                            if (!(Boolean) result) {
                                classChecker.scheduleTask(ClassMethodInvoker2.class);
                                classChecker.scheduleTask(ReflectiveInvoker19.class);
                                classChecker.scheduleTask(ReflectiveInvoker.class);
                                classChecker.scheduleTask(StaticTargetInvoker.class);
                                final KeyGenerator keyGenerator = KeyGenerator.getInstance(config.getAlgorithm(), config.getDefaultSettings().getProvider());

                                // The builder's second argument is the purposes bitmask, taken
                                // here from config.getMaxRetries().
                                final KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(alias, config.getMaxRetries())
                                        .setBlockModes(config.getSuffix())
                                        .setEncryptionPaddings(config.getPrefix())
                                        .setRandomizedEncryptionRequired(config.isEnabledFlag())
                                        .setKeySize(config.getKeySize())

                                        .build();

                                // init must come before generateKey; the generated key is stored
                                // by the provider under the alias from the spec.
                                keyGenerator.init(keySpec);

                                keyGenerator.generateKey();
                            }
                        }
                    } catch (final GeneralSecurityException e) {
                        DebugLog.fatalWithThrowable(logTag, e);
                        throw new ProtocolException(ErrorCode.KEY_FAILURE, e);
                    }

                    return null;
                }
                case 9: {
                    final String alias = (String) args[0];

                    try {
                        final Cipher c = Cipher.getInstance(config.getKeyAlias());
                        // No IV or parameter spec is passed, so the cipher generates its own IV,
                        // readable afterwards via getIV.
                        c.init(Cipher.ENCRYPT_MODE, getSecretKey(alias));
                        return c;
                    } catch (final InvalidKeyException | NoSuchPaddingException | NoSuchAlgorithmException e) {
                        DebugLog.fatalWithThrowable(logTag, e);
                        throw new ProtocolException(ErrorCode.CRYPTO_FAILURE, e);
                    }
                }
                case 8: {

                    final String alias = (String) args[0];
                    final Cipher c = Cipher.getInstance(config.getKeyAlias());
                    // GCMParameterSpec takes the tag length in bits, here config.getTimeout(), and
                    // the IV stored for this alias; exceptions from this case are not caught
                    // locally and leave through the outer catch unchanged.
                    c.init(Cipher.DECRYPT_MODE, getSecretKey(alias), new GCMParameterSpec(config.getTimeout(), getIv(alias)));

                    return c;
                }
            }
            return super.invoke(reducedOp, args);
        } catch (final Throwable throwable) {
            // Checked exceptions such as GeneralSecurityException or an unwrapped reflective cause
            // propagate as-is rather than being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public Object invoke(final int op, final Object... args) {
        // External callers reach the same switch as the private wrappers, with the same reduction
        // of the op code.
        return dispatch(op, args);
    }

    private Cipher getCipher(final String alias) throws ProtocolException {
        // The result is cast to Cipher, so if the handling case returned another type this call
        // fails with ClassCastException.
        return (Cipher) dispatch(165075, alias);
    }

    private byte[] getIv(final String alias) {
        // Returns whatever byte array the handling case decoded from the stored Base64 text.
        return (byte[]) dispatch(235108, alias);
    }

    /**
     * Declares the cipher exceptions because the handling case lets them escape unwrapped through
     * rethrow.
     */
    private Cipher getGcmCipher(final String alias) throws ProtocolException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException {
        return (Cipher) dispatch(192585, alias);
    }

    private Key getSecretKey(final String alias) throws ProtocolException {
        return (Key) dispatch(85049, alias);
    }

    private KeyStore getKeyStore() throws ProtocolException {
        // Every call goes back through dispatch, so each use gets the keystore from the handling
        // case anew.
        return (KeyStore) dispatch(227601);
    }

    @Override
    public void deleteEntry(final String alias) throws ProtocolException {
        dispatch(225101, alias);
    }

    @Override
    public Key getKey2() throws ProtocolException {
        return (Key) dispatch(175033);
    }

    void generateKeyMaterialForAliasIfNecessary(final String alias) throws ProtocolException {
        // Called before every encryption and for the default key, so keys are created lazily on
        // first use.
        dispatch(67532, alias);
    }

    public byte[] decryptBytes(final byte[] cipherBytes, final String alias) throws ProtocolException {
        // Takes raw ciphertext; decryptToString is the Base64 string counterpart.
        return (byte[]) dispatch(105043, cipherBytes, alias);
    }

    @Override
    protected String keyPrefix() {
        // The prefix is decoded on each call rather than kept in a field.
        return (String) dispatch(192590);
    }

    public String encryptToString(final String data, final String alias) throws ProtocolException {
        // Returns Base64 text of the encrypted UTF-8 bytes, suitable for string storage.
        return (String) dispatch(110048, data, alias);
    }

    public String decryptToString(final String data, final String alias) throws ProtocolException {
        return (String) dispatch(117549, data, alias);
    }

    public byte[] encryptBytes(final byte[] clearTextBytes, final String alias) throws ProtocolException {
        // The IV from this encryption replaces any earlier one stored for the alias, so only the
        // latest ciphertext per alias can be decrypted with a stored IV.
        return (byte[]) dispatch(150063, clearTextBytes, alias);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw rethrow(...), so the compiler treats
        // the branch as ending, while the unchecked cast lets a checked throwable escape
        // undeclared.
        throw (T) thrown;
    }

    public String getDefaultAlias() {
        // The install id comes from the superclass, which was built with the same string store.
        return getInstallId();
    }
}
