/*
 * Signs content as JWS, exports public JWKs and decrypts JWE payloads using key pairs held by the
 * key-pair manager. Each method picks RSA or elliptic-curve algorithms from the type of the public
 * key. The key provider supplies aliases, the curve and the random source, and keys are looked up
 * anew on each call. Signing and decryption first schedule a scope task on the dispatcher.
 * refreshKeys regenerates a pair for every usage, openKeyStore hands the session manager a refresh
 * callback holding this helper, and clearKeys deletes a storage entry before always clearing the
 * key store.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.JWEDecrypter;
import com.nimbusds.jose.JWEObject;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.JWSSigner;
import com.nimbusds.jose.Payload;
import com.nimbusds.jose.crypto.ECDHDecrypter;
import com.nimbusds.jose.crypto.ECDSASigner;
import com.nimbusds.jose.crypto.RSADecrypter;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jose.jwk.ECKey;
import com.nimbusds.jose.jwk.JWK;
import com.nimbusds.jose.jwk.KeyUse;
import com.nimbusds.jose.jwk.RSAKey;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.text.ParseException;

import javax.inject.Inject;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Helper class for data signing including decryption.
 */
@SdkScoped
public class JweSigningHelper {

    /**
     * Log tag built once by the static initializer below and used by every log call in this class.
     */
    private static String TAG;

    /**
     * Supplies per-usage key aliases, the EC curve, the SecureRandom used for key lookups and the
     * parameter specs used for key generation.
     */
    private final EcKeyProvider keyProvider;
    /**
     * Serializes content to JSON before signing and maps decrypted JSON back to the requested
     * class.
     */
    private final JsonStorage jsonMapper;
    /**
     * Looks up public and private keys by alias and generates new key pairs.
     */
    private final KeyPairManager keyStore;
    /**
     * Storage handed to the session manager when the key store is opened; clearKeys deletes an
     * entry from it.
     */
    private final KeyStoreCipher sessionStorage;
    private final PasswordKeyStoreManager sessionManager;
    /**
     * Receives a ScopeTask before each signing or decryption.
     */
    private final TaskDispatcher scopeGuard;

