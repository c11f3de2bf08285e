/*
 * Wires the authentication client for Dagger: it aliases two interfaces, provides scoped operation
 * objects, and adds five authenticators to a multibound set, each authenticator with its own
 * ServiceConfig. Every provider and config factory hands a fixed pattern number and its arguments,
 * in declared order, to dispatchViaBucket0. That method picks a case from the remainder of the
 * pattern by a key computed at run time, and the case reads the arguments by position. The static
 * initializer runs before any provider and fills three ordered sets and a five-string list, which
 * every config case reuses. provideHandlers consumes the objects built by provideAuthSession and
 * provideAuthenticationClient, so Dagger builds those two first.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import dagger.Binds;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@Module
public abstract class AuthClientModule2 {

    /**
     * Insertion-ordered, so iteration gives PRIMARY before SECONDARY; this same set object is
     * passed to withRoles in every config the dispatcher builds.
     */
    private static final Set<DeviceHandle> deviceHandles = new LinkedHashSet<>(
            Arrays.asList(DeviceHandle.PRIMARY, DeviceHandle.SECONDARY));

    /**
     * Insertion-ordered (STANDARD, then ADVANCED) and passed as is to withAliases in every config
     * case.
     */
    private static final Set<RequestOptions> requestOptions = new LinkedHashSet<>(
            Arrays.asList(RequestOptions.STANDARD, RequestOptions.ADVANCED));

    /**
     * Insertion-ordered (PASSWORD, then FINGERPRINT) and passed as is to withAttributes in every
     * config case.
     */
    private static final Set<AuthFactor> authFactors = new LinkedHashSet<>(
            Arrays.asList(AuthFactor.PASSWORD, AuthFactor.FINGERPRINT));

    /**
     * Filled once by the static block in a fixed order: the three loop-decoded strings first, then
     * the two helper-decoded ones; every config case hands it to withTokens. Arrays.asList yields
     * a fixed-size list, so add or remove on it throws UnsupportedOperationException.
     */
    private static final List<String> decodedStrings;

    static {
        // Each seed is a run-time int XORed with a constant and cast to short, keeping only the
        // low 16 bits; in later int arithmetic it sign-extends, so a low half above 0x7fff acts as
        // a negative number. These two results are computed first but placed last in
        // decodedStrings.
        String directDecoded = ObfuscatedStrings.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffff9ebd));
        String checkDecoded = DeviceChecks.decode("", (short) (RandomSource.nextInt() ^ 0x74c3));

        short keyedSeed = (short) (RandomSource.nextInt() ^ 0x68b);
        // Fixed capacity: the reader must yield at most 736 codes, or the store into keyedBuf
        // throws ArrayIndexOutOfBoundsException; keyedCount tracks how many slots are filled.
        int[] keyedBuf = new int[736];
        CharCodeReader keyedReader = new CharCodeReader("");
        int keyedCount = 0;
        while (keyedReader.hasNext()) {
            int raw = keyedReader.nextChar();
            // Each code is classified by SymbolKind; the key is applied to that kind's valueOffset
            // of the code, and the same kind's mapValue turns the shifted value into the output
            // code.
            SymbolKind kind = SymbolKind.forCode(raw);
            int offset = kind.valueOffset(raw);
            // Addition binds tighter than ^, so each table entry is XORed with (2 * seed + index)
            // before the offset is added. The table index wraps with %, so with a table of length
            // 4 position 5 reuses entry 1.
            keyedBuf[keyedCount] = kind.mapValue((KeyTable.keys[keyedCount % KeyTable.keys.length] ^ keyedSeed + keyedSeed + keyedCount) + offset);
            keyedCount++;
        }
        // The String(int[], int, int) constructor reads the ints as Unicode code points, takes
        // only the first keyedCount of them, and throws IllegalArgumentException on an invalid
        // code point.
        String keyedDecoded = new String(keyedBuf, 0, keyedCount);

        short tripleSeed = (short) (PcgRandom.getInt() ^ 0x1d23);
        // Capacity 1840 codes; a longer source overflows the buffer with
        // ArrayIndexOutOfBoundsException.
        int[] tripleBuf = new int[1840];
        CharCodeReader tripleReader = new CharCodeReader("");
        int tripleCount = 0;
        while (tripleReader.hasNext()) {
            int raw = tripleReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(raw);
            // Subtracts three times the seed plus the position, so with a seed of 2 position 0
            // loses 6 and position 4 loses 10.
            tripleBuf[tripleCount] = kind.mapValue(kind.valueOffset(raw) - (tripleSeed + tripleSeed + tripleSeed + tripleCount));
            tripleCount++;
        }
        String tripleSeedDecoded = new String(tripleBuf, 0, tripleCount);

        // Two independent seeds: only shiftBase is combined with the position, while shiftExtra is
        // a flat subtraction applied equally to every code.
        short shiftBase = (short) (PcgRandom.getInt() ^ 0x64b8);
        short shiftExtra = (short) (PcgRandom.getInt() ^ 0x40bf);
        int[] shiftedBuf = new int[1752];
        CharCodeReader shiftedReader = new CharCodeReader("");
        int shiftedCount = 0;
        while (shiftedReader.hasNext()) {
            int raw = shiftedReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(raw);
            // Computes offset minus (shiftBase + index) minus shiftExtra; with base 5, extra 1 and
            // index 2, the offset drops by 8.
            shiftedBuf[shiftedCount] = kind.mapValue(kind.valueOffset(raw) - (shiftBase + shiftedCount) - shiftExtra);
            shiftedCount++;
        }

        // Positions here are fixed: index 0 to 2 come from the three loops in order, then
        // directDecoded, then checkDecoded.
        decodedStrings = Arrays.asList(keyedDecoded, tripleSeedDecoded, new String(shiftedBuf, 0, shiftedCount),
                directDecoded, checkDecoded);
    }

    /**
     * Requests for AuthenticatorRegistry2 are served by the AuthenticatorRegistry binding; Dagger
     * only aliases the type and never calls this method.
     */
    @Binds
    public abstract AuthenticatorRegistry2 bindListener(AuthenticatorRegistry listener);

    /**
     * SignatureService resolves to the scoped SignatureResponseFactory from provideRequestHandler,
     * so both types share one instance per client-scoped component.
     */
    @Binds
    public abstract SignatureService bindSignatureService(SignatureResponseFactory signatureService);

    /**
     * Scoped, so Dagger runs this at most once per component of that scope. Case 15 reads args[0]
     * to args[5] as exactly these six types in this order; reordering the arguments here would
     * make its casts throw ClassCastException.
     */
    @MobileAuthenticationClientScoped
    @Provides
    public static PasswordStatusOperation provideAuthenticationClient(PasswordOperations passwordOperations,
                                                                EnrollmentOperation enrollmentOperation,
                                                                CryptoHelper cryptoHelper,
                                                                TaskDispatcher taskDispatcher,
                                                                TimeoutProvider timeoutProvider,
                                                                BaseUrlResolver baseUrlResolver) {
        // If the remainder matches no case the dispatcher returns null, the cast lets it through,
        // and Dagger rejects null from a provider not marked @Nullable.
        return (PasswordStatusOperation) dispatchViaBucket0(190091, passwordOperations, enrollmentOperation, cryptoHelper, taskDispatcher, timeoutProvider, baseUrlResolver);
    }

    /**
     * Case 16 reads args[0] to args[5] as these six types in this order, so the argument order
     * here must match it.
     */
    @MobileAuthenticationClientScoped
    @Provides
    public static PinChangeOperation2 provideAuthSession(PinOperations pinOperations,
                                                 SecureValueStore secureValueStore,
                                                 CryptoHelper cryptoHelper,
                                                 TaskDispatcher taskDispatcher,
                                                 TimeoutProvider timeoutProvider,
                                                 BaseUrlResolver baseUrlResolver) {
        // The PinChangeOperation2 returned here is later consumed by provideHandlers, which passes
        // it into the PIN authenticator.
        return (PinChangeOperation2) dispatchViaBucket0(42533, pinOperations, secureValueStore, cryptoHelper, taskDispatcher, timeoutProvider, baseUrlResolver);
    }

    /**
     * Case 11 reads these five arguments as args[0] to args[4] in this order and passes them
     * unchanged to the SignatureResponseFactory constructor.
     */
    @MobileAuthenticationClientScoped
    @Provides
    public static SignatureResponseFactory provideRequestHandler(DeviceKeyManager signatureKeyManager,
                                                         Base64Coder base64Coder,
                                                         CryptoHelper cryptoHelper,
                                                         KeyStoreProvider keyStoreProvider,
                                                         TaskDispatcher taskDispatcher) {
        return (SignatureResponseFactory) dispatchViaBucket0(165077, signatureKeyManager, base64Coder, cryptoHelper, keyStoreProvider, taskDispatcher);
    }

    /**
     * Passes no arguments, like the config factories; case 12 reads none and builds the handler
     * directly.
     */
    @MobileAuthenticationClientScoped
    @Provides
    public static FailureHandler provideCallbackHandler() {
        return (FailureHandler) dispatchViaBucket0(175082);
    }

    /**
     * Case 14 is the only case that reads a single TaskDispatcher, and it builds a MessageBuilder
     * from it.
     */
    @MobileAuthenticationClientScoped
    @Provides
    public static StringFormatter provideTokenStore(TaskDispatcher taskDispatcher) {
        return (StringFormatter) dispatchViaBucket0(185088, taskDispatcher);
    }

    @MobileAuthenticationClientScoped
    @Provides
    @ElementsIntoSet()
    public static Set<BiometricAuthenticator> provideHandlers(PinChangeOperation2 pinChangeOperation2,
                                                        PasswordStatusOperation passwordStatusOperation,
                                                        FingerprintAuthClient fingerprintAuthClient,
                                                        OsAuthenticator osAuthenticator,
                                                        OsAuthenticationClient osAuthenticationClient,
                                                        InteractionTimeoutProvider interactionTimeoutProvider,
                                                        Lazy<AuthenticatorSource> supportedMethodsSource,
                                                        TaskDispatcher taskDispatcher,
                                                        TaskExecutor taskExecutor) {
        // Unchecked cast of the dispatcher result; the nine arguments go in the order case 13
        // reads them, args[0] to args[8].
        return (Set<BiometricAuthenticator>) dispatchViaBucket0(215099, pinChangeOperation2, passwordStatusOperation,
                fingerprintAuthClient, osAuthenticator, osAuthenticationClient, interactionTimeoutProvider,
                supportedMethodsSource, taskDispatcher, taskExecutor);
    }

    /**
     * Builds a new config on every call with nothing cached; case 13 calls it once per
     * authenticator set for the password operation.
     */
    private static ServiceConfig createPasswordConfig() {
        return (ServiceConfig) dispatchViaBucket0(150068);
    }

    /**
     * Wraps the varargs array in an Object[] so that args[0] is the whole ResultSource3 array.
     * Passed bare, a ResultSource3[] already counts as an Object[], so Java would spread it into
     * args, and case 10's cast of args[0] would then fail.
     */
    private static List<List<StateHolder>> sourceGroups(ResultSource3... resultSources) {
        return (List<List<StateHolder>>) dispatchViaBucket0(50030, new Object[]{resultSources});
    }

    /**
     * Called by case 13 for the OS-authenticator flow; each call re-enters the dispatcher and
     * builds a new config.
     */
    private static ServiceConfig createBiometricConfig() {
        return (ServiceConfig) dispatchViaBucket0(130057);
    }

    /**
     * Called by case 13 for the device passcode operation; nothing is cached between calls.
     */
    private static ServiceConfig createDevicePasscodeConfig() {
        return (ServiceConfig) dispatchViaBucket0(237601);
    }

    /**
     * Called by case 13 for the PIN operation; each call re-enters the dispatcher.
     */
    private static ServiceConfig createPinConfig() {
        return (ServiceConfig) dispatchViaBucket0(92546);
    }

    private static ServiceConfig createFingerprintConfig() {
        // Called by case 13 for the fingerprint operation; each call re-enters the dispatcher.
        return (ServiceConfig) dispatchViaBucket0(212592);
    }

    // Selects the branch by the pattern modulo a runtime-derived key.
    public static Object dispatchViaBucket0(int pattern, Object... args) {
        // Java's % keeps the sign of the dividend, and every pattern is positive, so the remainder
        // is never negative; a key of zero throws ArithmeticException. A divisor larger than the
        // pattern leaves the pattern itself: 42533 with a divisor of 100000 stays 42533, matches
        // no case, and falls through to null.
        switch (pattern % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            // Builds a config in three steps: the handler comes from a decoded string, the label
            // from a second decoded string, then a fixed chain of settings. This case groups five
            // result sources.
            case 5: {
                ServiceConfigBuilder defaultBuilder = ServiceConfig.getDefaultConfig();
                // The short cast keeps 16 bits; the value sign-extends when it is added below.
                short handlerKey = (short) (RandomSource.nextInt() ^ 0x2f8c);
                // Room for 9 codes only; a longer source overflows the buffer.
                int[] decodeBuf = new int[9];
                int decodeCount = 0;
                {
                    CharCodeReader codeReader = new CharCodeReader("");
                    while (codeReader.hasNext()) {
                        int raw = codeReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(raw);
                        // Subtracts twice the key plus the position, so each later code is shifted
                        // down by one more than the code before it.
                        decodeBuf[decodeCount] = kind.mapValue(kind.valueOffset(raw) - (handlerKey + handlerKey + decodeCount));
                        decodeCount++;
                    }
                }
                // HashPair.parse receives the whole decoded text, and the resulting builder
                // carries the handler into the rest of the chain.
                ServiceConfigBuilder handlerBuilder = defaultBuilder.withHandler(HashPair.parse(new String(decodeBuf, 0, decodeCount)));
                short labelBase = (short) (RandomSource4.nextRandomInt() ^ 0xfffff83a);
                // Two run-time draws from the same source, one as a base and one as a per-position
                // step.
                short labelStep = (short) (RandomSource4.nextRandomInt() ^ 0xfffff826);
                int[] decodeBuf1 = new int[59];
                int decodeCount1 = 0;
                {
                    CharCodeReader codeReader = new CharCodeReader("");
                    while (codeReader.hasNext()) {
                        int raw = codeReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(raw);
                        // The table entry is XORed with (index * step + base), and that result is
                        // subtracted from the offset; the table index wraps with %.
                        decodeBuf1[decodeCount1] = kind.mapValue(kind.valueOffset(raw) - (KeyTable.keys[decodeCount1 % KeyTable.keys.length] ^ (decodeCount1 * labelStep + labelBase)));
                        decodeCount1++;
                    }
                }
                // Fixed settings follow: limit 1, visible, enabled and strict all false, empty
                // names, records, items and headers, and the shared static sets and token list.
                // Among the config cases only the groups, filter and tag differ.
                return handlerBuilder.withLabel(new String(decodeBuf1, 0, decodeCount1))
                        .withLimit(1)
                        .withSource(Options.DEFAULT)
                        .withRules(Collections.singleton(ProtocolVersion.DEFAULT))
                        .withOptions(AttestationKind.DEFAULT)
                        .withAliases(requestOptions)
                        .withRoles(deviceHandles)
                        .withAttributes(authFactors)
                        .withGroups(sourceGroups(
                                ResultSource3.FIRST,
                                ResultSource3.SECOND,
                                ResultSource3.THIRD,
                                ResultSource3.FOURTH,
                                ResultSource3.FIFTH))
                        .withFilters(Collections.singleton(Filter2.ACTIVE))
                        .withTags(Collections.singleton(Alias.PRIMARY))
                        .withEntries(Collections.singleton(EntryPolicy.DEFAULT))
                        .withVisible(false)
                        .withScopes(Collections.singleton(ExtractableResult.DEFAULT))
                        .withPolicy(EntryKey.DEFAULT)
                        .withTokens(decodedStrings)
                        .withNames(Collections.emptyList())
                        .withEnabled(false)
                        .withStrict(false)
                        .withRecords(Collections.emptyList())
                        .withItems(Collections.emptyList())
                        .withKey("")
                        .withHeaders(Collections.emptyList())
                        .build();
            }
            // Same shape as case 5, but the groups hold SIXTH and SEVENTH and both decoding keys
            // differ.
            case 6: {
                ServiceConfigBuilder defaultBuilder = ServiceConfig.getDefaultConfig();
                // Both values come from RandomSource4, drawn in this order: the first serves as an
                // XOR mask, the second as a step.
                short handlerMask = (short) (RandomSource4.nextRandomInt() ^ 0xfffff500);
                short handlerStep = (short) (RandomSource4.nextRandomInt() ^ 0xffff9215);
                int[] decodeBuf2 = new int[9];
                int decodeCount2 = 0;
                {
                    CharCodeReader codeReader = new CharCodeReader("");
                    while (codeReader.hasNext()) {
                        int raw = codeReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(raw);
                        // Multiplication runs before ^, so the position times the step is XORed
                        // with the mask and then subtracted; at position 0 only the mask is
                        // subtracted.
                        decodeBuf2[decodeCount2] = kind.mapValue(kind.valueOffset(raw) - (decodeCount2 * handlerStep ^ handlerMask));
                        decodeCount2++;
                    }
                }
                ServiceConfigBuilder handlerBuilder = defaultBuilder.withHandler(HashPair.parse(new String(decodeBuf2, 0, decodeCount2)));
                // Two separate getKey draws serve as two additive constants for the label.
                short labelOffset = (short) (SeedState.getKey() ^ 0x7175);
                short labelShift = (short) (SeedState.getKey() ^ 0x4f8e);
                int[] decodeBuf3 = new int[65];
                int decodeCount3 = 0;
                {
                    CharCodeReader codeReader = new CharCodeReader("");
                    while (codeReader.hasNext()) {
                        int raw = codeReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(raw);
                        // Adds both constants and the position to the offset, the mirror image of
                        // the subtracting loops.
                        decodeBuf3[decodeCount3] = kind.mapValue(labelOffset + decodeCount3 + kind.valueOffset(raw) + labelShift);
                        decodeCount3++;
                    }
                }
                // The same fixed chain as case 5, with groups SIXTH and SEVENTH and the ACTIVE
                // filter with the PRIMARY tag.
                return handlerBuilder.withLabel(new String(decodeBuf3, 0, decodeCount3))
                        .withLimit(1)
                        .withSource(Options.DEFAULT)
                        .withRules(Collections.singleton(ProtocolVersion.DEFAULT))
                        .withOptions(AttestationKind.DEFAULT)
                        .withAliases(requestOptions)
                        .withRoles(deviceHandles)
                        .withAttributes(authFactors)
                        .withGroups(sourceGroups(
                                ResultSource3.SIXTH,
                                ResultSource3.SEVENTH))
                        .withFilters(Collections.singleton(Filter2.ACTIVE))
                        .withTags(Collections.singleton(Alias.PRIMARY))
                        .withEntries(Collections.singleton(EntryPolicy.DEFAULT))
                        .withVisible(false)
                        .withScopes(Collections.singleton(ExtractableResult.DEFAULT))
                        .withPolicy(EntryKey.DEFAULT)
                        .withTokens(decodedStrings)
                        .withNames(Collections.emptyList())
                        .withEnabled(false)
                        .withStrict(false)
                        .withRecords(Collections.emptyList())
                        .withItems(Collections.emptyList())
                        .withKey("")
                        .withHeaders(Collections.emptyList())
                        .build();
            }
            // Same shape as case 5, but the groups hold only FIRST.
            case 7: {
                ServiceConfigBuilder defaultBuilder = ServiceConfig.getDefaultConfig();
                short handlerKey = (short) (RandomSource.nextInt() ^ 0x6bfe);
                int[] decodeBuf4 = new int[9];
                int decodeCount4 = 0;
                {
                    CharCodeReader codeReader = new CharCodeReader("");
                    while (codeReader.hasNext()) {
                        int raw = codeReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(raw);
                        // Adds twice the key plus the position, the reverse direction of case 5's
                        // subtraction.
                        decodeBuf4[decodeCount4] = kind.mapValue(handlerKey + handlerKey + decodeCount4 + kind.valueOffset(raw));
                        decodeCount4++;
                    }
                }
                ServiceConfigBuilder handlerBuilder = defaultBuilder.withHandler(HashPair.parse(new String(decodeBuf4, 0, decodeCount4)));
                // Two draws from RandomSource2: the first is tied to the position, the second is a
                // flat shift.
                short labelBase = (short) (RandomSource2.nextInt2() ^ 0x354c);
                short labelShift = (short) (RandomSource2.nextInt2() ^ 0x3dad);
                int[] decodeBuf5 = new int[61];
                int decodeCount5 = 0;
                {
                    CharCodeReader codeReader = new CharCodeReader("");
                    while (codeReader.hasNext()) {
                        int raw = codeReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(raw);
                        // Computes offset minus (base + index) plus shift; with base 4, shift 1
                        // and index 2, the offset drops by 5.
                        decodeBuf5[decodeCount5] = kind.mapValue(kind.valueOffset(raw) - (labelBase + decodeCount5) + labelShift);
                        decodeCount5++;
                    }
                }
                // The same fixed chain, with the single group FIRST and the ACTIVE filter with the
                // PRIMARY tag.
                return handlerBuilder.withLabel(new String(decodeBuf5, 0, decodeCount5))
                        .withLimit(1)
                        .withSource(Options.DEFAULT)
                        .withRules(Collections.singleton(ProtocolVersion.DEFAULT))
                        .withOptions(AttestationKind.DEFAULT)
                        .withAliases(requestOptions)
                        .withRoles(deviceHandles)
                        .withAttributes(authFactors)
                        .withGroups(sourceGroups(
                                ResultSource3.FIRST))
                        .withFilters(Collections.singleton(Filter2.ACTIVE))
                        .withTags(Collections.singleton(Alias.PRIMARY))
                        .withEntries(Collections.singleton(EntryPolicy.DEFAULT))
                        .withVisible(false)
                        .withScopes(Collections.singleton(ExtractableResult.DEFAULT))
                        .withPolicy(EntryKey.DEFAULT)
                        .withTokens(decodedStrings)
                        .withNames(Collections.emptyList())
                        .withEnabled(false)
                        .withStrict(false)
                        .withRecords(Collections.emptyList())
                        .withItems(Collections.emptyList())
                        .withKey("")
                        .withHeaders(Collections.emptyList())
                        .build();
            }
            // Decodes the handler and label through helper calls instead of inline loops, and
            // differs from cases 5 to 7 by using the INACTIVE filter, the SECONDARY tag and the
            // group SIXTH.
            case 8:
                return ServiceConfig.getDefaultConfig()
                        .withHandler(HashPair.parse(SecurityChecks.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x49fd))))
                        .withLabel(ProbeUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x1b8d)))
                        .withLimit(1)
                        .withSource(Options.DEFAULT)
                        .withRules(Collections.singleton(ProtocolVersion.DEFAULT))
                        .withOptions(AttestationKind.DEFAULT)
                        .withAliases(requestOptions)
                        .withRoles(deviceHandles)
                        .withAttributes(authFactors)
                        .withGroups(sourceGroups(
                                ResultSource3.SIXTH))
                        .withFilters(Collections.singleton(Filter2.INACTIVE))
                        .withTags(Collections.singleton(Alias.SECONDARY))
                        .withEntries(Collections.singleton(EntryPolicy.DEFAULT))
                        .withVisible(false)
                        .withScopes(Collections.singleton(ExtractableResult.DEFAULT))
                        .withPolicy(EntryKey.DEFAULT)
                        .withTokens(decodedStrings)
                        .withNames(Collections.emptyList())
                        .withEnabled(false)
                        .withStrict(false)
                        .withRecords(Collections.emptyList())
                        .withItems(Collections.emptyList())
                        .withKey("")
                        .withHeaders(Collections.emptyList())
                        .build();
            // Takes the same filter, tag and group as case 8, but decodes the handler inline and
            // the label through a helper.
            case 9: {
                ServiceConfigBuilder defaultBuilder = ServiceConfig.getDefaultConfig();
                short handlerKey = (short) (SeedState.getKey() ^ 0x10f8);
                int[] decodeBuf6 = new int[9];
                int decodeCount6 = 0;
                {
                    CharCodeReader codeReader = new CharCodeReader("");
                    while (codeReader.hasNext()) {
                        int raw = codeReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(raw);
                        // The parentheses make the XOR of key and position happen first; the
                        // result is then added to the offset.
                        decodeBuf6[decodeCount6] = kind.mapValue((handlerKey ^ decodeCount6) + kind.valueOffset(raw));
                        decodeCount6++;
                    }
                }
                // Builds directly from the decoded handler, with the group SIXTH, the INACTIVE
                // filter and the SECONDARY tag.
                return defaultBuilder.withHandler(HashPair.parse(new String(decodeBuf6, 0, decodeCount6)))
                        .withLabel(SecurityChecks2.decodeWithKey("", (short) (EntropySource.computeIntValue() ^ 0xffffdea9)))
                        .withLimit(1)
                        .withSource(Options.DEFAULT)
                        .withRules(Collections.singleton(ProtocolVersion.DEFAULT))
                        .withOptions(AttestationKind.DEFAULT)
                        .withAliases(requestOptions)
                        .withRoles(deviceHandles)
                        .withAttributes(authFactors)
                        .withGroups(sourceGroups(
                                ResultSource3.SIXTH))
                        .withFilters(Collections.singleton(Filter2.INACTIVE))
                        .withTags(Collections.singleton(Alias.SECONDARY))
                        .withEntries(Collections.singleton(EntryPolicy.DEFAULT))
                        .withVisible(false)
                        .withScopes(Collections.singleton(ExtractableResult.DEFAULT))
                        .withPolicy(EntryKey.DEFAULT)
                        .withTokens(decodedStrings)
                        .withNames(Collections.emptyList())
                        .withEnabled(false)
                        .withStrict(false)
                        .withRecords(Collections.emptyList())
                        .withItems(Collections.emptyList())
                        .withKey("")
                        .withHeaders(Collections.emptyList())
                        .build();
            }
            // Reads the array that sourceGroups wrapped as args[0], which is why that wrapping is
            // required.
            case 10: {
                ResultSource3[] sources = (ResultSource3[]) args[0];
                // The HashSet drops duplicates and order, so FIRST, FIRST, SECOND yields a
                // two-element set. The result is a list holding one group, which holds one
                // dispatcher.
                return Collections.singletonList(Collections.singletonList(StateHolder.createDefaultConfig()
                        .withOptions(AuthFactorSet.ofAll(new HashSet<>(Arrays.asList(sources))))
                        .getDispatcher()));
            }
            // Reads five positional arguments in the same order provideRequestHandler passes them
            // and builds the factory from them.
            case 11: {
                DeviceKeyManager signatureKeyManager = (DeviceKeyManager) args[0];
                Base64Coder base64Coder = (Base64Coder) args[1];
                CryptoHelper cryptoHelper = (CryptoHelper) args[2];
                KeyStoreProvider keyStoreProvider = (KeyStoreProvider) args[3];
                TaskDispatcher taskDispatcher = (TaskDispatcher) args[4];
                return new SignatureResponseFactory(signatureKeyManager, base64Coder,
                        cryptoHelper, keyStoreProvider, taskDispatcher);
            }
            // Creates a new handler each time this case is reached; reuse within the scope comes
            // from Dagger, not from this code.
            case 12:
                return new FailureHandler();
            // Reads nine positional arguments in the order provideHandlers passes them.
            case 13: {
                PinChangeOperation2 pinChangeOperation2 = (PinChangeOperation2) args[0];
                PasswordStatusOperation passwordStatusOperation = (PasswordStatusOperation) args[1];
                FingerprintAuthClient fingerprintAuthClient = (FingerprintAuthClient) args[2];
                OsAuthenticator osAuthenticator = (OsAuthenticator) args[3];
                OsAuthenticationClient osAuthenticationClient = (OsAuthenticationClient) args[4];
                InteractionTimeoutProvider interactionTimeoutProvider = (InteractionTimeoutProvider) args[5];
                // The raw Lazy is passed unchanged to every operation below, so all five share one
                // deferred AuthenticatorSource.
                Lazy supportedMethodsSource = (Lazy) args[6];
                TaskDispatcher taskDispatcher = (TaskDispatcher) args[7];
                TaskExecutor taskExecutor = (TaskExecutor) args[8];
                // Each create call re-enters dispatchViaBucket0, so building this list makes five
                // nested dispatcher calls. The operations are built in order: PIN, fingerprint,
                // biometric, device passcode, password. All five share the same timeout provider,
                // dispatcher and executor.
                List<BiometricAuthenticator> biometricAuthenticators = Arrays.asList(
                        new PinOperationProvider(createPinConfig(), pinChangeOperation2, interactionTimeoutProvider, supportedMethodsSource, taskDispatcher, taskExecutor),
                        new FingerprintVerificationOperation(createFingerprintConfig(), fingerprintAuthClient, interactionTimeoutProvider, supportedMethodsSource, taskDispatcher, taskExecutor),
                        new BiometricFlow(createBiometricConfig(), osAuthenticator, interactionTimeoutProvider, supportedMethodsSource, taskDispatcher, taskExecutor),
                        new DevicePasscodeOperation(createDevicePasscodeConfig(), osAuthenticationClient, interactionTimeoutProvider, supportedMethodsSource, taskDispatcher, taskExecutor),
                        new PasswordOperation2(createPasswordConfig(), passwordStatusOperation, interactionTimeoutProvider, supportedMethodsSource, taskDispatcher, taskExecutor)
                );
                // LinkedHashSet keeps the construction order above and drops any element equal to
                // one already added.
                return new LinkedHashSet<>(biometricAuthenticators);
            }
            // Builds a MessageBuilder from the single dispatcher argument.
            case 14: {
                TaskDispatcher taskDispatcher = (TaskDispatcher) args[0];
                return new MessageBuilder(taskDispatcher);
            }
            // Casts args[0] to args[5] in the order provideAuthenticationClient passes them; a
            // mismatch throws ClassCastException.
            case 15: {
                PasswordOperations passwordOperations = (PasswordOperations) args[0];
                EnrollmentOperation enrollmentOperation = (EnrollmentOperation) args[1];
                CryptoHelper cryptoHelper = (CryptoHelper) args[2];
                TaskDispatcher taskDispatcher = (TaskDispatcher) args[3];
                TimeoutProvider timeoutProvider = (TimeoutProvider) args[4];
                BaseUrlResolver baseUrlResolver = (BaseUrlResolver) args[5];
                return new PasswordStatusOperation(passwordOperations, enrollmentOperation, cryptoHelper, taskDispatcher, timeoutProvider, baseUrlResolver);
            }
            // Casts args[0] to args[5] in the order provideAuthSession passes them.
            case 16: {
                PinOperations pinOperations = (PinOperations) args[0];
                SecureValueStore secureValueStore = (SecureValueStore) args[1];
                CryptoHelper cryptoHelper = (CryptoHelper) args[2];
                TaskDispatcher taskDispatcher = (TaskDispatcher) args[3];
                TimeoutProvider timeoutProvider = (TimeoutProvider) args[4];
                BaseUrlResolver baseUrlResolver = (BaseUrlResolver) args[5];
                return new PinChangeOperation2(pinOperations, secureValueStore, cryptoHelper, taskDispatcher, timeoutProvider, baseUrlResolver);
            }
        }
        // Reached when the remainder is below 5 or above 16; every caller casts this null and
        // hands it on.
        return null;
    }

    /**
     * Takes a pattern and varargs in the same shape as dispatchViaBucket0; being abstract, it has
     * no body in this class.
     */
    public abstract Object invokeMember(int pattern, Object... args);
}
