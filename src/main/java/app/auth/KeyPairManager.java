/*
 * Generates, stores, looks up, signs with and deletes asymmetric key pairs in a KeyStore opened
 * per Environment through KeyStoreProvider, and builds the parameter specs and self-signed X.509
 * certificates this needs. Most methods only forward an operation code and positional arguments to
 * invokeOperation or dispatchStatic, which reduce the code by a runtime modulus and run the
 * matching switch case. Generation runs under a class-wide lock: it checks the alias, creates and
 * initializes a generator, generates, optionally stores the pair with a certificate and logs the
 * elapsed time. Key-store and crypto failures are logged and wrapped in ProtocolException with an
 * operation-specific ErrorCode, while any other Throwable is rethrown unwrapped.
 */
package app.auth;

import android.security.keystore.KeyGenParameterSpec;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;
import org.bouncycastle.crypto.util.PrivateKeyFactory;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.DefaultDigestAlgorithmIdentifierFinder;
import org.bouncycastle.operator.DefaultSignatureAlgorithmIdentifierFinder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.bc.BcECContentSignerBuilder;
import org.bouncycastle.operator.bc.BcRSAContentSignerBuilder;

/**
 * Manages Android key pairs.
 */
@SdkScoped
public class KeyPairManager {
    /**
     * Assigned once in the static initializer from DeviceIntegrityChecks.decodeWith; the many
     * parameters and locals also named alias shadow it inside the methods.
     */
    private static final String alias;
    /**
     * Class-wide monitor, so key generation is serialized across all instances and the
     * contains-then-generate sequence in the generation case cannot interleave with another
     * generation in this process.
     */
    private static final Object lock = new Object();
    /**
     * Answers platform API-level questions; supportsApi24 gates the StrongBox request and
     * supportsApi31 gates biometric invalidation and the attestation challenge.
     */
    private final SdkVersion settings;
    /**
     * Mutable static log tag passed to every DebugLog call here; the static initializer sets it to
     * an empty string first and then to the decoded value.
     */
    private static String tag;
    /**
     * Each KeyStore used in this class is opened through this provider with an Environment, never
     * through KeyStore.getInstance directly.
     */
    private final KeyStoreProvider keyStoreWrapper;
    /**
     * Receives task classes through scheduleTask before the deletion and generation cases touch
     * the key store.
     */
    private final TaskDispatcher injector;

    /**
     * Only stores the three collaborators; no key store is opened until an operation runs.
     */
    @Inject
    public KeyPairManager(final KeyStoreProvider keyStoreProvider, final SdkVersion sdkVersion, final TaskDispatcher taskDispatcher) {
        keyStoreWrapper = keyStoreProvider;
        settings = sdkVersion;
        injector = taskDispatcher;
    }

    /**
     * Argument order (KeyPair, DispatchedResource) must match the positional casts of the switch
     * case selected; the declared checked exceptions can still surface because invokeOperation
     * rethrows any Throwable unchanged.
     */
    private X509Certificate createSelfSignedCertificate(final KeyPair keyPair, final DispatchedResource dispatchedResource) throws CertificateException, IOException, OperatorCreationException {
        return (X509Certificate)invokeOperation(60035, keyPair, dispatchedResource);
    }

    /**
     * Package-private forwarder; the cast assumes the selected case returns an
     * AlgorithmParameterSpec, and a code that hits the default case yields null.
     */
    AlgorithmParameterSpec getAlgorithmParameterSpec(final String alias, final DispatchedResource dispatchedResource) {
        return (AlgorithmParameterSpec)invokeOperation(72533, alias, dispatchedResource);
    }

    /**
     * Static forwarder to dispatchStatic, so it needs no instance state; its only input is the
     * DispatchedResource.
     */
    private static AlgorithmParameterSpec createAlgorithmParameterSpec(final DispatchedResource dispatchedResource) {
        return (AlgorithmParameterSpec)dispatchStatic(225102, dispatchedResource);
    }