    static {
        TAG = "";
        // decode the log tag
        final short base = (short) (SeedSource.nextInt() ^ 0xffffb6dc);
        final short offset = (short) (SeedSource.nextInt() ^ 0xffff9337);
        // Capacity is 14 code points, so the reader must yield no more than that or the store at
        // index count throws ArrayIndexOutOfBoundsException.
        final int[] chars = new int[14];
        final CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.next();
            final CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each value is shifted by base + index - offset, so the shift grows by one per
            // character; with base 10 and offset 3, the character at index 2 is shifted by 9.
            chars[count] = codec.fromValue(base + count + codec.toValue(codePoint) - offset);
            count++;
        }
        // Only the first count slots are turned into the string, so unused slots are dropped.
        TAG = new String(chars, 0, count);
    }

    @Inject
    JweSigningHelper(EcKeyProvider keyProvider,
                     JsonStorage jsonMapper,
                     KeyPairManager keyStore,
                     KeyStoreCipher sessionStorage,
                     PasswordKeyStoreManager sessionManager,
                     TaskDispatcher scopeGuard) {

        this.keyProvider = keyProvider;
        this.jsonMapper = jsonMapper;
        this.keyStore = keyStore;
        this.sessionStorage = sessionStorage;
        this.sessionManager = sessionManager;
        this.scopeGuard = scopeGuard;
    }

    /**
     * Serializes content to UTF-8 JSON and signs it with the signature key pair: RS256 when the
     * public key is RSA, ES256 with the provider's curve otherwise. The returned object is already
     * signed.
     */
    public JWSObject parseJws(Object content) throws ProtocolException, JOSEException {
        scopeGuard.scheduleTask(ScopeTask.class);

        // create signed JWS payload
        final JWSObject jwsObject;

        // The public key only selects the algorithm and the private key signs; both come from the
        // same signature alias.
        final PublicKey publicKey = publicKeyFor(KeyUsage.SIGNATURE);
        final PrivateKey privateKey = privateKeyFor(KeyUsage.SIGNATURE);
        final byte[] payload = jsonMapper.serialize(content).getBytes(StandardCharsets.UTF_8);

        final JWSSigner signer;
        if (publicKey instanceof RSAPublicKey) {
            jwsObject = new JWSObject(new JWSHeader(JWSAlgorithm.RS256), new Payload(payload));
            signer = new RSASSASigner(privateKey);
        } else {
            // Any key that is not RSA takes the ES256 path, with the curve taken from the key
            // provider.
            jwsObject = new JWSObject(new JWSHeader(JWSAlgorithm.ES256), new Payload(payload));
            signer = new ECDSASigner(privateKey, keyProvider.getCurve());
        }
        jwsObject.sign(signer);
        return jwsObject;
    }

    /**
     * Builds the public JWK for a usage, with its key use set to encryption or signature;
     * toPublicJWK keeps only the public part.
     */
    public JWK jwkFor(KeyUsage usage) throws ProtocolException {
        final PublicKey publicKey = publicKeyFor(usage);

        final JWK jwk;
        if (publicKey instanceof RSAPublicKey) {
            jwk = new RSAKey.Builder((RSAPublicKey) publicKey)
                .keyUse(keyUseFor(usage))
                .build()
                .toPublicJWK();
        } else {
            // The cast to ECPublicKey throws ClassCastException for a key that is neither RSA nor
            // EC.
            jwk = new ECKey.Builder(keyProvider.getCurve(), (ECPublicKey) publicKey)
                .keyUse(keyUseFor(usage))
                .build()
                .toPublicJWK();
        }
        return jwk;
    }

    /**
     * Decrypts a compact JWE with the encryption key pair, sends the plaintext to the trace log,
     * then maps it from JSON to clazz.
     */
    public <T> T decryptPayload(String data, Class<T> clazz) throws ProtocolException, OperationException {
        scopeGuard.scheduleTask(ScopeTask.class);

        final String plain;
        try {
            final JWEDecrypter decrypter = createDecrypter();
            // Makes the decrypter use Bouncy Castle as its JCA provider.
            decrypter.getJCAContext().setProvider(new BouncyCastleProvider());
            // Malformed input makes parse throw ParseException, which is handled in the catch
            // below.
            final JWEObject jweObject = JWEObject.parse(data);
            jweObject.decrypt(decrypter);
            plain = jweObject.getPayload().toString();
            // decode the trace message
            final short mask = (short) (ShiftSource.nextInt() ^ 0x7c5a);
            final int[] chars = new int[23];
            final CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                final int codePoint = reader.next();
                final CharCodec codec = CharCodec.forCodePoint(codePoint);
                // Subtracts a key per position: the table entry at count modulo the table length,
                // XORed with mask + count, because + binds tighter than ^. With mask 1 at index 2,
                // the key is KEYS[2] ^ 3.
                chars[count] = codec.fromValue(codec.toValue(codePoint) - (DecodeTable.KEYS[count % DecodeTable.KEYS.length] ^ mask + count));
                count++;
            }
            DebugLog.trace(TAG, new String(chars, 0, count), plain);
            return jsonMapper.fromJson2(plain, clazz);
        } catch (ParseException | JOSEException | IOException e) {
            // On a parse, crypto or I/O failure, logs the target class and the throwable, then
            // rethrows as OperationException with DECRYPTION_FAILED and the original cause.
            DebugLog.v(TAG, DeviceChecks.decodeString("", (short) (MaskSource.nextInt() ^ 0x3c2a)), clazz);
            DebugLog.fatalWithThrowable(TAG, e);
            throw new OperationException(ErrorCode.DECRYPTION_FAILED, e);
        }
    }

    /**
     * Keys are fetched through the provider's alias for the usage on every call and are not kept
     * in fields.
     */
    private PublicKey publicKeyFor(KeyUsage usage) throws ProtocolException {
        final String alias = keyProvider.getAlias(usage);
        return keyStore.getPublicKey(alias, keyProvider.getSecureRandom());
    }

    private PrivateKey privateKeyFor(KeyUsage usage) throws ProtocolException {
        final String alias = keyProvider.getAlias(usage);
        return keyStore.getPrivateKey(alias, keyProvider.getSecureRandom());
    }

    /**
     * Chooses RSA or ECDH decryption from the type of the encryption public key; the ECDH
     * decrypter gets null for its set of deferred critical headers.
     */
    private JWEDecrypter createDecrypter() throws ProtocolException, JOSEException {
        final PublicKey publicKey = publicKeyFor(KeyUsage.ENCRYPTION);
        final PrivateKey privateKey = privateKeyFor(KeyUsage.ENCRYPTION);
        if (publicKey instanceof RSAPublicKey) {
            return new RSADecrypter(privateKey);
        } else {
            return new ECDHDecrypter(privateKey, null, keyProvider.getCurve());
        }
    }

    /**
     * Every usage other than ENCRYPTION maps to the signature key use.
     */
    private KeyUse keyUseFor(KeyUsage usage) {
        return usage == KeyUsage.ENCRYPTION ? KeyUse.ENCRYPTION : KeyUse.SIGNATURE;
    }

    /**
     * Generates a fresh pair for every usage. The |= operator does not short-circuit, so each
     * usage is attempted, and the result is true if at least one generation reported success.
     */
    boolean refreshKeys() throws ProtocolException {
        boolean isSuccess = false;
        for (KeyUsage usage : KeyUsage.values()) {
            final String alias = keyProvider.getAlias(usage);
            isSuccess |= keyStore.generateKeyPair(alias, keyProvider.getParameterSpec(usage));
        }
        return isSuccess;
    }

    // Gives other classes access to the private key refresh.
    public static boolean refreshKeysFor(JweSigningHelper helper) {
        // Rethrows the checked ProtocolException unchecked through Lombok, so callers need no
        // throws clause yet still receive the original exception.
        try {
            return helper.refreshKeys();
        } catch (ProtocolException e) {
            throw lombok.Lombok.sneakyThrow(e);
        }
    }

    public void openKeyStore() throws ProtocolException {
        sessionManager.openKeyStore(sessionStorage, new KeyRefreshCallback(this));
    }

    public void clearKeys() throws ProtocolException {
        // The entry name comes from SdkInitializer.decodeString with a masked key.
        final String entryName = SdkInitializer.decodeString("", (short) (MaskSource.nextInt() ^ 0x6640));
        try {
            sessionStorage.deleteEntry(entryName);
        } finally {
            // Inside finally, so the key store is cleared even when deleting the entry throws; an
            // exception from clearKeyStore would then replace the earlier one.
            sessionManager.clearKeyStore();
        }
    }

}
