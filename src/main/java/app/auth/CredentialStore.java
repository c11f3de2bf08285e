/*
 * Keeps a cached set of ClientConfig2 entries and a token string, and persists each as ciphertext
 * in a string storage through a cipher. Entries load lazily: getEntries calls loadEntries, which
 * reads and decrypts a stored value through findStoredKey and parses it as a JSON set. Writers
 * replace the cached set with a fresh LinkedHashSet and serialize it back. getToken relies on
 * ensureToken to create and store a salt text when storage has none, and otherwise decrypts the
 * stored token. Storage keys, cipher secrets and log texts are built at runtime from code points,
 * and invoke maps numeric ids onto the public operations.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.asm.AsmStatusCode;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

/**
 * Fields entries and token are in-memory caches in which null means "not loaded yet"; clear resets
 * both so the next read goes back to storage.
 */
@SdkScoped
public class CredentialStore {

    /**
     * Log tag shared by every DebugLog call in this class, built once when the class loads.
     */
    private static final String TAG = SecurityChecks.decodeStringWithOffset("", (short) (PcgRandom.getInt() ^ 0x2d2c), (short) (PcgRandom.getInt() ^ 0x2944));

    /**
     * Assigned exactly once by the static block below, from the code points it builds.
     */
    static final String DEFAULT_KEY;

