/*
 * Sends three kinds of events (a changed value, a reset, a clear) to an ordered set of Callback3
 * listeners, and on start-up compares three stored preference entries with a current value to
 * decide which events to fire. The injected constructor gathers four collaborators into that
 * listener set, and the same ContextService serves as the preference store for every check. Each
 * method forwards a fixed integer selector to dispatch or dispatchS. The remainder of that
 * selector, taken against a divisor computed at run time from MersenneTwister.nextInt(), picks the
 * branch. invoke exposes dispatch directly to outside callers.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class ClientEventNotifier {

    /**
     * Six string constants are built once, when the class loads. Nothing else shown in this class
     * reads them.
     */
    private static final String PREFIX;
    static final String HEADER_NAME;
    static final String CONTENT_TYPE;
    static final String PROTOCOL_VERSION;
    static final String USER_AGENT;
    private static final String CHARSET;

    private final ContextService store;
    private final Set<Callback3> listeners;

    static {
        // The first, second, third and last constants come from helper calls. Each call takes a
        // run-time-derived short key, or two keys, built by XOR-ing a random-source value with a
        // constant.
        PREFIX = ReflectionHelper.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xe285be6b ^ RandomSource.nextInt()));
        HEADER_NAME = DeviceIntegrityChecks.decodeWith("", (short) (RandomSource4.nextRandomInt() ^ 0xffff93b8),
                (short) (RandomSource4.nextRandomInt() ^ 0xffffda7d));
        CONTENT_TYPE = SecurityChecks.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xe64));
        short versionKey = (short) (PcgRandom.getInt() ^ 0x6e76);
        // The loop writes one code point per character the reader yields into an 18-slot buffer.
        // new String then keeps only the first versionLength of them, so the buffer limits the
        // constant to 18 code points.
        int[] versionCodePoints = new int[18];
        CharCodeReader versionReader = new CharCodeReader("");
        int versionLength = 0;
        while (versionReader.hasNext()) {
            int code = versionReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            // Each code point depends on the key (added three times), on its own position and on
            // the offset that SymbolKind gives for the input character.
            versionCodePoints[versionLength] = kind.mapValue(versionKey + versionKey + versionKey + versionLength + kind.valueOffset(code));
            versionLength++;
        }
        PROTOCOL_VERSION = new String(versionCodePoints, 0, versionLength);
        short agentKey = (short) (RandomSource.nextInt() ^ 0x404bcc02 ^ RandomSource4.nextRandomInt());
        int[] agentCodePoints = new int[18];
        CharCodeReader agentReader = new CharCodeReader("");
        int agentLength = 0;
        while (agentReader.hasNext()) {
            int code = agentReader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            // This loop differs from the version loop only in how it mixes the key: it XORs the
            // key with the position instead of adding them.
            agentCodePoints[agentLength] = kind.mapValue((agentKey ^ agentLength) + kind.valueOffset(code));
            agentLength++;
        }
        USER_AGENT = new String(agentCodePoints, 0, agentLength);
        CHARSET = SecurityChecks2.decodeWithKey("", (short) (MersenneTwister.nextInt() ^ 0xffffcbac));
    }

    /**
     * The set is stored as given, with no copy. Listeners are notified in that set's iteration
     * order.
     */
    ClientEventNotifier(final Set<Callback3> listeners, final ContextService store) {
        this.store = store;
        this.listeners = listeners;
    }

    @Inject
    public ClientEventNotifier(
            final EnrollmentManager enrollmentManager,
            final SecureSessionStore secureSessionStore,
            final MobileAuthClient mobileAuthClient,
            final LoginController loginController,
            final ContextService store
    ) {
        // The four collaborators are the listeners. Their order here becomes the order in which
        // they are notified.
        this(listenersOf(enrollmentManager, secureSessionStore, mobileAuthClient, loginController), store);
    }

    public static Object dispatchS(int i, Object... args) {
        // Any remainder other than 8 yields null, so a caller that uses the result as a set gets
        // null in that case.
        if (i % (MersenneTwister.nextInt() ^ 0xf15ead13) != 8) {
            return null;
        }
        Callback3[] observed = (Callback3[]) args[0];
        // A LinkedHashSet keeps the first-seen order of the array and drops repeated listeners.
        // For example, [a, b, a] becomes {a, b}.
        Set set = new LinkedHashSet<>(observed.length);
        set.addAll(Arrays.asList(observed));
        return set;
    }

    // Routes a selector to the matching operation; checked exceptions pass through unchanged.
    private Object dispatch(int i, Object... args) {
        try {
            switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 1: {
                    // The check runs three times, once per stored key. Each key is rewritten to
                    // currentValue only after its event has fired, so once the stored value
                    // matches, later runs skip that event. If a listener throws first, the key
                    // stays unchanged and the step repeats on the next run.
                    PreferenceStore preferences = store;
                    short firstKeyXor = (short) (RandomSource3.nextInt3() ^ 0xb44);
                    short firstKeyStep = (short) (RandomSource3.nextInt3() ^ 0x6a62);
                    int[] firstCodePoints = new int[18];
                    CharCodeReader firstReader = new CharCodeReader("");
                    int firstLength = 0;
                    while (firstReader.hasNext()) {
                        int code = firstReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        firstCodePoints[firstLength] = kind.mapValue((firstLength * firstKeyStep ^ firstKeyXor) + kind.valueOffset(code));
                        firstLength++;
                    }
                    String firstKey = new String(firstCodePoints, 0, firstLength);
                    String defaultValue = ReflectiveLoader2.decodeString("", (short) (SeedState.getKey() ^ 0x410),
                            (short) (SeedState.getKey() ^ 0x2bcf));
                    // A missing entry reads as defaultValue, which counts as a mismatch whenever
                    // it differs from currentValue.
                    String storedValue = preferences.getString(firstKey, defaultValue);
                    String currentValue = SecurityChecks.decodeWith("", (short) (RandomSource.nextInt() ^ 0x3c26),
                            (short) (RandomSource.nextInt() ^ 0x629));
                    if (!currentValue.equals(storedValue)) {
                        PreferenceStore legacyPreferences = store;
                        String legacyKey = ObfuscatedStrings.decode("", (short) (SeedState.getKey() ^ 0x785e));
                        // The legacy value is read with a null default and passed on even when it
                        // is null. It is removed only when it was present.
                        String legacyValue = legacyPreferences.getString(legacyKey, null);
                        notifyStep(legacyValue);
                        if (legacyValue != null) {
                            store.remove(legacyKey);
                        }
                        store.putString(firstKey, currentValue);
                    }
                    PreferenceStore secondPreferences = store;
                    short secondKeyXor = (short) (RandomSource3.nextInt3() ^ 0x3ead);
                    int[] secondCodePoints = new int[18];
                    CharCodeReader secondReader = new CharCodeReader("");
                    int secondLength = 0;
                    while (secondReader.hasNext()) {
                        int code = secondReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        secondCodePoints[secondLength] = kind.mapValue(kind.valueOffset(code) - (secondKeyXor ^ secondLength));
                        secondLength++;
                    }
                    String secondKey = new String(secondCodePoints, 0, secondLength);
                    // The second key has no legacy step. A mismatch only fires the event and then
                    // stores currentValue.
                    if (!currentValue.equals(secondPreferences.getString(secondKey, defaultValue))) {
                        notifyComplete();
                        store.putString(secondKey, currentValue);
                    }
                    PreferenceStore thirdPreferences = store;
                    short thirdKeyXor = (short) (RandomSource4.nextRandomInt() ^ 0xffff9ce7);
                    int[] thirdCodePoints = new int[18];
                    CharCodeReader thirdReader = new CharCodeReader("");
                    int thirdLength = 0;
                    while (thirdReader.hasNext()) {
                        int code = thirdReader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(code);
                        int offset = kind.valueOffset(code);
                        // In Java, + binds tighter than ^, so the key table entry is XOR-ed with
                        // the sum thirdKeyXor + thirdKeyXor + thirdLength.
                        thirdCodePoints[thirdLength] = kind.mapValue((DecoderKeys.KEYS[thirdLength % DecoderKeys.KEYS.length] ^ thirdKeyXor + thirdKeyXor + thirdLength) + offset);
                        thirdLength++;
                    }
                    String thirdKey = new String(thirdCodePoints, 0, thirdLength);
                    if (!currentValue.equals(thirdPreferences.getString(thirdKey, defaultValue))) {
                        notifyFinish();
                        store.putString(thirdKey, currentValue);
                    }
                    break;
                }
                case 5: {
                    String value = (String) args[0];
                    // Listeners run one after another. If one throws, the catch below rethrows at
                    // once and the later listeners are not called.
                    for (Callback3 listener : listeners) {
                        listener.onChanged(value);
                    }
                    break;
                }
                case 6:
                    for (Callback3 listener : listeners) {
                        listener.onReset();
                    }
                    break;
                case 7:
                    for (Callback3 listener : listeners) {
                        listener.onCleared();
                    }
                    break;
                // An unmatched remainder does nothing and returns null, like every other branch of
                // this method.
                default:
                    return null;
            }
            return null;
        } catch (Throwable undeclared$) {
            // rethrow$ never returns normally. The throw keyword here only satisfies the
            // compiler's need for an ending statement.
            throw rethrow$(undeclared$);
        }
    }

    private void notifyStep(String value) throws AppException {
        dispatch(157568, value);
    }

    private void notifyFinish() throws AppException {
        dispatch(237602);
    }

    private static Set<Callback3> listenersOf(final Callback3... observed) {
        // The array is wrapped in an Object[] because a Callback3[] would itself count as the
        // varargs array. Wrapping keeps the whole array in args[0], where dispatchS expects it.
        return (Set) dispatchS(205090, new Object[]{observed});
    }

    private void notifyComplete() throws AppException {
        dispatch(135060);
    }

    public void start() throws AppException {
        dispatch(32514);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * The unchecked cast lets the compiler infer T as an unchecked type. Any Throwable, checked
     * ones included, leaves without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
