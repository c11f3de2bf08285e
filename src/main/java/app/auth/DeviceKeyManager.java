/*
 * Manages a device key pair held in a platform keystore under an install id. It builds the
 * key-generation parameter spec from OperationFlags and API checks (attestation challenge, user
 * authentication, biometric invalidation, timeout, hardware backing), generates and loads keys,
 * creates and runs Signature objects, exports public keys, checks algorithm support and deletes
 * entries. Each method passes an opcode and its arguments to one private dispatch method, which
 * reduces the opcode to a case; values it does not handle go to the superclass's invokeDispatch.
 * Several cases call the public wrappers again, so one request can pass through dispatch more than
 * once. Any throwable inside dispatch is rethrown unchanged, so checked exceptions leave methods
 * that do not declare them.
 */
package app.auth;

import android.content.Context;
import android.content.pm.PackageManager;
import android.security.keystore.KeyGenParameterSpec;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.UUID;

import javax.inject.Inject;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.asn1.DLSequence;

@MobileAuthenticationClientScoped
public class DeviceKeyManager extends InstallIdStore {
    /**
     * Supplies the default mode and, for each DeviceHandle kind, the DispatchedResource builder
     * used when keys are created and when the generation spec is built.
     */
    private final ConfigurationProvider algorithmRegistry;
    /**
     * Used only to reach the keystore for Environment.PRIMARY when the certificate chain for the
     * install id is read.
     */
    private final KeyStoreProvider signingClient;
    /**
     * Does the keystore work: creates, reads, checks and deletes keys by install id, makes
     * KeyGenParameterSpec builders and initializes Signature objects.
     */
    private final KeyPairManager keyStoreHelper;
    /**
     * The only RequestOptions values for which a Signature is created; any other value ends in
     * IllegalArgumentException. Arrays.asList gives a fixed-size list, and contains uses equals.
     */
    private final Collection<RequestOptions> supportedAlgorithms = Arrays.asList(
            RequestOptions.EC_SHA256,
            RequestOptions.RSA_SHA256,
            RequestOptions.RSA_PSS_SHA256,
            RequestOptions.EC_SHA512
    );

    /**
     * Used only to get the PackageManager for the system-feature query made before a private key
     * is loaded.
     */
    private final Context context;
    /**
     * Its API checks decide which optional settings go into the generation spec and whether the
     * system-feature query runs.
     */
    private final SdkVersion featureFlags;
    /**
     * Tasks are scheduled on it just before data is signed and before a key pair is generated.
     */
    private final TaskDispatcher injector;
    /**
     * Key-value store shared with the superclass; the flag a key was created with is written to it
     * as text.
     */
    private final ContextService settings;


    /**
     * Only stores the injected dependencies; no keystore or dispatch work runs during
     * construction.
     */
    @Inject public DeviceKeyManager(Context context,
                                    ConfigurationProvider algorithmRegistry,
                                    KeyPairManager keyStoreHelper,
                                    SdkVersion deviceInformation,
                                    TaskDispatcher injector,
                                    ContextService settings,
                                    KeyStoreProvider signingClient) {
        // Java requires this call first, so the superclass gets the settings store before any
        // field of this class is set.
        super(settings);
        this.context = context;
        this.algorithmRegistry = algorithmRegistry;
        this.keyStoreHelper = keyStoreHelper;
        featureFlags = deviceInformation;
        this.injector = injector;
        this.settings = settings;
        this.signingClient = signingClient;
    }

    // Encode RSA Public Key using BouncyCastle ASN Library
    private byte[] encodeRsaPublicKey(RSAPublicKey publicKey) throws ProtocolException {
        // The cast runs outside dispatch, so a result of another type surfaces as
        // ClassCastException rather than through rethrow.
        return  (byte[])dispatch(70046, publicKey);
    }


    AlgorithmParameterSpec getAlgorithmParameterSpec(String installId, String attestationChallenge, byte[] challenge, OperationFlags flags) {
        // The four generation inputs are passed in the order installId, attestationChallenge,
        // challenge, flags; the dispatch cases that take them read them by position, so changing
        // this order breaks the casts there.
        return  (AlgorithmParameterSpec)dispatch(225095, installId,  attestationChallenge,  challenge, flags);    }

    // Encode EC Public Key in its default encoded form
    private byte[] encodeEcPublicKey(ECPublicKey publicKey) {
        // Returns the byte array unchanged; an encoding step may give null, which is passed
        // through.
        return  (byte[])dispatch(192594, publicKey);    }

