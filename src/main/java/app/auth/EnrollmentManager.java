/*
 * Migrates stored client records and related secrets when the lifecycle callbacks fire. onOpen and
 * onClose load the JSON array of stored clients from sessionStore, repair each record (onOpen also
 * fills in a missing base URL) and write the records back only when something changed. onMessage
 * moves prefixed entries out of the store field into sessionStore, hands a decrypted value to
 * sessionStore as a token, and then removes a key through cryptoHelper. Every entry point,
 * including the public execute, runs through dispatch or dispatchStatic, which pick a case from
 * the operation code modulo a seed-derived value. String keys are computed at class load or on the
 * spot from seed values.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Receives the open, message and close callbacks of Callback3. The scope annotation makes the
 * injector share one instance within that scope, so all callbacks act on the same five
 * collaborators.
 */
@MobileAuthenticationClientScoped
public class EnrollmentManager implements Callback3 {
    private static final String pathPrefix;
    /**
     * Not final because the static block assigns it twice; the value from the second loop is the
     * one dispatch later uses as its log tag.
     */
    private static String emptyResult;
    private static final String urlKey;
    /**
     * Package-private rather than private, so other classes in app.auth can read these three
     * values.
     */
    static final String separatorKey;
    static final String tokenKey;
    static final String flagKey;
    private static final String stateKey;
    private static final String defaultKey;

    /**
     * Holds the persisted client records: read through findStoredKey, replaced through setEntries,
     * and extended through addEntry and setToken.
     */
    private final CredentialStore sessionStore;
    /**
     * Key-value source of the entries that saveState moves; it is queried with contains,
     * getString, getKeys and remove.
     */
    private final PasswordVerificationFlow store;
    /**
     * Decrypts stored strings under a named alias and removes keys by alias.
     */
    private final PrivateKeyCipher cryptoHelper;
    /**
     * Converts between JSON text, Gson trees, maps and ClientConfig2 objects for every case that
     * reads or writes records.
     */
    private final JsonStorage jsonMapper;
    /**
     * Provides the base URL that is written into records that lack one.
     */
    private final Configuration configuration;

    // decodes the string constants
    static {
        emptyResult = "";
        // The (short) cast keeps only the low 16 bits of seed XOR constant and sign-extends them
        // in later int arithmetic; for example, a result of 0x1FFFF becomes -1.
        short keyA = (short) (SeedAlpha.value() ^ 0xffff8bc1);
        short keyB = (short) (SeedAlpha.value() ^ 0xffffa492);
        int[] output = new int[40];
        EncodedString reader = new EncodedString("");
        int pos = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // The mapper chosen for the input code point converts it to an index, the index is
            // shifted by an amount that grows by one per position, and the same mapper converts it
            // back. This keeps each output character in the mapper's own range.
            output[pos] = mapper.fromIndex(mapper.toIndex(codePoint) - (keyA + pos) - keyB);
            pos++;
        }
        // Builds the string from the first pos code points only, so unused array slots never reach
        // the result.
        pathPrefix = new String(output, 0, pos);