    /**
     * Builds, but does not finish, a KeyGenParameterSpec.Builder; callers may add further options
     * before building, as getKeyGenParameterSpecForAndroidKeyStore does.
     */
    public KeyGenParameterSpec.Builder createParameterSpecBuilder(final String alias, final DispatchedResource dispatchedResource) {
        // getCount() supplies the purposes bit mask of the builder and getVersion() goes to
        // KeySizeSpecBridge.setKeySize; the RSA case in dispatchStatic passes the same
        // getVersion() as the RSA key size in bits, for example 2048.
        final KeyGenParameterSpec.Builder builder = KeySizeSpecBridge.setKeySize(new KeyGenParameterSpec.Builder(alias, dispatchedResource.getCount()), dispatchedResource.getVersion());
        // Only Credential.EC gets an ECGenParameterSpec; every other credential type falls to the
        // padding branch instead.
        if (dispatchedResource.getConfig().equals(Credential.EC)) {
            KeyGenSpecBuilders.withSpec(builder, (AlgorithmParameterSpec)new ECGenParameterSpec(SecurityChecks2.decodeWithKey("", (short)(SeedState.getKey() ^ 0x7E0))));
        }
        else {
            // getLabelOptional().get() is called without an isPresent check, so a non-EC resource
            // needs a label present; it becomes the single signature padding allowed for the key.
            KeyGenSpecBuilders4.withSignaturePaddings(builder, new String[] { dispatchedResource.getLabelOptional().get() });
        }
        // Digests are applied in both branches, after the algorithm-specific step.
        DigestConfigurer.applyDigests(builder, dispatchedResource.getNames());
        // Without supportsApi24 the StrongBox setting is left at the builder default and
        // isEnabled() is not consulted.
        if (settings.supportsApi24()) {
            StrongBoxSupport.withStrongBox(builder, dispatchedResource.isEnabled());
        }
        return builder;
    }

    /**
     * The declared NoSuchProviderException and NoSuchAlgorithmException come from
     * KeyPairGenerator.getInstance in dispatchStatic and pass through unwrapped.
     */
    private static KeyPairGenerator createKeyPairGenerator(final DispatchedResource dispatchedResource) throws NoSuchProviderException, NoSuchAlgorithmException {
        return (KeyPairGenerator)dispatchStatic(230106, dispatchedResource);
    }

    /**
     * Returns nothing; a failure arrives as an exception, either ProtocolException or an unwrapped
     * Throwable from the selected case.
     */
    public void deleteKey(final String alias, final Environment environment) throws ProtocolException {
        invokeOperation(200082, alias, environment);
    }

    /**
     * The returned Signature comes from the selected case; the signing case returns one already in
     * sign mode, so the caller only needs update and sign.
     */
    public Signature initSignature(final String alias, final String algorithm, final Environment environment) throws ProtocolException {
        return (Signature)invokeOperation(17514, alias, algorithm, environment);
    }

    /**
     * Forwarder; the public-key case reads the key from the alias's stored certificate rather than
     * from a key entry.
     */
    public PublicKey getPublicKey(final String alias, final Environment environment) throws ProtocolException {
        return (PublicKey)invokeOperation(147565, alias, environment);
    }

    /**
     * Returns false when the alias already exists and true after a new pair was generated, as
     * decided by the generation case.
     */
    public boolean generateKeyPair(final String alias, final DispatchedResource dispatchedResource) throws ProtocolException {
        return (boolean)invokeOperation(100043, alias, dispatchedResource);
    }

    /**
     * Public entry to invokeOperation with any code; args must match the casts of whichever case
     * the reduced code selects, else a ClassCastException or ArrayIndexOutOfBoundsException is
     * rethrown, and an unmatched code returns null.
     */
    public Object dispatch(int n, final Object... args) {
        return invokeOperation(n, args);
    }

    /**
     * Reached only when the resource's environment is not Environment.ANDROID_KEYSTORE, from the
     * spec-choosing case below.
     */
    private KeyGenParameterSpec getKeyGenParameterSpecForAndroidKeyStore(final String alias, final DispatchedResource dispatchedResource) {
        // configureUserAuthentication receives false for the builder from
        // createParameterSpecBuilder before any API-31 option is added.
        final KeyGenParameterSpec.Builder builder = UserAuthenticationSpecs.configureUserAuthentication(this.createParameterSpecBuilder(alias, dispatchedResource), false);
        // Both biometric invalidation and the attestation challenge are skipped below API 31, so
        // older devices produce a spec without either.
        if (settings.supportsApi31()) {
            BiometricKeyGenSpecs.withBiometricInvalidation(builder, false);
            // An absent data optional leaves the spec without an attestation challenge; a present
            // one is passed as the challenge bytes.
            final Optional<byte[]> dataOptional = dispatchedResource.getDataOptional();
            if (dataOptional.isPresent()) {
                KeyGenSpecHelper4.setAttestationChallenge(builder, dataOptional.get());
            }
        }
        return KeySpecBuilder.buildSpec(builder);
    }

    /**
     * The Boolean from the selected case is unboxed here, so a null result would throw
     * NullPointerException.
     */
    public boolean containsKey(final String alias, final Environment environment) throws ProtocolException {
        return (boolean)invokeOperation(145066, alias, environment);
    }

