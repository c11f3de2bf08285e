/*
 * Defines an abstract builder for AuthenticatorMetadata: subclasses supply the with- setters, the
 * getters and buildResult, and this class routes its own helpers through two dispatchers. Each
 * dispatcher picks its case from an operation code taken modulo a runtime value. The build path
 * takes each of four criteria as either a single Integer or a set and calls the matching consumer
 * for whichever is given. It then builds the metadata and passes it to a static check that rejects
 * invalid combinations with IllegalArgumentException. The static set- helpers forward to private
 * put- methods, which convert an Integer or a Set through factory methods and hand the result to
 * an abstract with- method.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.List;
import java.util.Set;

public abstract class RequestBuilder23 {
    /**
     * Calls intConsumer when value is non-null; otherwise calls setConsumer only if values is
     * non-empty, so a null value with an empty set does nothing, and values must not be null when
     * value is null.
     */
    private static <T> void notifyIntOrSet(Integer value, Consumer<Integer> intConsumer,
                                           Set<T> values, Consumer<? super Set<T>> setConsumer) {
        dispatchStatic(142608, value, intConsumer, values, setConsumer);
    }

    /**
     * The static entry points take the builder explicitly and dispatch with it as params[0] and
     * the value as params[1].
     */
    public static void applySet(RequestBuilder23 builder, Set exts) {
        dispatchStatic(50054, builder, exts);
    }

    private void putSet(Set ids) {
        dispatchInstance(215132, ids);
    }

    /**
     * Validates a finished metadata object; any broken rule surfaces as IllegalArgumentException
     * from requireArguments.
     */
    private static void publishResult(AuthenticatorMetadata bundle) {
        dispatchStatic(150102, bundle);
    }

    /**
     * Throws IllegalArgumentException carrying message when condition is false, and otherwise has
     * no effect.
     */
    private static void requireArguments(boolean condition, String message) {
        dispatchStatic(220129, condition, message);
    }

    public static void setLabels(RequestBuilder23 builder, Set labels) {
        dispatchStatic(85069, builder, labels);
    }

    public static void setIdSet(RequestBuilder23 builder, Set ids) {
        dispatchStatic(222627, builder, ids);
    }

    private void putCount(Integer length) {
        dispatchInstance(135103, length);
    }

    public static void setCount(RequestBuilder23 builder, Integer length) {
        dispatchStatic(65059, builder, length);
    }

    public static void setLimit(RequestBuilder23 builder, Integer limit) {
        dispatchStatic(112584, builder, limit);
    }

    private void putTags(Set equalSet) {
        dispatchInstance(170116, equalSet);
    }

    private void putIds(Set labels) {
        dispatchInstance(82577, labels);
    }

    public static void setNames(RequestBuilder23 builder, Set tags) {
        dispatchStatic(67564, builder, tags);
    }

    // Operation codes are reduced modulo a runtime key before being dispatched.
    public static Object dispatchStatic(int opId, Object... params) {
        switch (opId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            // Cases 32 to 39 unwrap the builder from params[0] and call its private put- method
            // with the value in params[1].
            case 32:
                ((RequestBuilder23) params[0]).putWeight((Integer) params[1]);
                break;
            case 33:
                ((RequestBuilder23) params[0]).putCount((Integer) params[1]);
                break;
            case 34:
                ((RequestBuilder23) params[0]).putTags((Set) params[1]);
                break;
            case 35:
                ((RequestBuilder23) params[0]).putLabels((Set) params[1]);
                break;
            case 36:
                ((RequestBuilder23) params[0]).putLimit((Integer) params[1]);
                break;
            case 37:
                ((RequestBuilder23) params[0]).putIds((Set) params[1]);
                break;
            case 38:
                ((RequestBuilder23) params[0]).putSet((Set) params[1]);
                break;
            case 39:
                ((RequestBuilder23) params[0]).putDepth((Integer) params[1]);
                break;
            // The argument check that requireArguments reaches.
            case 41: {
                boolean condition = (Boolean) params[0];
                String message = (String) params[1];
                if (!condition) {
                    throw new IllegalArgumentException(message);
                }
                break;
            }
            case 42: {
                // Validates which criteria may be combined in the built metadata
                AuthenticatorMetadata bundle = (AuthenticatorMetadata) params[0];
                boolean condition;
                String message;
                // With no AAIDs, the metadata must name at least one assertion scheme and at least
                // one certificate info; the second check is deferred to the shared call after the
                // branch.
                if (bundle.getAaids().isEmpty()) {
                    requireArguments(!bundle.getAssertionSchemes().isEmpty(),
                            SdkInitializer.decodeString("", (short) (SeedState.getKey() ^ 0x00003c9b)));
                    condition = !bundle.getCertificateInfos().isEmpty();
                    message = DeviceIntegrityChecks.decode("",
                            (short) (MersenneTwister.nextInt() ^ 0xffff86f4));
                } else {
                    // With AAIDs present, vendor ids, optional user verification, key formats,
                    // attestation types, algorithms, assertion schemes, certificate infos and the
                    // supported algorithm list must all be empty or absent.
                    requireArguments(bundle.getVendorIds().isEmpty(),
                            ProbeUtils.decodeString("", (short) (EntropySource.computeIntValue() ^ 0x0000b523),
                                    (short) (EntropySource.computeIntValue() ^ 0x0000db96)));
                    requireArguments(!bundle.getOptionalUserVerification().isPresent(),
                            HostFileReader.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffb929)));
                    // The emptiness result is taken before its message is built, then both go to
                    // requireArguments together; the message is assembled per character from
                    // KeyTable.keys, the mask and loc times shift, into at most 80 slots.
                    boolean keyFormatsEmpty = bundle.getSupportedKeyFormats().isEmpty();
                    short mask = (short) (RandomSource2.nextInt2() ^ 0x00007070);
                    short shift = (short) (RandomSource2.nextInt2() ^ 0x0000225);
                    int[] buf = new int[80];
                    CharCodeReader reader = new CharCodeReader("");
                    int loc = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        int val = kind.valueOffset(code);
                        int key = (loc * shift) + mask;
                        key ^= KeyTable.keys[loc % KeyTable.keys.length];
                        buf[loc++] = kind.mapValue(val - key);
                    }
                    requireArguments(keyFormatsEmpty, new String(buf, 0, loc));
                    requireArguments(bundle.getAttestationTypes().isEmpty(),
                            SecurityUtils.decodeString("", (short) (SeedState.getKey() ^ 0x00004c42),
                                    (short) (SeedState.getKey() ^ 0x0000652e)));
                    // Same pattern as above, with a message of at most 76 slots built from the
                    // mask, the position and the shift.
                    boolean algorithmsEmpty = bundle.getAuthenticationAlgorithms().isEmpty();
                    mask = (short) (PcgRandom.getInt() ^ 0x00004474);
                    shift = (short) (PcgRandom.getInt() ^ 0x000024c8);
                    buf = new int[76];
                    reader = new CharCodeReader("");
                    loc = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        int val = kind.valueOffset(code);
                        buf[loc] = kind.mapValue(mask + loc + val + shift);
                        loc++;
                    }
                    requireArguments(algorithmsEmpty, new String(buf, 0, loc));
                    requireArguments(bundle.getAssertionSchemes().isEmpty(),
                            ReflectionHelper.decodeString("",
                                    (short) (EntropySource.computeIntValue() ^ 0x00009e05)));
                    requireArguments(bundle.getCertificateInfos().isEmpty(),
                            DeviceIntegrityChecks.decodeWith("",
                                    (short) (EntropySource.computeIntValue() ^ 0x0000b8ac),
                                    (short) (EntropySource.computeIntValue() ^ 0x0000a393)));
                    condition = bundle.getSupportedAlgorithmList().isEmpty();
                    message = SecurityChecks.decodeString("", (short) (MersenneTwister.nextInt() ^ 0xffffa4c7));
                }
                // Both branches end here, each supplying its own final condition and message.
                requireArguments(condition, message);
                break;
            }
            // Prefers the single value over the set, as described for notifyIntOrSet.
            case 51: {
                Integer value = (Integer) params[0];
                Consumer intConsumer = (Consumer) params[1];
                Set values = (Set) params[2];
                Consumer setConsumer = (Consumer) params[3];
                if (value != null) {
                    intConsumer.accept(value);
                } else if (!values.isEmpty()) {
                    setConsumer.accept(values);
                }
                break;
            }
            // A remainder matching no case returns null with no side effects.
            default:
                return null;
        }
        return null;
    }

    private void putLimit(Integer limit) {
        dispatchInstance(195125, limit);
    }

    public static void setWeight(RequestBuilder23 builder, Integer key) {
        dispatchStatic(232629, builder, key);
    }

    private void putWeight(Integer key) {
        dispatchInstance(227634, key);
    }

    public static void setDepth(RequestBuilder23 builder, Integer group) {
        dispatchStatic(140088, builder, group);
    }

    private void putLabels(Set tags) {
        dispatchInstance(92587, tags);
    }

    private void putDepth(Integer group) {
        dispatchInstance(190121, group);
    }

    /**
     * Passes length to the instance dispatcher and casts the result to a builder; a null result
     * passes through the cast.
     */
    public RequestBuilder23 withOffset(Integer length) {
        return (RequestBuilder23) dispatchInstance(55031, length);
    }

    /**
     * These four getters are the single-value forms of the criteria; at build time a non-null
     * value here takes precedence over the paired set getter.
     */
    abstract Integer getRetries();

    abstract Integer getPageSize();

    public abstract RequestBuilder23 withSource(AuthFactorSet locationValue);

    abstract Integer getOffset();

    /**
     * Creates the metadata from the state set so far; the build case calls it only after all four
     * criteria have been pushed through their consumers.
     */
    abstract AuthenticatorMetadata buildResult();

    public abstract RequestBuilder23 withCountLimit(Integer length);

    public abstract Set<Alias> getAliases();

    public abstract Set<KeyStorageType> getGroups();

    public abstract Set<ExtractableResult> getExtras();

    abstract Integer getTimeout();

    public abstract RequestBuilder23 withFilters(Set<Alias> aliases);

    public abstract RequestBuilder23 withGroups(Set<KeyStorageType> groups);

    public abstract RequestBuilder23 withRules(List<HashPair> rules);

    public abstract RequestBuilder23 withPriority(Integer delta);

    public abstract RequestBuilder23 withRetries(Integer captureFactor);

    public abstract RequestBuilder23 withNames(List<String> names);

    public abstract RequestBuilder23 withOptions(List<AttestationKind> options);

    public abstract RequestBuilder23 withItems(List<HexValue> gainValues);

    public abstract RequestBuilder23 withHeaders(List<AuthFactor> ids);

    public abstract RequestBuilder23 withEntries(List<Extension> entries);

    public abstract RequestBuilder23 withSteps(List<RequestOptions> steps);

    public abstract Set<Filter2> getRuleSet();

    public abstract RequestBuilder23 withRuleSet(Set<Filter2> filters);

    public abstract RequestBuilder23 withTimeout(Integer windowSeconds);

    public abstract RequestBuilder23 withExtraSet(Set<ExtractableResult> extras);

    public abstract RequestBuilder23 withMaxSize(Integer size);

    /**
     * Instance counterpart of dispatchStatic with the same modulo selection; its cases return the
     * builder from an abstract with- method, build and check the metadata, or convert a value and
     * discard the result.
     */
    private Object dispatchInstance(int opId, Object... params) {
        switch (opId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 9: {
                Integer length = (Integer) params[0];
                return withCountLimit(length);
            }
            case 11: {
                // Each line settles one criterion: a non-null Integer getter wins, otherwise a
                // non-empty set is passed on, otherwise nothing happens; every consumer is
                // constructed with this builder.
                notifyIntOrSet(getTimeout(), new CountConsumer(this), getRuleSet(), new SetConsumer(this));
                notifyIntOrSet(getOffset(), new IntegerConsumer(this), getAliases(), new ResultConsumer5(this));
                notifyIntOrSet(getPageSize(), new SessionAcceptor(this), getGroups(), new AuthenticatorSetConsumer(this));
                notifyIntOrSet(getRetries(), new StatusConsumer(this), getExtras(), new OutOfBandAcceptor(this));
                // Built only after the four criteria are applied and checked before being
                // returned, so an invalid combination throws instead of returning.
                AuthenticatorMetadata bundle = buildResult();
                publishResult(bundle);
                return bundle;
            }
            case 28: {
                AuthFactorSet value = (AuthFactorSet) params[0];
                return withSource(value);
            }
            // Cases 43 to 50 convert an Integer through ofValue or a Set through ofSet, pass it to
            // an abstract with- method, ignore the returned builder and yield null.
            case 43: {
                Integer value = (Integer) params[0];
                withRuleSet(Filter2.ofValue(value));
                break;
            }
            case 44: {
                Set value = (Set) params[0];
                withPriority(Filter2.ofSet(value));
                break;
            }
            case 45: {
                Integer value = (Integer) params[0];
                withFilters(Alias.ofValue(value));
                break;
            }
            case 46: {
                Set value = (Set) params[0];
                withRetries(Alias.ofSet(value));
                break;
            }
            case 47: {
                Integer value = (Integer) params[0];
                withGroups(KeyStorageType.ofValue(value));
                break;
            }
            case 48: {
                Set value = (Set) params[0];
                withMaxSize(KeyStorageType.ofSet(value));
                break;
            }
            case 49: {
                Integer value = (Integer) params[0];
                withExtraSet(ExtractableResult.ofValue(value));
                break;
            }
            case 50: {
                Set value = (Set) params[0];
                withTimeout(ExtractableResult.ofSet(value));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Public access to the instance dispatcher with an operation code chosen by the caller.
     */
    public Object dispatch(int opId, Object... params) {
        return dispatchInstance(opId, params);
    }

    public RequestBuilder23 withLocation(AuthFactorSet value) {
        return (RequestBuilder23) dispatchInstance(197607, value);
    }

    /**
     * Casts the dispatcher's result, which is null when the runtime selection matches no case.
     */
    public AuthenticatorMetadata buildDefault() {
        return (AuthenticatorMetadata) dispatchInstance(17518);
    }

    /**
     * This method and the ones below are thin aliases that forward their argument to another
     * setter; the void ones drop the returned builder.
     */
    public RequestBuilder23 withLabels(List<Extension> p0) {
        return withEntries(p0);
    }

    public AuthenticatorMetadata build() {
        return buildDefault();
    }
    public static void setSources(RequestBuilder23 p0, Set p1) {
        setIdSet(p0, p1);
    }
    public void withStrings(List<String> p0) {
        withNames(p0);
    }
    /**
     * withPriority and withRetries receive the Integer directly here, with no conversion step.
     */
    public void withHint(Integer p0) {
        withPriority(p0);
    }
    public void withDisplay(Integer p0) {
        withRetries(p0);
    }
    public void withVersion(Integer p0) {
        withCountLimit(p0);
    }
    public void withCertificateInfos(List<AttestationKind> p0) {
        withOptions(p0);
    }
    public static void setTargets(RequestBuilder23 p0, Set p1) {
        setLabels(p0, p1);
    }
}