    /**
     * Static initializers run in textual order, so this assignment happens before the block below
     * overwrites it; moving it after the block would reset the tag that every Log call in dispatch
     * uses.
     */
    private static String logTag = "";
    static {
        // Decodes the tag used for all log calls of this class
        short key1 = (short) (SeedSource.getSeed() ^ 0x1e43);
        // Both keys are seed values XORed with a constant and truncated to 16 bits, so the result
        // depends on what SeedSource returns at class initialization.
        short key2 = (short) (SeedSource.getSeed() ^ 0x7204);
        // Room for 26 code points; the loop writes one entry per source character, so a longer
        // source would overflow the array.
        int[] codes = new int[26];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Because ^ binds looser than + and *, the amount subtracted is table[index % length]
            // ^ (index * key2 + key1); for example with index 2, key2 3, key1 5 and a table entry
            // of 7, that is 7 ^ 11 = 12.
            codes[index] = codec.fromValue(codec.toValue(ch) - (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ index * key2 + key1));
            index++;
        }
        // Only the first index entries are used, so unused slots in the array never reach the
        // string.
        logTag = new String(codes, 0, index);
    }


    public boolean isAlgorithmSupported(RequestOptions algorithm) {
        // The boolean cast unboxes the dispatch result, so a null result throws
        // NullPointerException here.
        return (boolean)dispatch(125058, algorithm);
    }

    /**
     * Final and static, so it must be assigned exactly once, which the block below does when the
     * class is initialized.
     */
    public static final String constantValue;
    static {
        short key1 = (short) (PcgRandom.getInt() ^ 0xf21);
        short key2 = (short) (PcgRandom.getInt() ^ 0x25ae);
        int[] codes = new int[35];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // * binds before ^, so the shift is (index * key2) ^ key1; with index 3, key2 4 and
            // key1 1 that is 12 ^ 1 = 13.
            codes[index] = codec.fromValue(codec.toValue(ch) - (index * key2 ^ key1));
            index++;
        }
        constantValue = new String(codes, 0, index);
    }


    public void generateKeyPair(String installId,  String attestationChallenge, byte[] challenge, OperationFlags flags) throws ProtocolException {
        // Returns nothing; generation problems reach the caller only as exceptions rethrown from
        // dispatch.
        dispatch(227593, installId,  attestationChallenge,  challenge, flags);
    }


    public Certificate[] getCertificateChain2() throws ProtocolException, KeyStoreException {
        // May throw KeyStoreException because dispatch rethrows whatever the keystore lookup
        // raises without wrapping it.
        return (Certificate[])dispatch(202582);
    }


    public PrivateKey getPrivateKey() throws ProtocolException {
        // Other cases call this wrapper and discard its result, using it only for the exceptions
        // it can throw.
        return (PrivateKey)dispatch(80035);
    }

    public boolean containsKey(String installId) throws ProtocolException {
        // The result is unboxed, so dispatch must return a non-null Boolean.
        return (boolean)dispatch(102550, installId);
    }
    // Returns a Signature initialized with the key stored for the install id
    public Signature getSignature(String installId, RequestOptions algorithm) throws ProtocolException {
        // The returned Signature is meant for sign below; an algorithm outside the supported list
        // ends in IllegalArgumentException instead of a Signature.
        return (Signature)dispatch(100047, installId, algorithm);
    }


    @Override
    public void deleteEntry(String installId) throws ProtocolException {
        // Overrides the superclass hook, so superclass code that deletes an entry reaches this
        // class's keystore deletion.
        dispatch(50031, installId);
    }

    public byte[] sign(Signature signature, byte[] data) throws ProtocolException {
        // The signature passed in must already be initialized for signing; an uninitialized one
        // fails inside and surfaces as ProtocolException with SIGNING_FAILED.
        return (byte[])dispatch(205092, signature, data);
    }

    public byte[] getPublicKeyBytes(String installId, DeviceHandle algorithm) throws ProtocolException {
        // The DeviceHandle picks the export format; the stored key must be of the matching type or
        // the cast inside dispatch fails.
        return (byte[])dispatch(17513, installId, algorithm);
    }

    @Override
    protected String keyPrefix() {
        // Supplies the superclass with the prefix for its stored values; the string is computed on
        // each call, not cached.
        return (String)dispatch(157576);
    }

    @Override
    public Key getKey2() throws ProtocolException {
        // Overrides the superclass accessor so it receives this class's key through the same
        // dispatch path.
        return (Key)dispatch(12468);
    }

    public PrivateKey loadPrivateKey(String installId, boolean includeError) throws ProtocolException {
        // The boolean is the setting the key is created with; when creation fails with it set to
        // true, creation is retried once with false.
        return (PrivateKey)dispatch(17511, installId,  includeError);
    }

    /**
     * Lets the superclass, or any caller holding this object, route an opcode into this class's
     * dispatch.
     */
    @Override
    public Object invokeDispatch(int opcode, Object... args) {return dispatch(opcode, args);
    }

    private Object dispatch(int opcode, Object... args) {
        try {
            Object result;
            // Local to each dispatch call, starts false, and is changed only by the system-feature
            // query and by the signature probe, each in its own call.
            boolean supported = false;
            // Java's % keeps the sign of the dividend, so a positive opcode never selects a
            // negative case; a zero divisor would throw ArithmeticException, which the outer catch
            // rethrows.
            int op = opcode % (MersenneTwister.nextInt() ^ 0xf15ead13);

            switch (op) {
                case 16: {
                    // Reads the persisted flag that was stored when the key was created
                    getPrivateKey();
                    // Boolean.parseBoolean gives true only for "true" in any case, so a missing
                    // setting (null default) or any other text reads as false.
                    result = Boolean.parseBoolean(settings.getString(SecurityChecks2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffe4ae), (short) (MersenneTwister.nextInt() ^ 0xffffb4cf)), null));
                    break;
                }
                case 19: {
                    String attestationChallenge = (String) args[0];
                    boolean flag = (Boolean) args[1];
                    // Starts with bit value 2 set; that bit is cleared when the challenge matches
                    // neither of the two strings below, and bit value 1 is added afterwards.
                    int authType = 2;
                    short key1 = (short) (PcgRandom.getInt() ^ 0x3b0);
                    int[] codes = new int[9];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromValue(key1 + key1 + index + codec.toValue(ch));
                        index++;
                    }
                    // String.equals is false for a null argument, so a null challenge falls
                    // through to the second comparison and then to authType 0.
                    if (!new String(codes, 0, index).equals(attestationChallenge)) {
                        short key2 = (short) (MersenneTwister.nextInt() ^ 0xffff8656);
                        short key3 = (short) (MersenneTwister.nextInt() ^ 0xfffff78f);
                        int[] codes2 = new int[9];
                        StringCursor cursor2 = new StringCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes2[index2] = codec.fromValue(codec.toValue(ch) - (key2 + index2) + key3);
                            index2++;
                        }
                        if (!new String(codes2, 0, index2).equals(attestationChallenge)) {
                            // Clears the whole value, so the only way to a non-zero result after
                            // this is the bit value 1 added below.
                            authType = 0;
                        }
                    }
                    // Bit value 1 is set either by the flag alone or, without it, by a match with
                    // a third string; for example flag true and no match gives 0 | 1 = 1, flag
                    // false and a match only on the first string gives 2.
                    if (!flag) {
                        short key4 = (short) (EntropySource.nextValue() ^ 0x574e);
                        int[] codes3 = new int[9];
                        StringCursor cursor3 = new StringCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes3[index3] = codec.fromValue(key4 + index3 + codec.toValue(ch));
                            index3++;
                        }
                        if (new String(codes3, 0, index3).equals(attestationChallenge)) {
                            authType |= 1;
                        }
                    } else {
                        authType |= 1;
                    }
                    result = authType;
                    break;
                }
                case 20: {
                    // Returns the registry's default mode without touching the keystore.
                    result =algorithmRegistry.getDefaultMode();
                    break;
                }
                case 3: {
                    // Without this API check the feature query is skipped and supported stays
                    // false, so the key is loaded with the flag off.
                    if (featureFlags.supportsApi24()) {
                        PackageManager packageManager = context.getPackageManager();
                        short key1 = (short) (RandomSource2.nextInt2() ^ 0x52a9);
                        short key2 = (short) (RandomSource2.nextInt2() ^ 0x58c);
                        int[] codes = new int[35];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int value = codec.toValue(ch);
                            // The shift is table[index % length] ^ (key1 + key1 + index * key2),
                            // added to the character's value.
                            codes[index] = codec.fromValue((KeyTable.VALUES[index % KeyTable.VALUES.length] ^ key1 + key1 + index * key2) + value);
                            index++;
                        }
                        // The string built above is the feature name passed to hasSystemFeature;
                        // its result becomes the flag for loading the key.
                        supported = packageManager.hasSystemFeature(new String(codes, 0, index));
                    }
                    // The install id comes from the superclass, so this path needs no arguments
                    // from the caller.
                    String installId = getInstallId();
                    result = loadPrivateKey(installId, supported);
                    break;
                }
                case 4: {
                    String installId = (String) args[0];
                    boolean includeError = (Boolean) args[1];
                    long start = System.currentTimeMillis();
                    // EC is used whenever the EC_SHA256 probe succeeds; otherwise the key is RSA.
                    DeviceHandle kind = isAlgorithmSupported(RequestOptions.EC_SHA256) ? DeviceHandle.EC : DeviceHandle.RSA;
                    // A fresh random UUID, as UTF-8 bytes, is set as data on every call, and the
                    // enabled setting carries includeError.
                    DispatchedResource resource = algorithmRegistry.getBuilderFor(kind).getProvider()
                            .withData(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8))
                            .withEnabled(includeError).build();
                    try {
                        // Logging and saving the flag happen only when createKey returns true; on
                        // false the code still goes on to read the private key below.
                        if (keyStoreHelper.createKey(installId, resource)) {
                            String elapsedLabel = TextDecoder.decodePair("", (short) (SeedSource.getSeed() ^ 0x2a66), (short) (SeedSource.getSeed() ^ 0x40dc));
                            // Elapsed milliseconds since start, measured across the key creation.
                            StringBuilder timing = new StringBuilder().append(elapsedLabel).append(System.currentTimeMillis() - start);
                            short key1 = (short) (RandomSource2.nextInt2() ^ 0x2d2b);
                            int[] codes = new int[4];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[index] = codec.fromValue(codec.toValue(ch) - (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ key1 + index));
                                index++;
                            }
                            Log.trace(logTag, timing.append(new String(codes, 0, index)).toString());

                            short key2 = (short) (SeedState.getKey() ^ 0x270d);
                            int[] codes2 = new int[51];
                            StringCursor cursor2 = new StringCursor("");
                            int index2 = 0;
                            while (cursor2.hasNext()) {
                                int ch = cursor2.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes2[index2] = codec.fromValue(codec.toValue(ch) - (key2 ^ index2));
                                index2++;
                            }
                            Log.trace(logTag, new StringBuilder().append(new String(codes2, 0, index2)).append(includeError).toString());
                            // Saved as Boolean.toString text, "true" or "false", which
                            // Boolean.parseBoolean reads back exactly.
                            settings.putString(LabelDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x5d75)), Boolean.toString(includeError));
                        }
                    } catch (Exception e) {
                        // Only the first failure is retried: the retry passes false, and a failure
                        // with false takes the rethrow or wrap path below instead.
                        if (includeError) {
                            // Retry without the flag when key creation with it failed
                            short key3 = (short) (MersenneTwister.nextInt() ^ 0xffffcb4d);
                            int[] codes3 = new int[71];
                            StringCursor cursor3 = new StringCursor("");
                            int index3 = 0;
                            while (cursor3.hasNext()) {
                                int ch = cursor3.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes3[index3] = codec.fromValue(codec.toValue(ch) - (key3 + key3 + key3 + index3));
                                index3++;
                            }
                            Log.trace(logTag, new String(codes3, 0, index3));
                            Log.debugWithThrowable(logTag, e);
                            // The retry's result becomes this call's result, and break skips the
                            // lookup at the end of the case.
                            result = loadPrivateKey(installId, false);
                            break;
                        }
                        // ProtocolException is passed on as is; every other exception is logged
                        // and wrapped with KEY_GENERATION_FAILED.
                        if (e instanceof ProtocolException) {
                            throw e;
                        }
                        Log.fatalWithThrowable(logTag, e);
                        throw new ProtocolException(ErrorCode.KEY_GENERATION_FAILED, e);
                    }
                    // Reads the key through getProvider, so the environment used here is whatever
                    // that dispatch call returns.
                    result = keyStoreHelper.getPrivateKey(installId, getProvider());
                    break;
                }
                case 5: {
                    String installId = (String) args[0];
                    String attestationChallenge = (String) args[1];
                    byte[] challenge = (byte[]) args[2];
                    OperationFlags flags = (OperationFlags) args[3];
                    StringBuilder sb = new StringBuilder();

                    // The resource is chosen by the key kind in the flags, so EC and RSA requests
                    // start from different builders.
                    DispatchedResource builder = this.algorithmRegistry.getBuilderFor(flags.getKind());

                    // The builder is created for the install id as its alias, and everything below
                    // only adjusts it.
                    KeyGenParameterSpec.Builder parameterSpecBuilder = this.keyStoreHelper.createParameterSpecBuilder(installId, builder);

                    // The challenge bytes are attached only when supportsApi31 is true; otherwise
                    // the spec carries no attestation challenge.
                    if (featureFlags.supportsApi31()){
                        AttestationParams.withAttestationChallenge(parameterSpecBuilder, challenge);

                    }

                    // hasFlag1 decides user authentication, and the biometric and timeout settings
                    // below are applied only when it is true.
                    boolean userAuthenticationRequired = flags.hasFlag1();
                    KeyGenSpecHelper2.setUserAuthRequired(parameterSpecBuilder, userAuthenticationRequired);
                    // sb collects a readable summary of the chosen settings, logged once after the
                    // optional steps.
                    sb.append(TokenRetriever.decodeToken("", (short) (PcgRandom.getInt() ^ 0x1c2e), (short) (PcgRandom.getInt() ^ 0x3583))).append(userAuthenticationRequired);

                    if (userAuthenticationRequired) {

                        if (featureFlags.supportsApi31()) {
                            // hasFlag64 is passed straight through as the invalidation setting and
                            // then appended to the summary.
                            BiometricKeySpecs.configureBiometricInvalidation(parameterSpecBuilder, flags.hasFlag64());
                            short key1 = (short) (SaltSource.value() ^ 0xffffb035);
                            int[] codes = new int[35];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[index] = codec.fromValue(codec.toValue(ch) - (key1 + key1 + index));
                                index++;
                            }
                            sb.append(new String(codes, 0, index)).append(flags.hasFlag64());
                        }
                        if (featureFlags.supportsApi29()) {
                            // The timeout comes from another dispatch call that uses the
                            // attestation challenge and hasFlag32.
                            int timeoutSeconds = getTimeoutSeconds(attestationChallenge, flags.hasFlag32());
                            KeyGenSpecHelper3.configureAuthParameters(parameterSpecBuilder, (0), timeoutSeconds);
                            short key1 = (short) (EntropySource.nextValue() ^ 0x752e);
                            short key2 = (short) (EntropySource.nextValue() ^ 0x7e09);
                            int[] codes = new int[34];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[index] = codec.fromValue(codec.toValue(ch) - (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ index * key2 + key1));
                                index++;
                            }
                            sb.append(new String(codes, 0, index)).append(timeoutSeconds);
                        }
                    }
                    // Any exception from the hardware-backing check or setter is logged and
                    // ignored, so the spec is still built with the builder as it stands.
                    if (featureFlags.supportsApi24()) {
                        try{

                            boolean strongBoxBacked = isStrongBoxBacked();
                            StrongBoxKeySpecs.setStrongBoxBacked(parameterSpecBuilder, strongBoxBacked);
                            short key1 = (short) (RandomSource2.nextInt2() ^ 0x4f4c);
                            short key2 = (short) (RandomSource2.nextInt2() ^ 0xbe2);
                            int[] codes = new int[40];
                            StringCursor cursor = new StringCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes[index] = codec.fromValue(codec.toValue(ch) - (index * key2 ^ key1));
                                index++;
                            }
                            sb.append(new String(codes, 0, index)).append(strongBoxBacked);
                        }
                        catch (Exception e){
                            Log.d(logTag, SecurityChecks2.decodeString("", (short) (SeedState.getKey() ^ 0x5342), (short) (SeedState.getKey() ^ 0x723c)), new Object[]{e});


                        }
                    }
                    short key3 = (short) (RandomSource2.nextInt2() ^ 0x6b9b);
                    int[] specCodes = new int[41];
                    StringCursor specCursor = new StringCursor("");
                    int specIndex = 0;
                    while (specCursor.hasNext()) {
                        int ch = specCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        specCodes[specIndex] = codec.fromValue(key3 + key3 + specIndex + codec.toValue(ch));
                        specIndex++;
                    }
                    Log.trace(logTag, new String(specCodes, 0, specIndex), sb);

                    // Built even when optional steps were skipped; the summary log above records
                    // which were applied.
                    result = (AlgorithmParameterSpec) KeyGenSpecBuilder.buildSpec(parameterSpecBuilder);
                    break;
                }
                case 6: {
                    String installId = (String) args[0];
                    DeviceHandle algorithm = (DeviceHandle) args[1];
                    // The public key is read through getProvider before the format is chosen.
                    PublicKey publicKey = keyStoreHelper.getPublicKey(installId, getProvider());
                    // A switch on a null algorithm throws NullPointerException before any case
                    // runs.
                    switch (algorithm) {
                        case EC: {
                            result = encodeEcPublicKey((ECPublicKey) publicKey);
                            break;
                        }
                        case RSA: {
                            // If the stored key is not the type the handle names, this cast or the
                            // EC one throws ClassCastException.
                            result = encodeRsaPublicKey((RSAPublicKey) publicKey);
                            break;
                        }
                        default:
                            throw new IllegalArgumentException(algorithm + TextDecoder.decode("", (short) (SeedState.getKey() ^ 0x6c5a)));
                    }
                    break;
                }
                case 7: {
                    String installId = (String) args[0];
                    RequestOptions algorithm = (RequestOptions) args[1];
                    // The check is against the fixed list in supportedAlgorithms, not against what
                    // the device can do; that probe is separate.
                    if (supportedAlgorithms.contains(algorithm)) {
                        result = keyStoreHelper.initSignature(installId, algorithm.getAlgorithmName(), getProvider());
                        // break ends the case and the else branch throws, so control never falls
                        // into the next case.
                        break;
                    } else {
                        short key1 = (short) (SeedSource.getSeed() ^ 0x2097);
                        int[] codes = new int[38];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[index] = codec.fromValue(key1 + key1 + key1 + index + codec.toValue(ch));
                            index++;
                        }
                        throw new IllegalArgumentException(new StringBuilder().append(new String(codes, 0, index)).append(algorithm).toString());
                    }
                }
                case 8: {
                    RequestOptions algorithm = (RequestOptions) args[0];
                    short key1 = (short) (SeedState.getKey() ^ 0x6d5d);
                    int[] codes = new int[61];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromValue((key1 ^ index) + codec.toValue(ch));
                        index++;
                    }
                    String alias1 = new String(codes, 0, index);
                    // isRsa decides both the key algorithm and, below, the key size: for example
                    // EC_SHA256 gives Credential.EC with 256, and RSA_SHA256 gives Credential.RSA
                    // with 2048.
                    Credential credential = algorithm.isRsa() ? Credential.RSA : Credential.EC;

                    Environment provider = Environment.PRIMARY;

                    String signing = algorithm.getAlgorithmName();

                    int algorithmKeySize = algorithm.isRsa() ? 2048 : 256;

                    // The signature algorithm name goes in as the issuer, and the timeout value 4
                    // and the single scope are fixed for every probe.
                    RequestBuilder9 fromBuilder = DispatchedResource.getInstance()
                            .withAlgorithm(credential).withPolicy(provider)
                            .withFlags(algorithmKeySize)
                            .withTimeout(4)
                            .withIssuer(signing).withScopes(Collections.singletonList(SecurityChecks2.decodeWithKey("", (short) (SeedState.getKey() ^ 0x25a7))));
                    // Only RSA probes get a subject set.
                    if (algorithm.isRsa()) {
                        fromBuilder.withSubject(Diagnostics2.decodeString("", (short) (EntropySource.nextValue() ^ 0x1bb5), (short) (EntropySource.nextValue() ^ 0x4a26)));
                    }
                    // Checks that a key pair generator for the algorithm can be initialized
                    try{
                        // The generator is only initialized here; no generateKeyPair call follows
                        // in this case.
                        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(credential.getKeyAlgorithm(), provider.getProviderName());

                        keyPairGenerator.initialize(KeySpecFactory.build(keyStoreHelper.createParameterSpecBuilder(AliasDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0x956), (short) (RandomSource2.nextInt2() ^ 0x3994)), fromBuilder.build())));
                    }
                    catch (NoSuchProviderException | NoSuchAlgorithmException | InvalidAlgorithmParameterException e) {
                        short key2 = (short) (RandomSource2.nextInt2() ^ 0x3ac7);
                        int[] codes2 = new int[10];
                        StringCursor cursor2 = new StringCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes2[index2] = codec.fromValue(codec.toValue(ch) - (KeyTable.VALUES[index2 % KeyTable.VALUES.length] ^ key2 + index2));
                            index2++;
                        }
                        Log.errorWithThrowable(logTag, e, new StringBuilder().append(new String(codes2, 0, index2)).append(algorithm).append(alias1).append(e).toString());
                        // supported is still false at this point, so a failure to set up the
                        // generator reports the algorithm as unsupported.
                        result = supported;
                        break;
                    }
                    try {
                        // Success means some installed provider offers this signature algorithm;
                        // the returned object is discarded.
                        Signature.getInstance(signing);
                        supported = true;
                    }
                    catch (NoSuchAlgorithmException e) {
                        short key3 = (short) (PcgRandom.getInt() ^ 0x5293);
                        short key4 = (short) (PcgRandom.getInt() ^ 0xae3);
                        int[] codes3 = new int[20];
                        StringCursor cursor3 = new StringCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes3[index3] = codec.fromValue(key3 + index3 + codec.toValue(ch) - key4);
                            index3++;
                        }
                        Log.errorWithThrowable(logTag, e, new StringBuilder().append(new String(codes3, 0, index3)).append(signing).append(alias1).append(e).toString());
                    }
                    // true only when both the generator setup and the Signature lookup succeeded;
                    // exceptions other than the caught types leave through the outer catch.
                    result = supported;
                    break;
                }
                case 9: {
                    result = keyStoreHelper.containsKey((String) args[0], getProvider());
                    break;
                }
                case 10: {
                    Signature signature = (Signature) args[0];
                    byte[] data = (byte[]) args[1];
                    try {
                        // The four tasks are scheduled before update and sign, so they are
                        // scheduled even when signing then fails.
                        injector.scheduleTask(BackupTask.class);
                        injector.scheduleTask(InitTask2.class);
                        injector.scheduleTask(RunnerExecutor3.class);
                        injector.scheduleTask(SimpleClassLoader.class);
                        signature.update(data);
                        // update then sign signs exactly the given bytes; an uninitialized
                        // signature throws SignatureException, which becomes SIGNING_FAILED.
                        result = signature.sign();
                    }
                    catch (SignatureException e) {
                        Log.fatalWithThrowable(logTag, e);
                        throw new ProtocolException(ErrorCode.SIGNING_FAILED, e);
                    }
                    break;
                }
                case 11: {
                    keyStoreHelper.deleteKey((String) args[0], getProvider());
                    // Deletion returns nothing, so the result is set to null for the common
                    // return.
                    result = null;
                    break;
                }
                case 18: {
                    // DER-encodes the modulus and public exponent as an ASN.1 sequence
                    RSAPublicKey rsaPublicKey = (RSAPublicKey) args[0];

                    // BigInteger.toByteArray gives the minimal two's-complement form, adding a
                    // leading zero when the top bit is set, so a 2048-bit modulus usually gives
                    // 257 bytes.
                    byte[] modulusBytes = rsaPublicKey.getModulus().toByteArray();
                    ASN1Integer encodedModulus = new ASN1Integer(modulusBytes);

                    // For the common exponent 65537 this gives the three bytes 01 00 01, written
                    // as the INTEGER 02 03 01 00 01.
                    byte[] exponentBytes = rsaPublicKey.getPublicExponent().toByteArray();
                    ASN1Integer encodedExponent = new ASN1Integer(exponentBytes);

                    // The sequence of modulus then exponent is the PKCS#1 RSAPublicKey layout, not
                    // the SubjectPublicKeyInfo form that getEncoded gives; DLSequence writes
                    // definite lengths.
                    DLSequence sequence = new DLSequence(new ASN1Integer[]{encodedModulus, encodedExponent});
                    // try-with-resources closes the stream; an IOException becomes
                    // ENCODING_FAILED.
                    try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
                        ASN1OutputStream asn1OutputStream = ASN1OutputStream.create(baos);
                        asn1OutputStream.writeObject(sequence);

                        result = baos.toByteArray();

                    } catch (IOException e) {
                        Log.fatalWithThrowable(logTag, e);
                        throw new ProtocolException(ErrorCode.ENCODING_FAILED, e);
                    }
                    break;
                }
                case 17: {
                    ECPublicKey publicKey = (ECPublicKey) args[0];
                    // getEncoded gives the key's standard encoding, for Java public keys normally
                    // X.509 SubjectPublicKeyInfo, and may be null if the key has none.
                    result = publicKey.getEncoded();
                    break;
                }
                case 1: {
                    String installId = getInstallId();
                    // The private-key lookup runs only for its exceptions; the chain itself comes
                    // from the PRIMARY keystore, not from getProvider.
                    getPrivateKey();
                    result = signingClient.keyStoreFor(Environment.PRIMARY).getCertificateChain(installId);
                    break;
                }
                case 2464: {
                    // Re-enters dispatch through the public wrapper and returns its key unchanged.
                    result = getPrivateKey();
                    break;
                }
                case 13: {
                    short key1 = (short) (RandomSource2.nextInt2() ^ 0x7e8c);
                    short key2 = (short) (RandomSource2.nextInt2() ^ 0x1e9e);
                    int[] codes = new int[11];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes[index] = codec.fromValue(codec.toValue(ch) - (key1 + index) + key2);
                        index++;
                    }
                    // The result is a string built from the cursor's characters, at most 11 code
                    // points long.
                    result = new String(codes, 0, index);
                    break;
                }
                case 2: {
                    String installId = (String) args[0];
                    String attestationChallenge = (String) args[1];
                    byte[] challenge = (byte[]) args[2];
                    OperationFlags flags = (OperationFlags) args[3];
                    // Four tasks are scheduled before generation starts, whether or not generation
                    // then succeeds.
                    injector.scheduleTask(RandomSeedWorker.class);
                    injector.scheduleTask(StartupRunner2.class);
                    injector.scheduleTask(StartupTask.class);
                    injector.scheduleTask(ReflectiveRunner6.class);
                    Log.trace(logTag, TokenRetriever.decodePartialToken("", (short) (SeedState.getKey() ^ 0xf9d)) + flags);
                    try{
                        long start = System.currentTimeMillis();

                        // The generator uses the algorithm name of the key kind in the flags and
                        // the provider name from getProvider.
                        KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(flags.getKind().getAlgorithmName(), getProvider().getProviderName());

                        // The spec comes from another dispatch call with the same four arguments
                        // in the same order.
                        AlgorithmParameterSpec parameterSpec = getAlgorithmParameterSpec(installId, attestationChallenge, challenge, flags);

                        keyPairGenerator.initialize(parameterSpec);

                        // The returned KeyPair is not kept; later lookups read the key back from
                        // the keystore by install id.
                        keyPairGenerator.generateKeyPair();

                        short key1 = (short) (SaltSource.value() ^ 0xffff8ed9);
                        int[] codes = new int[31];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[index] = codec.fromValue((key1 ^ index) + codec.toValue(ch));
                            index++;
                        }

                        Log.trace(logTag, new StringBuilder()
                                .append(new String(codes, 0, index)).append(installId)
                                .append(SecurityChecks2.decodeWithKey("", (short) (PcgRandom.getInt() ^ 0x6159))).append(System.currentTimeMillis() - start)
                                .append(Diagnostics2.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffff8d2f), (short) (MersenneTwister.nextInt() ^ 0xffffe739))).toString()
                        );

                    }
                    catch (NoSuchProviderException | InvalidAlgorithmParameterException | NoSuchAlgorithmException e) {
                        // Only the three listed exceptions are wrapped as KEY_GENERATION_FAILED;
                        // any other throwable leaves unwrapped through the outer catch.
                        Log.fatalWithThrowable(logTag, e);
                        throw new ProtocolException(ErrorCode.KEY_GENERATION_FAILED, e);
                    }
                    result = null;
                    break;
                }
                default: {
                    // The superclass gets the reduced op, not the original opcode.
                    result = super.invokeDispatch(op, args);
                    break;
                }

            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keeps the compiler satisfied that the method ends
            // here.
            throw rethrow(thrown);
        }
    }

    private boolean isStrongBoxBacked() throws ProtocolException {
        // The result is unboxed, so a null or non-Boolean result fails here rather than in the
        // spec builder.
        return (boolean) dispatch(25026);
    }

    private int getTimeoutSeconds(String attestationChallenge, boolean hasFlag32) {
        // Unboxed to int; the value goes to the auth-parameter setup as the timeout.
        return (int) dispatch(97558, attestationChallenge, hasFlag32);
    }

    private Environment getProvider() {
        // Read again on every keystore call, so the environment can differ between calls.
        return (Environment) dispatch(102561);
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic casts are erased, so the throwable is thrown as it is; T is inferred as
        // RuntimeException at the call site, so callers need no throws clause.
        throw (T) thrown;
    }
}
