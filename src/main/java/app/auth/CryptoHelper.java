/*
 * Supplies random salts, digests and PBE key derivation, all resolved against one security
 * provider whose name is decoded once in the constructor. Random bytes come from a fresh
 * SecureRandom on each call. newSessionKey and computeMac turn byte arrays into a password string
 * for deriveKey, and verifyMac recomputes a value with computeMac and compares it to the expected
 * one. Before digesting or deriving, a task class is handed to the TaskDispatcher.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.inject.Inject;

@SdkScoped
public class CryptoHelper {

    private final TaskDispatcher taskDispatcher;

    private final MessageDigestProvider messageDigestProvider;

    private final TimeoutProvider timeoutProvider;

    /**
     * Set once per instance and used by both digest and deriveKey; the two-slot decode buffer
     * limits the name to two characters.
     */
    private final String PROVIDER_NAME;

    @Inject
    public CryptoHelper(final TaskDispatcher taskDispatcher,
                        final MessageDigestProvider messageDigestProvider,
                        final TimeoutProvider timeoutProvider) {
        this.taskDispatcher = taskDispatcher;
        this.messageDigestProvider = messageDigestProvider;
        this.timeoutProvider = timeoutProvider;
        // Decodes the name of the security provider used for all operations.
        final short key = (short) (RandomSource.nextInt() ^ 0x50e8);
        final int[] codePoints = new int[2];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromOffset(key + index + mapper.toOffset(codePoint));
            index++;
        }
        PROVIDER_NAME = new String(codePoints, 0, index);
    }

    public String getSaltText() {
        final byte[] salt = generateSalt();
        // ISO-8859-1 maps each byte to exactly one char, so the 16 random bytes become a
        // 16-character string without loss.
        return new String(salt, StandardCharsets.ISO_8859_1);
    }

    /**
     * Returns a new array of 16 random bytes; newSalt and getSessionKey return exactly this.
     */
    private static byte[] generateSalt() {
        final SecureRandom secureRandom = new SecureRandom();

        final byte[] bytes = new byte[16];

        secureRandom.nextBytes(bytes);

        return bytes;
    }

    public byte[] newSessionKey() throws SdkException4 {
        final byte[] keyMaterial = generateSalt();
        final byte[] salt = generateSalt();
        // The iteration count is whatever getTimeout returns; a non-positive value makes
        // PBEKeySpec throw IllegalArgumentException, which deriveKey does not catch.
        final int iterationCount = timeoutProvider.getTimeout();
        return deriveKey(new String(keyMaterial, StandardCharsets.ISO_8859_1), salt, iterationCount);
    }

    public byte[] digest(final byte[] bytes) {
        taskDispatcher.scheduleTask(DigestTask.class);
        // Decodes the digest algorithm name.
        final short key = (short) (KeySeed.value() ^ 0x841);
        final int[] codePoints = new int[7];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int codePoint = reader.nextCodePoint();
            final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromOffset((key ^ index) + mapper.toOffset(codePoint));
            index++;
        }
        final String algorithm = new String(codePoints, 0, index);
        try {
            return messageDigestProvider.getInstanceWithProvider(algorithm, PROVIDER_NAME).digest(bytes);
        } catch (final NoSuchAlgorithmException | NoSuchProviderException ex) {
            // A missing algorithm or provider is rethrown as an unchecked IllegalStateException
            // here, whereas deriveKey reports the same failures as the checked SdkException4.
            throw new IllegalStateException(ex);
        }
    }

    public byte[] newSalt() {
        return generateSalt();
    }

    public byte[] computeMac(final byte[] keyMaterial, final byte[] salt, final int iterationCount) throws SdkException4 {
        // Unlike newSessionKey, the bytes are read as UTF-8, so byte sequences that are not valid
        // UTF-8 become replacement characters before derivation.
        return deriveKey(new String(keyMaterial, StandardCharsets.UTF_8), salt, iterationCount);
    }

    public byte[] deriveKey(final String keyMaterial, final byte[] salt, final int iterationCount) throws SdkException4 {

        taskDispatcher.scheduleTask(ReflectionInvoker2.class);

        // Requests a 128-bit key length; an empty salt also makes this constructor throw
        // IllegalArgumentException.
        final PBEKeySpec pbeKeySpec = new PBEKeySpec(keyMaterial.toCharArray(), salt, iterationCount, 128);

        final String algorithm = ProbeUtils.decodeWithKey("", (short) (RandomSource4.nextRandomInt() ^ 0xffffea03));

        try {
            return SecretKeyFactory.getInstance(algorithm, PROVIDER_NAME)
                                   .generateSecret(pbeKeySpec)
                                   .getEncoded();
        } catch (final NoSuchAlgorithmException | InvalidKeySpecException | NoSuchProviderException e) {
            // Algorithm, provider and key-spec failures all surface as SdkException4 carrying the
            // original exception.
            throw new SdkException4(e);
        }
    }

    public boolean verifyMac(final byte[] keyMaterial, final byte[] expectedMac, final byte[] salt, final int iterationCount) throws SdkException4 {
        // Empty key material returns false without deriving anything, so an empty secret never
        // matches any expected value.
        if (keyMaterial.length == 0) {
            return false;
        }
        final byte[] mac = computeMac(keyMaterial, salt, iterationCount);

        // Matches only when the recomputed bytes equal expectedMac under
        // ArrayComparison.bytesEqual, so the salt and iteration count must be the ones used to
        // produce expectedMac.
        return ArrayComparison.bytesEqual(expectedMac, mac);
    }

    public byte[] getSessionKey() {
        return generateSalt();
    }
}