        short keyC = (short) (SeedBeta.value() ^ 0x1506);
        int[] output2 = new int[28];
        EncodedString reader2 = new EncodedString("");
        int pos2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Here the shift is twice keyC plus the position, subtracted from the index.
            output2[pos2] = mapper.fromIndex(mapper.toIndex(codePoint) - (keyC + keyC + pos2));
            pos2++;
        }
        emptyResult = new String(output2, 0, pos2);

        urlKey = DecoderAlpha.decode("", (short) (SeedGamma.value() ^ 0xffffc902),
                (short) (SeedGamma.value() ^ 0xffff8cff));
        separatorKey = DecoderBeta.decode("", (short) (SeedGamma.value() ^ 0xffff8cad),
                (short) (SeedGamma.value() ^ 0xffffbbb1));
        tokenKey = DecoderGamma.decode("", (short) (SeedGamma.value() ^ 0xffffeb5a),
                (short) (SeedGamma.value() ^ 0xffffd58d));

        short keyD = (short) (SeedDelta.value() ^ 0x5f2e);
        int[] output3 = new int[6];
        EncodedString reader3 = new EncodedString("");
        int pos3 = 0;
        while (reader3.hasNext()) {
            int codePoint = reader3.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // Unlike the loops above, this one adds the shift instead of subtracting it.
            output3[pos3] = mapper.fromIndex(keyD + keyD + pos3 + mapper.toIndex(codePoint));
            pos3++;
        }
        flagKey = new String(output3, 0, pos3);

        short keyE = (short) (SeedEpsilon.value() ^ 0xffffee68);
        short keyF = (short) (SeedEpsilon.value() ^ 0xffffa2b8);
        int[] output4 = new int[27];
        EncodedString reader4 = new EncodedString("");
        int pos4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            output4[pos4] = mapper.fromIndex(mapper.toIndex(codePoint) - (keyE + pos4) + keyF);
            pos4++;
        }
        stateKey = new String(output4, 0, pos4);

        defaultKey = DecoderDelta.decode("", (short) (SeedDelta.value() ^ 0x273e));
    }

    /**
     * All five collaborators come from the injector. The constructor only stores them, so no store
     * or key is touched until a callback runs.
     */
    @Inject
    public EnrollmentManager(CredentialStore sessionStore, PasswordVerificationFlow store,
                             PrivateKeyCipher cryptoHelper, JsonStorage jsonMapper,
                             Configuration configuration) {
        this.sessionStore = sessionStore;
        this.store = store;
        this.cryptoHelper = cryptoHelper;
        this.jsonMapper = jsonMapper;
        this.configuration = configuration;
    }

    /**
     * Clears the second flag when both flags are set; returns whether the object changed.
     */
    private static boolean normalizeFlags(JsonObject client) {
        // The case that is reached must return a Boolean, because unboxing the null from the
        // default branch would throw NullPointerException.
        return (boolean) dispatchStatic(225097, client);
    }

    /**
     * Static counterpart of dispatch for the per-record flag rules, so it needs no instance state.
     * With positive operation codes, as every caller here passes, the remainder is never negative,
     * because Java's % takes the sign of the dividend.
     */
    public static Object dispatchStatic(int opCode, Object... args) {
        // the modulus reduces the operation code to one of the case numbers below
        switch (opCode % (SeedGamma.value() ^ 0xf15ead13)) {
            // Adds the current flag when it is missing. It takes the legacy flag's value and drops
            // the legacy key, or uses false. Example: {legacy:true} becomes {flag:true} and
            // returns true. {} becomes {flag:false} and returns true. A record that already has
            // the flag is left alone and returns false.
            case 3:
                final var client = (JsonObject) args[0];
                final String toggleKey = DecoderEpsilon.decode("", (short) (SeedZeta.value() ^ 0x68fe));
                if (!client.has(toggleKey)) {
                    boolean fixToggle = false;
                    final String legacyToggleKey = DecoderZeta.decode("", (short) (SeedAlpha.value() ^ 0xffff85c4));
                    if (client.has(legacyToggleKey)) {
                        // Gson's getAsBoolean throws if the stored value is not a primitive that
                        // converts to a boolean.
                        fixToggle = client.get(legacyToggleKey).getAsBoolean();
                        // Removed so the record does not carry the old and new flag side by side.
                        client.remove(legacyToggleKey);
                    }
                    client.addProperty(toggleKey, Boolean.valueOf(fixToggle));
                    return true;
                }
                return false;
            // Turns the second flag off only when both keys are present and both hold true.
            // Example: {trusted:true, flag2:true} becomes {trusted:true, flag2:false} and returns
            // true. {trusted:false, flag2:true} is left as is and returns false.
            case 7:
                boolean changed = false;
                final var client1 = (JsonObject) args[0];
                short key = (short) (SeedEpsilon.value() ^ 0xffffa43a);
                short step = (short) (SeedEpsilon.value() ^ 0xffffb744);
                int[] output = new int[27];
                EncodedString reader = new EncodedString("");
                int pos = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    output[pos] = mapper.fromIndex(mapper.toIndex(codePoint)
                            - (KeyTable.values[pos % KeyTable.values.length] ^ pos * step + key));
                    pos++;
                }
                final var trustedKey = new String(output, 0, pos);
                if (client1.has(trustedKey)) {
                    final var fixToggle2Key = DecoderBeta.decode("", (short) (SeedGamma.value() ^ 0xffffaa41),
                            (short) (SeedGamma.value() ^ 0xffffb435));
                    if (client1.has(fixToggle2Key)) {
                        final var trusted = client1.get(trustedKey).getAsBoolean();
                        final var fixToggle2 = client1.get(fixToggle2Key).getAsBoolean();
                        if (trusted && fixToggle2) {
                            // JsonObject.add replaces the existing member with the same name, so
                            // the key stays in place with its value now false.
                            client1.add(fixToggle2Key, new JsonPrimitive(Boolean.valueOf(false)));
                            changed = true;
                        }
                    }
                }
                return changed;
            default:
                return null;
        }
    }

    /**
     * Adds the flag, taking over the value of the legacy flag if that one is present.
     */
    private static boolean applyFlagDefaults(JsonObject client) {
        return (boolean) dispatchStatic(122552, client);
    }

    /**
     * Instance dispatcher behind every callback and helper. The outer try turns any throwable into
     * an unchecked rethrow, so checked exceptions such as IOException or AppException reach
     * callers unwrapped even though dispatch declares none.
     */
    private Object dispatch(int opCode, Object... args) {
        try {
            // the modulus reduces the operation code to one of the case numbers below
            switch (opCode % (SeedGamma.value() ^ 0xf15ead13)) {
                // Takes JSON text, a prefix and a base URL. It returns the same JSON with both
                // values written under derived keys.
                case 4: { // resolveClient
                    final String content = (String) args[0];
                    final String prefix = (String) args[1];
                    final URI baseUrl = (URI) args[2];

                    final Map content2 = jsonMapper.fromJson2(content, Map.class);
                    // Copies the parsed map so the two put calls change a local HashMap; existing
                    // values under those keys are overwritten.
                    final Map editableContent = new HashMap<>(content2);

                    short key = (short) (SeedTheta.value() ^ 0x4a38);
                    int[] output = new int[8];
                    EncodedString reader = new EncodedString("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        output[pos] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + pos));
                        pos++;
                    }
                    editableContent.put(new String(output, 0, pos), prefix);

                    short key2 = (short) (SeedGamma.value() ^ 0xffffb1e3);
                    short step2 = (short) (SeedGamma.value() ^ 0xffffa20c);
                    int[] output2 = new int[13];
                    EncodedString reader2 = new EncodedString("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int codePoint = reader2.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Evaluated as (pos2 * step2) ^ key2, added to the index.
                        output2[pos2] = mapper.fromIndex((pos2 * step2 ^ key2) + mapper.toIndex(codePoint));
                        pos2++;
                    }
                    editableContent.put(new String(output2, 0, pos2), baseUrl.toString());

                    return jsonMapper.serialize(editableContent);
                }
                // If the store holds the derived key, its value is decrypted under an alias and
                // passed to sessionStore.setToken. This case removes nothing.
                case 5: { // clearCache
                    short key = (short) (SeedGamma.value() ^ 0xfffff8f9);
                    short step = (short) (SeedGamma.value() ^ 0xffffe050);
                    int[] output = new int[9];
                    EncodedString reader = new EncodedString("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        output[pos] = mapper.fromIndex(
                                (KeyTable.values[pos % KeyTable.values.length] ^ key + key + pos * step) + index);
                        pos++;
                    }
                    final String oldPrefix = new String(output, 0, pos);
                    if (store.contains(oldPrefix)) {
                        try {
                            // contains was checked just before, so the null default only applies
                            // if the entry disappears between the two calls.
                            final String encryptedOldPrefixValueValue = this.store.getString(oldPrefix, null);
                            final String alias = DecoderDelta.decode("", (short) (SeedDelta.value() ^ 0x358b),
                                    (short) (SeedDelta.value() ^ 0x141b));
                            final String oldPrefixValueValue = cryptoHelper.decryptString(encryptedOldPrefixValueValue, alias);
                            sessionStore.setToken(oldPrefixValueValue);
                        } catch (ProtocolException e) {
                            final String tag = emptyResult;
                            short key2 = (short) (SeedDelta.value() ^ 0x4107);
                            int[] output2 = new int[93];
                            EncodedString reader2 = new EncodedString("");
                            int pos2 = 0;
                            while (reader2.hasNext()) {
                                int codePoint = reader2.nextCodePoint();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                output2[pos2] = mapper.fromIndex(mapper.toIndex(codePoint) - (key2 ^ pos2));
                                pos2++;
                            }
                            DebugLog.i(tag, new String(output2, 0, pos2));
                            DebugLog.warnWithThrowable(emptyResult, e);
                        } catch (AsmStatusException e) {
                            throw new AppException(
                                    DecoderTheta.decode("", (short) (SeedAlpha.value() ^ 0xfffff6ab)) + e, e);
                        }
                    }
                    return null;
                }
                // Moves every store entry whose key starts with a decrypted prefix plus separator
                // into sessionStore, then deletes those entries and the prefix key itself.
                case 6: { // saveState
                    final String message = (String) args[0];
                    short key = (short) (SeedEpsilon.value() ^ 0xffffb477);
                    int[] output = new int[14];
                    EncodedString reader = new EncodedString("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int index = mapper.toIndex(codePoint);
                        output[pos] = mapper.fromIndex(
                                (KeyTable.values[pos % KeyTable.values.length] ^ key + key + pos) + index);
                        pos++;
                    }
                    final String prefixKey = new String(output, 0, pos);
                    if (store.contains(prefixKey)) {
                        try {
                            final String encryptedPrefix = this.store.getString(prefixKey, null);
                            short key2 = (short) (SeedEta.value() ^ 0x55be);
                            int[] output2 = new int[6];
                            EncodedString reader2 = new EncodedString("");
                            int pos2 = 0;
                            while (reader2.hasNext()) {
                                int codePoint = reader2.nextCodePoint();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                output2[pos2] = mapper.fromIndex(mapper.toIndex(codePoint) - (key2 + key2 + key2 + pos2));
                                pos2++;
                            }
                            final String alias = new String(output2, 0, pos2);
                            // The prefix is stored encrypted, so entries can be matched only after
                            // decryption succeeds.
                            final String prefix = cryptoHelper.decryptString(encryptedPrefix, alias);
                            final Set<String> migratedKeys = new HashSet<>();
                            final Iterator<String> iterator = this.store.getKeys().iterator();
                            while (iterator.hasNext()) {
                                final String entryKey = iterator.next();
                                // A fresh builder on each pass keeps the prefix from accumulating.
                                // A key matches only if it begins with prefix followed by
                                // separator; a key equal to the bare prefix does not match.
                                final StringBuilder builder = new StringBuilder().append(prefix);
                                final String separator = DecoderEpsilon.decode("", (short) (SeedBeta.value() ^ 0x7283),
                                        (short) (SeedBeta.value() ^ 0x7293));
                                if (entryKey.startsWith(builder.append(separator).toString())) {
                                    // With a null message, matching entries are still collected
                                    // and deleted but never copied into sessionStore.
                                    if (message != null) {
                                        final String content = resolveClient(this.store.getString(entryKey, null),
                                                message, configuration.baseUrl());
                                        final ClientConfig2 client = jsonMapper.fromJson2(content, ClientConfig2.class)
                                                .toBuilder().setFlag(true).build();
                                        sessionStore.addEntry(client);
                                    }
                                    // Keys are gathered and removed only after the loop, so the
                                    // store is not changed while its keys are being iterated.
                                    migratedKeys.add(entryKey);
                                }
                            }
                            for (String migratedKey : migratedKeys) {
                                this.store.remove(migratedKey);
                            }
                            // Removing the prefix key last means a later call skips this whole
                            // case once migration has finished.
                            this.store.remove(prefixKey);
                        } catch (AsmStatusException | ProtocolException | IOException e) {
                            short key3 = (short) (SeedBeta.value() ^ 0x41d2);
                            int[] output3 = new int[42];
                            EncodedString reader3 = new EncodedString("");
                            int pos3 = 0;
                            while (reader3.hasNext()) {
                                int codePoint = reader3.nextCodePoint();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                output3[pos3] = mapper.fromIndex(mapper.toIndex(codePoint) - (key3 + key3 + pos3));
                                pos3++;
                            }
                            final String text = new StringBuilder().append(new String(output3, 0, pos3)).append(e).toString();
                            throw new AppException(text, e);
                        }
                    }
                    return null;
                }
                // Repairs every stored record: it adds the configured base URL where missing and
                // applies both flag rules. Records are written back only if something changed.
                case 2381: { // onOpen
                    final String baseUrlKey = DecoderEta.decode("", (short) (SeedEta.value() ^ 0x43e0),
                            (short) (SeedEta.value() ^ 0x6a24));
                    try {
                        final Optional<String> storedClients = sessionStore.findStoredKey();
                        // With no stored records there is nothing to repair, so sessionStore is
                        // left untouched.
                        if (!storedClients.isPresent()) {
                            return null;
                        }
                        final JsonArray clients = jsonMapper.fromJson2(storedClients.get(), JsonArray.class);
                        boolean migrated = false;
                        for (int i = 0; i < clients.size(); i++) {
                            // An element that is not a JSON object throws ClassCastException,
                            // which neither catch below handles; the outer handler rethrows it.
                            final JsonObject client = (JsonObject) clients.get(i);
                            if (!client.has(baseUrlKey)) {
                                final String baseUrl = this.configuration.baseUrl().toString();
                                client.addProperty(baseUrlKey, baseUrl);
                                migrated = true;
                            }
                            // |= evaluates its right side every time, so both flag rules run on
                            // each record even after an earlier change.
                            migrated |= normalizeFlags(client);
                            migrated |= applyFlagDefaults(client);
                        }

                        if (migrated) {
                            final String tag = emptyResult;
                            short key = (short) (SeedGamma.value() ^ 0xffffa3e8);
                            int[] output = new int[48];
                            EncodedString reader = new EncodedString("");
                            int pos = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.nextCodePoint();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                output[pos] = mapper.fromIndex(key + pos + mapper.toIndex(codePoint));
                                pos++;
                            }
                            DebugLog.trace(tag, new String(output, 0, pos));
                            // Converting to a Set merges records that compare equal into a single
                            // element before they are stored.
                            final Set<ClientConfig2> updated = jsonMapper.fromJsonSet(clients.toString(), ClientConfig2.class);
                            sessionStore.setEntries(updated);
                        } else {
                            final String tag = emptyResult;
                            short key = (short) (SeedDelta.value() ^ 0x4f47);
                            int[] output = new int[62];
                            EncodedString reader = new EncodedString("");
                            int pos = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.nextCodePoint();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                output[pos] = mapper.fromIndex(key + key + key + pos + mapper.toIndex(codePoint));
                                pos++;
                            }
                            DebugLog.trace(tag, new String(output, 0, pos));
                        }
                        return null;
                    } catch (IOException e) {
                        short key = (short) (SeedZeta.value() ^ 0x2d99);
                        int[] output = new int[40];
                        EncodedString reader = new EncodedString("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            output[pos] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + pos));
                            pos++;
                        }
                        final String text = new StringBuilder().append(new String(output, 0, pos)).append(e).toString();
                        throw new AppException(text, e);
                    } catch (AsmStatusException e) {
                        throw new AppException(DecoderZeta.decode("", (short) (SeedTheta.value() ^ 0x626a)) + e, e);
                    }
                }
                // Order matters here: saveState and clearCache both decrypt stored values through
                // cryptoHelper before removeKey runs. If either throws, the key is not removed.
                case 2382: { // onMessage
                    final String message = (String) args[0];
                    short key = (short) (SeedEpsilon.value() ^ 0xffffb698);
                    short offset = (short) (SeedEpsilon.value() ^ 0xffff9343);
                    int[] output = new int[6];
                    EncodedString reader = new EncodedString("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        output[pos] = mapper.fromIndex(key + pos + mapper.toIndex(codePoint) + offset);
                        pos++;
                    }
                    final String alias = new String(output, 0, pos);
                    saveState(message);
                    clearCache();
                    try {
                        cryptoHelper.removeKey(alias);
                    } catch (ProtocolException e) {
                        final String tag = emptyResult;
                        short key2 = (short) (SeedEta.value() ^ 0x42ea);
                        int[] output2 = new int[26];
                        EncodedString reader2 = new EncodedString("");
                        int pos2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            output2[pos2] = mapper.fromIndex(key2 + key2 + pos2 + mapper.toIndex(codePoint));
                            pos2++;
                        }
                        DebugLog.errorWithThrowable(tag, e, new String(output2, 0, pos2), alias);
                    }
                    return null;
                }
                // Same repair as onOpen minus the base URL step: both flag rules run on each
                // record, and the result is stored only if something changed.
                case 2477: { // onClose
                    try {
                        final Optional<String> storedClients = sessionStore.findStoredKey();
                        if (!storedClients.isPresent()) {
                            return null;
                        }
                        final JsonArray clients = jsonMapper.fromJson2(storedClients.get(), JsonArray.class);
                        boolean update = false;
                        for (int i = 0; i < clients.size(); i++) {
                            update |= normalizeFlags((JsonObject) clients.get(i));
                            update |= applyFlagDefaults((JsonObject) clients.get(i));
                        }
                        if (update) {
                            final String tag = emptyResult;
                            short key = (short) (SeedAlpha.value() ^ 0xffff8616);
                            short step = (short) (SeedAlpha.value() ^ 0xffffbba1);
                            int[] output = new int[64];
                            EncodedString reader = new EncodedString("");
                            int pos = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.nextCodePoint();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                output[pos] = mapper.fromIndex((pos * step ^ key) + mapper.toIndex(codePoint));
                                pos++;
                            }
                            // This trace call also passes the repaired clients array.
                            DebugLog.trace(tag, new String(output, 0, pos), clients);

                            final Set<ClientConfig2> updated = jsonMapper.fromJsonSet(clients.toString(), ClientConfig2.class);
                            sessionStore.setEntries(updated);
                        } else {
                            final String tag = emptyResult;
                            short key = (short) (SeedEta.value() ^ 0x4c10);
                            short step = (short) (SeedEta.value() ^ 0x15b0);
                            int[] output = new int[62];
                            EncodedString reader = new EncodedString("");
                            int pos = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.nextCodePoint();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                int index = mapper.toIndex(codePoint);
                                output[pos] = mapper.fromIndex(
                                        (KeyTable.values[pos % KeyTable.values.length] ^ key + key + pos * step) + index);
                                pos++;
                            }
                            DebugLog.trace(tag, new String(output, 0, pos));
                        }
                        return null;
                    } catch (IOException e) {
                        throw new AppException(DecoderTheta.decode("", (short) (SeedBeta.value() ^ 0x5959)) + e, e);
                    } catch (AsmStatusException e) {
                        short key = (short) (SeedTheta.value() ^ 0x35b4);
                        short offset = (short) (SeedTheta.value() ^ 0x26bc);
                        int[] output = new int[40];
                        EncodedString reader = new EncodedString("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextCodePoint();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            output[pos] = mapper.fromIndex(key + pos + mapper.toIndex(codePoint) - offset);
                            pos++;
                        }
                        final String text = new StringBuilder().append(new String(output, 0, pos)).append(e).toString();
                        throw new AppException(text, e);
                    }
                }
            }
            // Reached only when the remainder matches no case label; every case returns on its
            // own.
            return null;
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw in front of it lets the language's
            // reachability rules treat this path as ending here.
            throw rethrow(thrown);
        }
    }

    private void saveState(String message) throws AppException {
        // Runs the migration case with the message; a null message deletes matched entries without
        // copying them.
        this.dispatch(165072, message);
    }

    private String resolveClient(String content, String prefix, URI baseUrl) throws IOException {
        // Any checked IOException raised in the case reaches the caller unchanged through the
        // rethrow in dispatch.
        return (String) this.dispatch(235098, content, prefix, baseUrl);
    }

    private void clearCache() throws AppException {
        this.dispatch(112550);
    }

    @Override
    public void onOpen() throws AppException {
        // Runs the open-time repair of stored records, including the base URL fill-in.
        this.dispatch(249980);
    }

    @Override
    public void onMessage(String message) throws AppException {
        // Runs migration, token restore and key removal in that order.
        this.dispatch(187456, message);
    }

    /**
     * Passes any operation code straight through. An Object[] given as args is forwarded as the
     * varargs array itself, not wrapped in a new one.
     */
    public Object execute(int opCode, Object... args) {
        return dispatch(opCode, args);
    }

    @Override
    public void onClose() throws AppException {
        // Runs the close-time repair, which applies only the two flag rules.
        this.dispatch(225066);
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, this cast performs no check at run time, so the original throwable
        // propagates with its own type.
        throw (T) thrown;
    }
}