    static {
        // Decodes the obfuscated key text code point by code point.
        short seed = (short) (PcgRandom.getInt() ^ 0x3875);
        // Holds at most 24 code points, so the text the reader yields must not be longer, or the
        // store into codes throws ArrayIndexOutOfBoundsException.
        int[] codes = new int[24];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Since + binds tighter than ^, the shift is VALUES[index % length] ^ (seed + index);
            // with index 0 and seed s that is VALUES[0] ^ s, subtracted from the mapped value
            // before it is mapped back.
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (ShiftTable.VALUES[index % ShiftTable.VALUES.length] ^ seed + index));
            index++;
        }
        // Only the first index slots were written, so the String is cut to that length instead of
        // using the whole array.
        DEFAULT_KEY = new String(codes, 0, index);
    }

    /**
     * Public constant resolved through a decoder call during class initialization.
     */
    public static final String DEFAULT_TOKEN = DeviceChecks.decode("", (short) (SeedState.getKey() ^ 0x1bf0));

    /**
     * Key-value storage for both the serialized entry set and the token, read with getString and
     * written with putString2.
     */
    private final PasswordVerificationFlow storage;
    private final KeyStoreCipher cipher;
    private final JsonStorage serializer;
    private final CryptoHelper cryptoHelper;

    /**
     * May hold the immutable Collections.emptySet() from loadEntries, so writers copy it into a
     * new LinkedHashSet rather than adding to it.
     */
    private Set<ClientConfig2> entries;
    /**
     * Plain token text, kept after setToken, ensureToken or a successful decrypt in getToken.
     */
    private String token;

    /**
     * Only stores the injected collaborators; no storage is read until an entry or token is first
     * requested.
     */
    @Inject
    public CredentialStore(KeyStoreCipher cipher, CryptoHelper cryptoHelper, PasswordVerificationFlow storage, JsonStorage serializer) {
        this.cipher = cipher;
        this.cryptoHelper = cryptoHelper;
        this.storage = storage;
        this.serializer = serializer;
    }

    /**
     * Rejects an entry that equals an existing one on version, caller id, app id and reason, then
     * persists the enlarged set; findEntry and removeEntry match on caller id, version and reason
     * only.
     */
    public synchronized void addEntry(ClientConfig2 entry) throws AsmStatusException {
        Objects.requireNonNull(entry);

        Set<ClientConfig2> entries = getEntries();
        for (ClientConfig2 currEntry : entries) {
            // Version is compared with ==, the three strings with equals; a difference in any one
            // of the four fields lets the entry through.
            if (currEntry.getVersion() == entry.getVersion() &&
                    currEntry.getCallerId().equals(entry.getCallerId()) &&
                    currEntry.getAppId().equals(entry.getAppId()) &&
                    currEntry.getReason().equals(entry.getReason())) {
                short seed = (short) (PcgRandom.getInt() ^ 0x3ae6);
                int[] codes = new int[34];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    codes[index] = mapper.fromValue((ShiftTable.VALUES[index % ShiftTable.VALUES.length] ^ seed + seed + index) + value);
                    index++;
                }
                // Logs the built message followed by the clashing stored entry before failing with
                // ACCESS_DENIED and ErrorCode.DUPLICATE, leaving cache and storage unchanged.
                DebugLog.v(TAG, new String(codes, 0, index) + currEntry);
                throw new AsmStatusException(AsmStatusCode.UAF_ASM_STATUS_ACCESS_DENIED, ErrorCode.DUPLICATE);
            }
        }

        // Copies into a new LinkedHashSet so the cached set, which may be immutable, is not
        // changed in place, and so existing insertion order is kept with the new entry last.
        Set<ClientConfig2> newEntries = new LinkedHashSet<>(entries);
        newEntries.add(entry);
        // The cache is swapped before the write below, so the new entry is already visible in
        // memory if encryption then throws.
        this.entries = newEntries;

        String json = serializer.serialize(newEntries);
        // Trace-logs the full serialized set that is about to be encrypted.
        DebugLog.trace(TAG, LogTextDecoder.decode("", (short) (SeedState.getKey() ^ 0xd29)) + json);

        // A ProtocolException from encryption is logged and turned into
        // INSUFFICIENT_AUTHENTICATOR_RESOURCES with ErrorCode.RESOURCE_LIMIT.
        try {
            short seed = (short) (RandomSource3.nextInt3() ^ 0xd08);
            short offset = (short) (RandomSource3.nextInt3() ^ 0x1f4);
            int[] codes = new int[24];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Each mapped value is lowered by (seed + index) and then by offset; at index 2
                // the total shift is seed + 2 + offset.
                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (seed + index) - offset);
                index++;
            }
            // The storage key comes from the loop above, and the cipher secret comes from the
            // static verify field's decoder.
            storage.putString2(new String(codes, 0, index), cipher.encryptToString(json, verify.decodeObfuscatedString("", (short) (RandomSource3.nextInt3() ^ 0x2cc6))));
        } catch (ProtocolException e) {
            short seed = (short) (MersenneTwister.nextInt() ^ 0xffff85bc);
            short step = (short) (MersenneTwister.nextInt() ^ 0xffffd483);
            int[] codes = new int[38];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (ShiftTable.VALUES[index % ShiftTable.VALUES.length] ^ index * step + seed));
                index++;
            }
            // The original ProtocolException is passed to the log and kept as the cause of the
            // thrown AsmStatusException.
            DebugLog.fatalWithThrowable(TAG, e, new String(codes, 0, index));
            throw new AsmStatusException(AsmStatusCode.UAF_ASM_STATUS_INSUFFICIENT_AUTHENTICATOR_RESOURCES, ErrorCode.RESOURCE_LIMIT, e);
        }
    }

    /**
     * Drops every entry whose caller id, version and reason all match; none matching is not an
     * error and simply rewrites the unchanged set.
     */
    public synchronized void removeEntry(String callerId, int version, String reason) throws AsmStatusException {
        Objects.requireNonNull(callerId);
        Objects.requireNonNull(reason);

        // The three strings built below are only log fragments placed between callerId, version
        // and reason in one trace line.
        short prefixSeed = (short) (RandomSource3.nextInt3() ^ 0x10e1);
        short prefixStep = (short) (RandomSource3.nextInt3() ^ 0x3ae2);
        int[] prefixCodes = new int[40];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixIndex = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            prefixCodes[prefixIndex] = mapper.fromValue(mapper.toValue(codePoint) - (prefixIndex * prefixStep ^ prefixSeed));
            prefixIndex++;
        }
        short versionSeed = (short) (MersenneTwister.nextInt() ^ 0xffff8f00);
        short versionOffset = (short) (MersenneTwister.nextInt() ^ 0xffffe98f);
        int[] versionCodes = new int[22];
        CodePointReader versionReader = new CodePointReader("");
        int versionIndex = 0;
        while (versionReader.hasNext()) {
            int codePoint = versionReader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Unlike the other loops this one adds the shift: mapped value + versionSeed +
            // versionIndex + versionOffset.
            versionCodes[versionIndex] = mapper.fromValue(versionSeed + versionIndex + mapper.toValue(codePoint) + versionOffset);
            versionIndex++;
        }
        short reasonSeed = (short) (PcgRandom.getInt() ^ 0x7335);
        int[] reasonCodes = new int[12];
        CodePointReader reasonReader = new CodePointReader("");
        int reasonIndex = 0;
        while (reasonReader.hasNext()) {
            int codePoint = reasonReader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // The seed counts twice here, so index 3 gives a shift of 2 × reasonSeed + 3.
            reasonCodes[reasonIndex] = mapper.fromValue(reasonSeed + reasonSeed + reasonIndex + mapper.toValue(codePoint));
            reasonIndex++;
        }
        DebugLog.trace(TAG, new String(prefixCodes, 0, prefixIndex) + callerId
                + new String(versionCodes, 0, versionIndex) + version
                + new String(reasonCodes, 0, reasonIndex) + reason);

        // Rebuilt from scratch rather than removing in place, which also works when getEntries
        // returns an immutable set.
        Set<ClientConfig2> newEntries = new LinkedHashSet<>();
        for (ClientConfig2 e : getEntries()) {
            if (!(e.getCallerId().equals(callerId) && e.getVersion() == version && e.getReason().equals(reason))) {
                newEntries.add(e);
            }
        }

        this.entries = newEntries;
        // When nothing is left, the stored value is deleted instead of saving an empty set, so a
        // later load finds nothing and returns an empty set.
        if (newEntries.isEmpty()) {
            short seed = (short) (MersenneTwister.nextInt() ^ 0xffff932b);
            short offset = (short) (MersenneTwister.nextInt() ^ 0xffffd71f);
            int[] codes = new int[24];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (seed + index) + offset);
                index++;
            }
            storage.removeString(new String(codes, 0, index));
        } else {
            // Otherwise the remaining entries are re-serialized and re-encrypted by save.
            save();
        }
    }

    /**
     * Caches newValue before writing it, so if encryption throws the field still holds the new
     * value that storage lacks.
     */
    public synchronized void setToken(String newValue) throws AsmStatusException {
        token = newValue;
        try {
            short keySeed = (short) (PcgRandom.getInt() ^ 0xec);
            short keyOffset = (short) (PcgRandom.getInt() ^ 0x3d40);
            int[] keyCodes = new int[9];
            CodePointReader keyReader = new CodePointReader("");
            int keyIndex = 0;
            while (keyReader.hasNext()) {
                int codePoint = keyReader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Shift is keySeed + keyIndex - keyOffset added to the mapped value.
                keyCodes[keyIndex] = mapper.fromValue(keySeed + keyIndex + mapper.toValue(codePoint) - keyOffset);
                keyIndex++;
            }
            String key = new String(keyCodes, 0, keyIndex);
            short secretSeed = (short) (RandomSource2.nextInt2() ^ 0x5a58);
            int[] secretCodes = new int[9];
            CodePointReader secretReader = new CodePointReader("");
            int secretIndex = 0;
            while (secretReader.hasNext()) {
                int codePoint = secretReader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                secretCodes[secretIndex] = mapper.fromValue(mapper.toValue(codePoint)
                        - (ShiftTable.VALUES[secretIndex % ShiftTable.VALUES.length] ^ secretSeed + secretIndex));
                secretIndex++;
            }
            // The token is stored encrypted under the first built string, with the second built
            // string as cipher secret.
            storage.putString2(key, cipher.encryptToString(newValue, new String(secretCodes, 0, secretIndex)));
        } catch (ProtocolException e) {
            short seed = (short) (PcgRandom.getInt() ^ 0xe4d);
            int[] codes = new int[28];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (seed ^ index));
                index++;
            }
            // The log message is the built text followed by the exception's own string form.
            DebugLog.fatalWithThrowable(TAG, e, new String(codes, 0, index) + e);
            throw new AsmStatusException(AsmStatusCode.UAF_ASM_STATUS_INSUFFICIENT_AUTHENTICATOR_RESOURCES, ErrorCode.RESOURCE_LIMIT, e);
        }
    }

    /**
     * Returns the cached token, or fills the cache through ensureToken and, if that left it empty,
     * from storage.
     */
    public synchronized String getToken() throws AsmStatusException {
        if (token == null) {
            ensureToken();
            // ensureToken only fills the field when storage had no token; when one was already
            // stored, token is still null here and must be decrypted.
            if (token == null) {
                try {
                    short keySeed = (short) (MersenneTwister.nextInt() ^ 0xfffff309);
                    short keyStep = (short) (MersenneTwister.nextInt() ^ 0xffffee07);
                    int[] keyCodes = new int[9];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyIndex = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        // The brackets make the shift (keyIndex * keyStep) ^ keySeed, added to the
                        // mapped value.
                        keyCodes[keyIndex] = mapper.fromValue((keyIndex * keyStep ^ keySeed) + mapper.toValue(codePoint));
                        keyIndex++;
                    }
                    // Reads the stored ciphertext, with null as the default when the key is
                    // absent.
                    String saltedTokenKey = storage.getString(new String(keyCodes, 0, keyIndex), null);
                    short secretSeed = (short) (SeedState.getKey() ^ 0x7960);
                    short secretStep = (short) (SeedState.getKey() ^ 0x2888);
                    int[] secretCodes = new int[9];
                    CodePointReader secretReader = new CodePointReader("");
                    int secretIndex = 0;
                    while (secretReader.hasNext()) {
                        int codePoint = secretReader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // Precedence makes this VALUES[i % length] ^ (2 × secretSeed + i ×
                        // secretStep), added to the mapped value.
                        secretCodes[secretIndex] = mapper.fromValue((ShiftTable.VALUES[secretIndex % ShiftTable.VALUES.length]
                                ^ secretSeed + secretSeed + secretIndex * secretStep) + value);
                        secretIndex++;
                    }
                    token = cipher.decryptToString(saltedTokenKey, new String(secretCodes, 0, secretIndex));
                } catch (ProtocolException e) {
                    // Read failures become UAF_ASM_STATUS_ERROR with ErrorCode.GENERIC and, unlike
                    // the write paths, are not logged.
                    throw new AsmStatusException(AsmStatusCode.UAF_ASM_STATUS_ERROR, ErrorCode.GENERIC, e);
                }
            }
        }
        return token;
    }

    /**
     * Returns the first match in the set's iteration order; the method is not synchronized, but
     * the getEntries call it makes is.
     */
    public Optional<ClientConfig2> findEntry(String callerId, int version, String reason) throws AsmStatusException {
        Objects.requireNonNull(callerId);
        Objects.requireNonNull(reason);

        for (ClientConfig2 entry : getEntries()) {
            if (entry.getCallerId().equals(callerId) && entry.getVersion() == version && entry.getReason().equals(reason)) {
                return Optional.of(entry);
            }
        }
        return Optional.empty();
    }

    /**
     * Result is a new set, empty when nothing matches, so callers can change it without touching
     * the cache.
     */
    public Set<ClientConfig2> findEntries(String callerId, int version) throws AsmStatusException {
        Objects.requireNonNull(callerId);

        return filterEntries(getEntries(), callerId, version);
    }

    /**
     * Looks up a storage key built here and, when a value exists, decrypts it with that same key
     * string as the cipher secret; absence gives an empty Optional.
     */
    public Optional<String> findStoredKey() throws AsmStatusException {
        short seed = (short) (NoiseSource.nextValue() ^ 0xffff8283);
        int[] codes = new int[24];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Each mapped value is lowered by seed + index, so the shift rises by one per code
            // point.
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (seed + index));
            index++;
        }
        String storageKey = new String(codes, 0, index);
        String keyOut = storage.getString(storageKey, null);
        if (keyOut == null) {
            return Optional.empty();
        }
        String decrypted;
        try {
            // A ProtocolException from decryption becomes UAF_ASM_STATUS_ERROR with
            // ErrorCode.GENERIC.
            decrypted = cipher.decryptToString(keyOut, storageKey);
        } catch (ProtocolException e) {
            throw new AsmStatusException(AsmStatusCode.UAF_ASM_STATUS_ERROR, ErrorCode.GENERIC, e);
        }
        return Optional.of(decrypted);
    }

    /**
     * Does nothing when storage already holds a token value; otherwise it generates one, caches it
     * and stores it encrypted.
     */
    public synchronized void ensureToken() throws AsmStatusException {
        if (!isTokenCached()) {
            try {
                // No token stored yet: create one and store it encrypted
                token = cryptoHelper.getSaltText();
                short seed = (short) (JitterSource.nextValue() ^ 0xffffd50b);
                int[] codes = new int[9];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    // Shift is seed + index added to the mapped value.
                    codes[index] = mapper.fromValue(seed + index + mapper.toValue(codePoint));
                    index++;
                }
                storage.putString2(new String(codes, 0, index),
                        cipher.encryptToString(token, ShiftDecoder.decode("", (short) (NoiseSource.nextValue() ^ 0xffffbfed))));
            } catch (ProtocolException e) {
                // Logged with the exception appended and rethrown as a resource-limit failure,
                // like the other write paths.
                DebugLog.fatalWithThrowable(TAG, e, MessageDecoder.decode("", (short) (EntropySource.nextValue() ^ 0x58cc)) + e);
                throw new AsmStatusException(AsmStatusCode.UAF_ASM_STATUS_INSUFFICIENT_AUTHENTICATOR_RESOURCES, ErrorCode.RESOURCE_LIMIT, e);
            }
        }
    }

    /**
     * Clears the storage first and then drops both caches, so the next getEntries or getToken
     * reads the now-empty storage.
     */
    public synchronized void clear() throws AsmStatusException {
        storage.clear2();
        this.entries = null;
        this.token = null;
    }

    /**
     * Keeps entries that match caller id and version, whatever their reason, in the source set's
     * iteration order.
     */
    private static Set<ClientConfig2> filterEntries(Set<ClientConfig2> entries, String callerId, int version) {
        Set<ClientConfig2> result = new LinkedHashSet<>();
        for (ClientConfig2 entry : entries) {
            if (entry.getCallerId().equals(callerId) && entry.getVersion() == version) {
                result.add(entry);
            }
        }
        return result;
    }

    /**
     * Returns Collections.emptySet() when nothing is stored; that set cannot be modified.
     */
    private Set<ClientConfig2> loadEntries() throws AsmStatusException {
        Optional<String> loadedKey = findStoredKey();

        if (!loadedKey.isPresent()) {
            return Collections.emptySet();
        }

        String json = loadedKey.get();
        short seed = (short) (RandomSource3.nextInt3() ^ 0x2b30);
        int[] codes = new int[15];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Seed is added three times, so the shift at index i is 3 × seed + i, subtracted from
            // the mapped value.
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (seed + seed + seed + index));
            index++;
        }
        // Trace-logs the decrypted JSON before it is parsed.
        DebugLog.trace(TAG, new String(codes, 0, index) + json);

        try {
            // An IOException from parsing is logged and reported as
            // INSUFFICIENT_AUTHENTICATOR_RESOURCES with ErrorCode.RESOURCE_LIMIT.
            return serializer.fromJsonSet(json, ClientConfig2.class);
        } catch (IOException e) {
            short errorSeed = (short) (MersenneTwister.nextInt() ^ 0xffff91b8);
            short errorOffset = (short) (MersenneTwister.nextInt() ^ 0xffff9d2b);
            int[] errorCodes = new int[38];
            CodePointReader errorReader = new CodePointReader("");
            int errorIndex = 0;
            while (errorReader.hasNext()) {
                int codePoint = errorReader.nextCodePoint();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                errorCodes[errorIndex] = mapper.fromValue(mapper.toValue(codePoint) - (errorSeed + errorIndex) - errorOffset);
                errorIndex++;
            }
            DebugLog.fatalWithThrowable(TAG, e, new String(errorCodes, 0, errorIndex));
            throw new AsmStatusException(AsmStatusCode.UAF_ASM_STATUS_INSUFFICIENT_AUTHENTICATOR_RESOURCES, ErrorCode.RESOURCE_LIMIT, e);
        }
    }

    /**
     * Checks only storage for a value under a built key and never reads the token field.
     */
    private boolean isTokenCached() {
        return storage.getString(LabelDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x6aca)), null) != null;
    }

    // Dispatches to the store operations by operation index.
    @SuppressWarnings("unchecked")
    public Object invoke(int id, Object... args) {
        try {
            // The id is reduced modulo a value computed at call time; residues with no case,
            // including negatives, return null without doing anything.
            switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 1:
                    clear();
                    return null;
                case 2:
                    // args must match the target's parameter order; a wrong type throws
                    // ClassCastException, and a null version throws NullPointerException on
                    // unboxing.
                    removeEntry((String) args[0], (Integer) args[1], (String) args[2]);
                    return null;
                case 3:
                    ensureToken();
                    return null;
                case 4:
                    return findStoredKey();
                case 5:
                    return getToken();
                case 6:
                    return findEntry((String) args[0], (Integer) args[1], (String) args[2]);
                case 7:
                    return getEntries();
                case 8:
                    return findEntries((String) args[0], (Integer) args[1]);
                case 9:
                    setToken((String) args[0]);
                    return null;
                case 10:
                    setEntries((Set<ClientConfig2>) args[0]);
                    return null;
                case 11:
                    addEntry((ClientConfig2) args[0]);
                    return null;
                case 15:
                    // The boolean is boxed and returned as an Object.
                    return isTokenCached();
                case 16:
                    return loadEntries();
                case 17:
                    save();
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked AsmStatusException included, leaves unchanged although invoke
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Static counterpart of invoke; only the entry filter is reachable.
    @SuppressWarnings("unchecked")
    public static Object invokeStatic(int id, Object... args) {
        // Only residue 14 reaches filterEntries; every other id returns null.
        if (id % (MersenneTwister.nextInt() ^ 0xf15ead13) != 14) {
            return null;
        }
        return filterEntries((Set<ClientConfig2>) args[0], (String) args[1], (Integer) args[2]);
    }

    /**
     * Copies the given set so later changes to it do not reach the cache; a null set makes the
     * LinkedHashSet constructor throw NullPointerException before anything is saved.
     */
    public synchronized void setEntries(Set<ClientConfig2> set) throws AsmStatusException {
        this.entries = new LinkedHashSet<>(set);
        save();
    }

    /**
     * Loads at most once per cache lifetime and returns the cached set itself, not a copy.
     */
    public synchronized Set<ClientConfig2> getEntries() throws AsmStatusException {
        if (entries == null) {
            entries = loadEntries();
        }
        return entries;
    }

    /**
     * Serializes the current cache and writes it encrypted, using one built string as both the
     * storage key and the cipher secret.
     */
    private void save() throws AsmStatusException {
        short seed = (short) (NoiseSource.nextValue() ^ 0xffffac6c);
        int[] codes = new int[24];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // Shift is 2 × seed + index, subtracted from the mapped value.
            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (seed + seed + index));
            index++;
        }
        String cacheKey = new String(codes, 0, index);
        // Serializes whatever the entries field holds at call time.
        String plainData = serializer.serialize(entries);
        String cipherData;

        try {
            cipherData = cipher.encryptToString(plainData, cacheKey);
        } catch (ProtocolException e) {
            DebugLog.fatalWithThrowable(TAG, e, PairDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x3b67), (short) (RandomSource3.nextInt3() ^ 0x1dcd)) + e);
            throw new AsmStatusException(AsmStatusCode.UAF_ASM_STATUS_INSUFFICIENT_AUTHENTICATOR_RESOURCES, ErrorCode.RESOURCE_LIMIT, e);
        }

        // Runs only after encryption succeeds, so a failed encryption leaves the previous stored
        // value in place.
        storage.putString2(cacheKey, cipherData);
    }

    // Rethrows checked exceptions from the dispatcher without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T has no effect at run time, so the throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...), and no
        // value is ever returned.
        throw (T) thrown;
    }

    /**
     * Public mutable static field whose decoder addEntry uses to build the cipher secret for its
     * write.
     */
    public static LogTextDecoder verify;
    /**
     * Delegates to removeEntry with the same argument order, so it matches and persists in the
     * same way.
     */
    public void evictEntry(String p0, int p1, String p2) throws AsmStatusException {
        removeEntry(p0, p1, p2);
    }
}