    /**
     * The private-key case uses the environment's password for this alias; KeyStore.getKey returns
     * null when the alias has no key entry, and that null is passed through.
     */
    public PrivateKey getPrivateKey(final String alias, final Environment environment) throws ProtocolException {
        return (PrivateKey)invokeOperation(52526, alias, environment);
    }

    /**
     * Any existing entry under the alias is replaced, since the storing case ends in
     * KeyStore.setKeyEntry.
     */
    private void storeKeyPair(final KeyPair keyPair, final String alias, final DispatchedResource dispatchedResource) throws ProtocolException {
        invokeOperation(80047, keyPair, alias, dispatchedResource);
    }

    /**
     * Runs one operation chosen by n, with arguments read by position. n is taken modulo
     * 0xF15EAD13 XOR MersenneTwister.nextInt(); Java's % keeps the dividend's sign, so a positive
     * code yields a remainder from 0 up to the divisor's magnitude minus one (for instance 7 % -5
     * is 2), and a zero divisor throws ArithmeticException. A remainder matching no label returns
     * null. Every Throwable, including checked exceptions and ProtocolException, leaves through
     * throwUndeclaredException unchanged.
     */
    private Object invokeOperation(int n, final Object... args) {
        try {
            // The operation code is reduced to a case number by a runtime modulus.
            n %= (0xF15EAD13 ^ MersenneTwister.nextInt());
            switch (n) {
                default: {
                    return null;
                }
                case 2: {
                    // Deletion case: the alias is used both as the log format argument and as the
                    // sole argument of the reflective call.
                    final String alias = (String)args[0];
                    final Object[] logArgs = { alias };
                    final Environment environment = (Environment)args[1];
                    try {
                        // The deletion task is scheduled before logging and before the key store
                        // is opened, so it is queued even if deletion then fails.
                        this.injector.scheduleTask(KeyDeletionTask.class);
                        DebugLog.traceFormatted(KeyPairManager.tag, Diagnostics2.decodeString("", (short)(PcgRandom.getInt() ^ 0x1294), (short)(PcgRandom.getInt() ^ 0x7E88)), logArgs);
                        // Opened per Environment, so the entry is removed from that environment's
                        // store only.
                        final KeyStore keyStore = this.keyStoreWrapper.openKeyStore(environment);
                        final short classKey = (short)(RandomSource4.nextRandomInt() ^ 0xFFFFAD19);
                        final short classStep = (short)(RandomSource4.nextRandomInt() ^ 0xFFFFC2CF);
                        // The decoding loop writes at most 22 characters; a longer code stream
                        // would overflow classChars.
                        final int[] classChars = new int[22];
                        final CharCodeReader classReader = new CharCodeReader("");
                        int classLength = 0;
                        while (classReader.hasNext()) {
                            final int code = classReader.nextChar();
                            final SymbolKind kind = SymbolKind.forCode(code);
                            final int offset = kind.valueOffset(code);
                            // Each character comes from the reader's code: SymbolKind chooses the
                            // mapping, a per-position value mixed from DecodeTable.KEY, classKey
                            // and classLength * classStep is added to the kind's offset, and
                            // mapValue yields the code point.
                            classChars[classLength] = kind.mapValue((DecodeTable.KEY[classLength % DecodeTable.KEY.length] ^ classKey + classKey + classLength * classStep) + offset);
                            classLength++;
                        }
                        // The rebuilt name is resolved at run time; a ClassNotFoundException would
                        // leave through the outer Throwable handler, not as ProtocolException.
                        final Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                        final short typeKey = (short)(PcgRandom.getInt() ^ 0x6635);
                        final short typeShift = (short)(PcgRandom.getInt() ^ 0x1457);
                        final int[] typeChars = new int[16];
                        final CharCodeReader typeReader = new CharCodeReader("");
                        int typeLength = 0;
                        while (typeReader.hasNext()) {
                            final int code = typeReader.nextChar();
                            final SymbolKind kind = SymbolKind.forCode(code);
                            typeChars[typeLength] = kind.mapValue(typeKey + typeLength + kind.valueOffset(code) - typeShift);
                            typeLength++;
                        }
                        final Class[] parameterTypes = new Class[1];
                        parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                        final Object[] invokeArgs = { alias };
                        // getMethod finds public methods only, and the lookup needs the single
                        // parameter type resolved above.
                        final Method method = targetClass.getMethod(StringCodec.decode("", (short)(PcgRandom.getInt() ^ 0x42CD)), parameterTypes);
                        try {
                            method.setAccessible(true);
                            method.invoke(keyStore, invokeArgs);
                        }
                        catch (InvocationTargetException ex) {
                            // Unwrapping the cause lets a KeyStoreException thrown by the invoked
                            // method reach the catch below and become KEY_DELETION_FAILED; any
                            // other cause is rethrown unchanged by the outer handler.
                            throw ex.getCause();
                        }
                        return null;
                    }
                    catch (KeyStoreException ex) {
                        DebugLog.fatalWithThrowable(KeyPairManager.tag, ex);
                        throw new ProtocolException(ErrorCode.KEY_DELETION_FAILED, ex);
                    }
                }
                case 3: {
                    // Generation case; everything from the existence check to the log line runs
                    // while holding the class-wide lock, which is released on return or on any
                    // exception.
                    final String alias = (String)args[0];
                    final DispatchedResource dispatchedResource = (DispatchedResource)args[1];
                    try {
                        synchronized (KeyPairManager.lock) {
                            // An existing key is kept; false tells that nothing was generated.
                            if (this.containsKey(alias, dispatchedResource.getSettings())) {
                                return false;
                            }
                            // Start time for the elapsed value in the log line, so it includes
                            // task scheduling, generator setup, generation and storage.
                            final long currentTimeMillis = System.currentTimeMillis();
                            // These tasks are scheduled only when a new key will be generated,
                            // after the existence check has passed.
                            this.injector.scheduleTask(ReflectiveInitializer13.class);
                            this.injector.scheduleTask(RandomSeedWorker.class);
                            this.injector.scheduleTask(SysPropertyEnsurer.class);
                            this.injector.scheduleTask(StartupRunner2.class);
                            // Generator from the credential's algorithm name and the environment's
                            // provider; the spec then comes from the spec-choosing case, which
                            // depends on the environment.
                            final KeyPairGenerator keyPairGenerator = createKeyPairGenerator(dispatchedResource);
                            final AlgorithmParameterSpec algorithmParameterSpec = getAlgorithmParameterSpec(alias, dispatchedResource);
                            final Class<?> targetClass = Class.forName(DeviceChecks.decode("", (short)(RandomSource2.nextInt2() ^ 0x7F21)));
                            final short typeKey = (short)(PcgRandom.getInt() ^ 0x6FBD);
                            // Up to 41 characters for the parameter type name of the initializing
                            // method; position and typeKey feed each character as in the other
                            // loops.
                            final int[] typeChars = new int[41];
                            final CharCodeReader typeReader = new CharCodeReader("");
                            int typeLength = 0;
                            while (typeReader.hasNext()) {
                                final int code = typeReader.nextChar();
                                final SymbolKind kind = SymbolKind.forCode(code);
                                final int offset = kind.valueOffset(code);
                                typeChars[typeLength] = kind.mapValue((DecodeTable.KEY[typeLength % DecodeTable.KEY.length] ^ typeKey + typeKey + typeLength) + offset);
                                typeLength++;
                            }
                            final Class[] parameterTypes = { Class.forName(new String(typeChars, 0, typeLength)) };
                            final Object[] invokeArgs = { algorithmParameterSpec };
                            final short methodKey = (short)(MersenneTwister.nextInt() ^ 0xFFFFF094);
                            final int[] methodChars = new int[10];
                            final CharCodeReader methodReader = new CharCodeReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                final int code = methodReader.nextChar();
                                final SymbolKind kind = SymbolKind.forCode(code);
                                methodChars[methodLength] = kind.mapValue(kind.valueOffset(code) - (methodKey + methodKey + methodKey + methodLength));
                                methodLength++;
                            }
                            final Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                            try {
                                method.setAccessible(true);
                                // Initializes the generator reflectively with the single spec
                                // argument; an exception thrown by that method is unwrapped, so
                                // InvalidAlgorithmParameterException reaches the catch below.
                                method.invoke(keyPairGenerator, invokeArgs);
                            }
                            catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                            final Class<?> generatorClass = Class.forName(ProbeUtils.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xFFFFB241), (short)(MersenneTwister.nextInt() ^ 0xFFFFA63D)));
                            final short keyPairMethodKey = (short)(MersenneTwister.nextInt() ^ 0xFFFF8BFD);
                            final int[] keyPairMethodChars = new int[15];
                            final CharCodeReader keyPairMethodReader = new CharCodeReader("");
                            int keyPairMethodLength = 0;
                            while (keyPairMethodReader.hasNext()) {
                                final int code = keyPairMethodReader.nextChar();
                                final SymbolKind kind = SymbolKind.forCode(code);
                                keyPairMethodChars[keyPairMethodLength] = kind.mapValue(kind.valueOffset(code) - (keyPairMethodKey + keyPairMethodKey + keyPairMethodLength));
                                keyPairMethodLength++;
                            }
                            // A no-argument public method of the generator class; its result is
                            // cast to KeyPair below.
                            final Method keyPairMethod = generatorClass.getMethod(new String(keyPairMethodChars, 0, keyPairMethodLength), (Class[])null);
                            final Object result;
                            try {
                                keyPairMethod.setAccessible(true);
                                result = keyPairMethod.invoke(keyPairGenerator, (Object[])null);
                            }
                            catch (InvocationTargetException ex) {
                                throw ex.getCause();
                            }
                            final KeyPair keyPair = (KeyPair)result;
                            // Storage is optional per environment; when shouldStore() is false the
                            // pair exists only as the generated object, and the method still
                            // returns true.
                            if (dispatchedResource.getSettings().shouldStore()) {
                                this.storeKeyPair(keyPair, alias, dispatchedResource);
                            }
                            final String logTag = KeyPairManager.tag;
                            final StringBuilder message = new StringBuilder();
                            final short prefixKey = (short)(RandomSource3.nextInt3() ^ 0x1EA1);
                            final short prefixStep = (short)(RandomSource3.nextInt3() ^ 0x6502);
                            final int[] prefixChars = new int[22];
                            final CharCodeReader prefixReader = new CharCodeReader("");
                            int prefixLength = 0;
                            while (prefixReader.hasNext()) {
                                final int code = prefixReader.nextChar();
                                final SymbolKind kind = SymbolKind.forCode(code);
                                prefixChars[prefixLength] = kind.mapValue(kind.valueOffset(code) - (DecodeTable.KEY[prefixLength % DecodeTable.KEY.length] ^ prefixLength * prefixStep + prefixKey));
                                prefixLength++;
                            }
                            // The log message is prefix, alias, infix, elapsed milliseconds and
                            // suffix, each affix rebuilt by its own loop; for instance a start at
                            // 1000 ms and an end at 1250 ms appends 250.
                            message.append(new String(prefixChars, 0, prefixLength)).append(alias);
                            final short infixKey = (short)(RandomSource.nextInt() ^ 0x64C3);
                            final short infixStep = (short)(RandomSource.nextInt() ^ 0x36D8);
                            final int[] infixChars = new int[4];
                            final CharCodeReader infixReader = new CharCodeReader("");
                            int infixLength = 0;
                            while (infixReader.hasNext()) {
                                final int code = infixReader.nextChar();
                                final SymbolKind kind = SymbolKind.forCode(code);
                                infixChars[infixLength] = kind.mapValue(kind.valueOffset(code) - (infixLength * infixStep ^ infixKey));
                                infixLength++;
                            }
                            message.append(new String(infixChars, 0, infixLength)).append(System.currentTimeMillis() - currentTimeMillis);
                            final short suffixKey = (short)(SeedState.getKey() ^ 0x6B69);
                            final short suffixShift = (short)(SeedState.getKey() ^ 0x65E3);
                            final int[] suffixChars = new int[4];
                            final CharCodeReader suffixReader = new CharCodeReader("");
                            int suffixLength = 0;
                            while (suffixReader.hasNext()) {
                                final int code = suffixReader.nextChar();
                                final SymbolKind kind = SymbolKind.forCode(code);
                                suffixChars[suffixLength] = kind.mapValue(suffixKey + suffixLength + kind.valueOffset(code) + suffixShift);
                                suffixLength++;
                            }
                            DebugLog.trace(logTag, message.append(new String(suffixChars, 0, suffixLength)).toString());
                            // true only after generation and any storage completed; an earlier
                            // failure throws instead.
                            return true;
                        }
                    }
                    catch (NoSuchProviderException | InvalidAlgorithmParameterException | NoSuchAlgorithmException ex) {
                        DebugLog.fatalWithThrowable(KeyPairManager.tag, ex);
                        throw new ProtocolException(ErrorCode.KEY_OPERATION_FAILED, ex);
                    }
                }
                case 4: {
                    final String alias = (String)args[0];
                    final DispatchedResource dispatchedResource = (DispatchedResource)args[1];
                    // Spec choice: for Environment.ANDROID_KEYSTORE the plain algorithm spec from
                    // createAlgorithmParameterSpec is used; any other environment gets the
                    // KeyGenParameterSpec built with purposes, paddings, digests and
                    // authentication settings.
                    if (Environment.ANDROID_KEYSTORE.equals(dispatchedResource.getSettings())) {
                        return createAlgorithmParameterSpec(dispatchedResource);
                    }
                    return this.getKeyGenParameterSpecForAndroidKeyStore(alias, dispatchedResource);
                }
                case 5: {
                    final String alias = (String)args[0];
                    final Environment environment = (Environment)args[1];
                    try {
                        // The password is looked up per alias from the environment; the cast fails
                        // with ClassCastException if the entry holds a non-private key.
                        return (PrivateKey)this.keyStoreWrapper.openKeyStore(environment).getKey(alias, environment.getPassword(alias));
                    }
                    catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException ex) {
                        DebugLog.fatalWithThrowable(KeyPairManager.tag, ex);
                        throw new ProtocolException(ErrorCode.KEY_RETRIEVAL_FAILED, ex);
                    }
                }
                case 6: {
                    // Public-key case: the alias is the sole argument of a reflective key-store
                    // method whose result is used as a Certificate.
                    final Object[] invokeArgs = { (String)args[0] };
                    final Environment environment = (Environment)args[1];
                    try {
                        final KeyStore keyStore = this.keyStoreWrapper.openKeyStore(environment);
                        final Class<?> storeClass = Class.forName(TextDecoder.decode("", (short)(RandomSource4.nextRandomInt() ^ 0xFFFFFB46)));
                        final Class[] parameterTypes = new Class[1];
                        parameterTypes[0] = Class.forName(DeviceIntegrityChecks.decodeWith("", (short)(PcgRandom.getInt() ^ 0x382E), (short)(PcgRandom.getInt() ^ 0x4695)));
                        final Method method = storeClass.getMethod(SecurityChecks.decodeString("", (short)(RandomSource4.nextRandomInt() ^ 0xFFFFB84D)), parameterTypes);
                        final Object invoke;
                        try {
                            method.setAccessible(true);
                            invoke = method.invoke(keyStore, invokeArgs);
                        }
                        catch (InvocationTargetException ex) {
                            throw ex.getCause();
                        }
                        // The public key is then read from that certificate by a second,
                        // no-argument reflective call, so it reflects whatever certificate is
                        // stored under the alias.
                        final Certificate certificate = (Certificate)invoke;
                        final Class<?> certificateClass = Class.forName(ProbeUtils.decodeSingleKey("", (short)(EntropySource.computeIntValue() ^ 0xFFFF9125)));
                        final short key = (short)(SeedState.getKey() ^ 0x7C31);
                        // At most 12 characters; each is mapValue of (key XOR position) plus the
                        // kind's offset.
                        final int[] chars = new int[12];
                        final CharCodeReader charCodeReader = new CharCodeReader("");
                        int i = 0;
                        while (charCodeReader.hasNext()) {
                            final int next = charCodeReader.nextChar();
                            final SymbolKind kind = SymbolKind.forCode(next);
                            chars[i] = kind.mapValue((key ^ i) + kind.valueOffset(next));
                            i++;
                        }
                        final Method keyMethod = certificateClass.getMethod(new String(chars, 0, i), (Class[])null);
                        final Object publicKey;
                        try {
                            keyMethod.setAccessible(true);
                            publicKey = keyMethod.invoke(certificate, (Object[])null);
                        }
                        catch (InvocationTargetException ex) {
                            // Causes are unwrapped so a KeyStoreException from either reflective
                            // call maps to KEY_RETRIEVAL_FAILED in the catch below.
                            throw ex.getCause();
                        }
                        return (PublicKey)publicKey;
                    }
                    catch (KeyStoreException ex) {
                        DebugLog.fatalWithThrowable(KeyPairManager.tag, ex);
                        throw new ProtocolException(ErrorCode.KEY_RETRIEVAL_FAILED, ex);
                    }
                }
                case 7: {
                    final String alias = (String)args[0];
                    final String algorithm = (String)args[1];
                    final Environment environment = (Environment)args[2];
                    try {
                        // The algorithm name is used as given, so it must fit the stored key type,
                        // for example an RSA-based algorithm for an RSA key.
                        final Signature signature = Signature.getInstance(algorithm);
                        // A wrong algorithm, missing key, bad password or unusable key all derive
                        // from GeneralSecurityException and become SIGNATURE_FAILED.
                        signature.initSign((PrivateKey)this.keyStoreWrapper.openKeyStore(environment).getKey(alias, environment.getPassword(alias)));
                        return signature;
                    }
                    catch (GeneralSecurityException ex) {
                        DebugLog.fatalWithThrowable(KeyPairManager.tag, ex);
                        throw new ProtocolException(ErrorCode.SIGNATURE_FAILED, ex);
                    }
                }
                case 15: {
                    final KeyPair keyPair = (KeyPair)args[0];
                    final String alias = (String)args[1];
                    final DispatchedResource dispatchedResource = (DispatchedResource)args[2];
                    try {
                        // Arguments are evaluated before setKeyEntry runs, so a failure while
                        // building the certificate leaves the store unchanged; the chain holds
                        // that one self-signed certificate.
                        this.keyStoreWrapper.openKeyStore(dispatchedResource.getSettings()).setKeyEntry(alias, keyPair.getPrivate(), dispatchedResource.getSettings().getPassword(alias), new Certificate[] { this.createSelfSignedCertificate(keyPair, dispatchedResource) });
                    }
                    catch (CertificateException | KeyStoreException | IOException | OperatorCreationException ex) {
                        DebugLog.fatalWithThrowable(KeyPairManager.tag, ex);
                        throw new ProtocolException(ErrorCode.KEY_OPERATION_FAILED, ex);
                    }
                    return null;
                }
                case 8: {
                    // Existence case: the alias goes to a reflective key-store method whose
                    // boolean result is unboxed on return.
                    final Object[] invokeArgs = { (String)args[0] };
                    final Environment environment = (Environment)args[1];
                    try {
                        final KeyStore keyStore = this.keyStoreWrapper.openKeyStore(environment);
                        final Class<?> storeClass = Class.forName(SecurityChecks2.decodeWithKey("", (short)(RandomSource.nextInt() ^ 0x1BA3)));
                        final Class[] parameterTypes = new Class[1];
                        parameterTypes[0] = Class.forName(Diagnostics2.decodeString("", (short)(RandomSource.nextInt() ^ 0x46F7), (short)(RandomSource.nextInt() ^ 0x4E64)));
                        final Method method = storeClass.getMethod(StringUnmasker.unmask("", (short)(MersenneTwister.nextInt() ^ 0xFFFF81B5), (short)(MersenneTwister.nextInt() ^ 0xFFFFABD2)), parameterTypes);
                        try {
                            method.setAccessible(true);
                            return (boolean)method.invoke(keyStore, invokeArgs);
                        }
                        catch (InvocationTargetException ex) {
                            // An unwrapped KeyStoreException from the invoked method becomes
                            // CHECK_FAILED below.
                            throw ex.getCause();
                        }
                    }
                    catch (KeyStoreException ex) {
                        DebugLog.fatalWithThrowable(KeyPairManager.tag, ex);
                        throw new ProtocolException(ErrorCode.CHECK_FAILED, ex);
                    }
                }
                case 11: {
                    final KeyPair keyPair = (KeyPair)args[0];
                    final DispatchedResource dispatchedResource = (DispatchedResource)args[1];
                    // The signature algorithm name must be known to BouncyCastle's finder; the
                    // digest identifier is derived from it rather than configured separately.
                    final AlgorithmIdentifier signatureAlgorithm = new DefaultSignatureAlgorithmIdentifierFinder().find(dispatchedResource.getSignatureAlgorithm());
                    final AlgorithmIdentifier digestAlgorithm = new DefaultDigestAlgorithmIdentifierFinder().find(signatureAlgorithm);
                    // BouncyCastle's PrivateKeyFactory parses the encoded private key, so the key
                    // must expose encoded bytes.
                    final AsymmetricKeyParameter privateKeyParameter = PrivateKeyFactory.createKey(keyPair.getPrivate().getEncoded());
                    final SubjectPublicKeyInfo publicKeyInfo = SubjectPublicKeyInfo.getInstance(keyPair.getPublic().getEncoded());
                    // Only Credential.RSA uses the RSA signer; every other credential type is
                    // signed as EC.
                    final ContentSigner signer = Credential.RSA.equals(dispatchedResource.getConfig())
                            ? new BcRSAContentSignerBuilder(signatureAlgorithm, digestAlgorithm).build(privateKeyParameter)
                            : new BcECContentSignerBuilder(signatureAlgorithm, digestAlgorithm).build(privateKeyParameter);
                    final Calendar validUntil = Calendar.getInstance();
                    // Validity runs from now to the same instant 100 years later, for example a
                    // certificate made in year N expires in year N+100.
                    validUntil.add(Calendar.YEAR, 100);
                    final X500Name name = new X500Name(SecurityChecks.decodeString("", (short)(PcgRandom.getInt() ^ 0x42D)));
                    final Date notBefore = new Date();
                    final Date notAfter = validUntil.getTime();
                    // The serial is the current time in milliseconds, so two certificates made in
                    // the same millisecond share a serial.
                    final BigInteger serialNumber = new BigInteger(Long.toString(System.currentTimeMillis()));
                    // The same X500Name is issuer and subject, and the content signer uses the
                    // pair's own private key, making the certificate self-signed; Locale.ENGLISH
                    // is the locale the builder uses for the validity dates.
                    final X509CertificateHolder holder = new X509v3CertificateBuilder(name, serialNumber, notBefore, notAfter, Locale.ENGLISH, name, publicKeyInfo).build(signer);
                    final JcaX509CertificateConverter converter = new JcaX509CertificateConverter();
                    final short providerKey = (short)(MersenneTwister.nextInt() ^ 0xFFFFB28B);
                    final int[] providerChars = new int[2];
                    final CharCodeReader providerReader = new CharCodeReader("");
                    int providerLength = 0;
                    while (providerReader.hasNext()) {
                        final int code = providerReader.nextChar();
                        final SymbolKind kind = SymbolKind.forCode(code);
                        providerChars[providerLength] = kind.mapValue(providerKey + providerKey + providerKey + providerLength + kind.valueOffset(code));
                        providerLength++;
                    }
                    // The converter uses the provider named by the two-character loop above; the
                    // holder's encoding is turned into a JCA X509Certificate.
                    return converter.setProvider(new String(providerChars, 0, providerLength)).getCertificate(holder);
                }
            }
        }
        catch (Throwable thrown) {
            throw throwUndeclaredException(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException throwUndeclaredException(final Throwable t) throws T {
        // The cast to T is erased, so no check runs and t leaves as is; the RuntimeException
        // return type lets callers write throw to end control flow.
        throw (T)t;
    }

    /**
     * Static counterpart of invokeOperation with the same modulus and default-null behaviour, for
     * operations that need no instance fields.
     */
    public static Object dispatchStatic(int n, final Object... args) {
        try {
            n %= (0xF15EAD13 ^ MersenneTwister.nextInt());
            switch (n) {
                case 12: {
                    final DispatchedResource dispatchedResource = (DispatchedResource)args[0];
                    if (dispatchedResource.getConfig().equals(Credential.RSA)) {
                        // RSA uses getVersion() as the key size in bits with public exponent F4,
                        // which is 65537.
                        return new RSAKeyGenParameterSpec(dispatchedResource.getVersion(), RSAKeyGenParameterSpec.F4);
                    }
                    // Any credential other than RSA gets an EC spec whose curve name is rebuilt by
                    // this loop, up to 9 characters.
                    final short curveKey = (short)(RandomSource.nextInt() ^ 0x11E1);
                    final int[] curveChars = new int[9];
                    final CharCodeReader curveReader = new CharCodeReader("");
                    int curveLength = 0;
                    while (curveReader.hasNext()) {
                        final int code = curveReader.nextChar();
                        final SymbolKind kind = SymbolKind.forCode(code);
                        curveChars[curveLength] = kind.mapValue((curveKey ^ curveLength) + kind.valueOffset(code));
                        curveLength++;
                    }
                    return new ECGenParameterSpec(new String(curveChars, 0, curveLength));
                }
                case 14: {
                    final DispatchedResource dispatchedResource2 = (DispatchedResource)args[0];
                    // Algorithm name from the credential and provider name from the environment;
                    // NoSuchAlgorithmException or NoSuchProviderException pass through unwrapped.
                    return KeyPairGenerator.getInstance(dispatchedResource2.getConfig().getAlgorithmName(), dispatchedResource2.getSettings().getProvider());
                }
                default: {
                    return null;
                }
            }
        }
        catch (Throwable t) {
            throw throwUndeclaredException(t);
        }
    }

    static {
        // tag holds an empty string until the loop below completes.
        KeyPairManager.tag = "";
        final short key = (short)(RandomSource3.nextInt3() ^ 0x4224);
        final int[] chars = new int[27];
        final CharCodeReader reader = new CharCodeReader("");
        int i = 0;
        while (reader.hasNext()) {
            final int code = reader.nextChar();
            final SymbolKind kind = SymbolKind.forCode(code);
            // Each character is mapValue of twice key plus the position plus the kind's offset, up
            // to 27 characters.
            chars[i] = kind.mapValue(key + key + i + kind.valueOffset(code));
            i++;
        }
        KeyPairManager.tag = new String(chars, 0, i);
        // alias is final and set here exactly once, after tag.
        alias = DeviceIntegrityChecks.decodeWith("", (short)(SeedState.getKey() ^ 0x5867), (short)(SeedState.getKey() ^ 0x6286));
    }

    /**
     * Same result as generateKeyPair: false if the alias already existed, true if a new pair was
     * generated.
     */
    public boolean createKey(String alias, DispatchedResource dispatchedResource) throws ProtocolException {
        return generateKeyPair(alias, dispatchedResource);
    }
    public void createKeyIfNecessary(String p0, Environment p1) {
        
    }
}
