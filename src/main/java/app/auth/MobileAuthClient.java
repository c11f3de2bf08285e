/*
 * Moves and repairs stored login session data between a key-value store (LabelService) and a
 * SessionManager. onOpen reads the stored session JSON, and resolveUrl points every account entry
 * in it at the configured base URL; setBaseUrl writes it back only if the text changed. onMessage
 * first runs logout, which folds separate legacy store entries into one OperationTarget and
 * removes them. It then runs saveStoredUsername, which passes a stored value to the client when
 * keyStoreCipher cannot decrypt it. onClose resets the session, and invoke reaches the same
 * methods by numeric id.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class MobileAuthClient implements Callback3 {

    /**
     * All six static strings are built exactly once, in the static initializer below, from code
     * points run through CharCodec with an offset; of them only errorTag is read in this class.
     */
    static final String keyUser;
    private static final String keyDevice;

    static final String keyBaseUrl;

    static final String keyToken;
    static final String keySession;

    /**
     * Used as the tag for both DebugLog.trace calls in onOpen.
     */
    private static String errorTag;

    static {
        {
            // The key is the source value XORed with the constant and cut to its low 16 bits; each
            // code point is decoded, shifted down by three times the key plus its position, and
            // re-encoded, so with key 10 the character at index 2 moves by 32.
            final short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffd5e1);
            // The buffer holds at most 30 code points; a longer input would overflow it with
            // ArrayIndexOutOfBoundsException.
            final int[] chars = new int[30];
            final CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.forCode(code);
                chars[index] = codec.encode(codec.decode(code) - (key + key + key + index));
                index++;
            }
            // Only the first index slots were written, so the String is cut to that length rather
            // than to the buffer size.
            errorTag = new String(chars, 0, index);
        }
        {
            // Two independent keys; here the shift is (first + index) + second, so it grows by one
            // per position.
            final short first = (short) (PcgRandom.getInt() ^ 0x2505);
            final short second = (short) (PcgRandom.getInt() ^ 0x5669);
            final int[] chars = new int[28];
            final CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.forCode(code);
                chars[index] = codec.encode(codec.decode(code) - (first + index) - second);
                index++;
            }
            keyBaseUrl = new String(chars, 0, index);
        }
        {
            final short key = (short) (EntropySource.computeIntValue() ^ 0xffffdeac);
            final int[] chars = new int[30];
            final CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.forCode(code);
                chars[index] = codec.encode(codec.decode(code) - (key + key + index));
                index++;
            }
            keyToken = new String(chars, 0, index);
        }
        {
            final short first = (short) (RandomSource4.nextRandomInt() ^ 0xffffa952);
            final short second = (short) (RandomSource4.nextRandomInt() ^ 0xfffff9e3);
            final int[] chars = new int[24];
            final CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.forCode(code);
                // Java binds * and + tighter than ^, so the shift is VALUES[i] XOR (index * second
                // + first); the table index wraps, so with a 4-entry table index 5 uses VALUES[1].
                chars[index] = codec.encode(codec.decode(code)
                        - (MaskTable.VALUES[index % MaskTable.VALUES.length] ^ index * second + first));
                index++;
            }
            keySession = new String(chars, 0, index);
        }
        // Built by a helper from two 16-bit keys instead of an inline loop.
        keyUser = SecurityUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x7521), (short) (RandomSource2.nextInt2() ^ 0x74a0));
        {
            final short first = (short) (MersenneTwister.nextInt() ^ 0xffffebc0);
            final short second = (short) (MersenneTwister.nextInt() ^ 0xffffaa2d);
            final int[] chars = new int[15];
            final CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.forCode(code);
                // Unlike the blocks above, the offset here is added to the decoded value, not
                // subtracted.
                chars[index] = codec.encode(first + index + codec.decode(code) + second);
                index++;
            }
            keyDevice = new String(chars, 0, index);
        }
    }

    /**
     * Supplies baseUrl(), the URI that every rebuilt account gets as its server.
     */
    private final Configuration configuration;
    private final SessionManager client;
    /**
     * String key-value store read with a null default; logout also removes entries from it.
     */
    private final LabelService store;
    private final JsonStorage jsonMapper;
    private final KeyStoreCipher keyStoreCipher;

    /**
     * Only stores the injected collaborators; no I/O happens until a callback runs.
     */
    @Inject
    public MobileAuthClient(
            final SessionManager client,
            final LabelService store,
            final KeyStoreCipher keyStoreCipher,
            final Configuration configuration,
            final JsonStorage jsonMapper
    ) {
        this.client = client;
        this.store = store;
        this.keyStoreCipher = keyStoreCipher;
        this.configuration = configuration;
        this.jsonMapper = jsonMapper;
    }

    @Override
    public void onOpen() throws AppException {
        // With no stored session, nothing is logged or written.
        final Optional<String> storedSession = client.findStoredSession();
        if (storedSession.isPresent()) {
            final String originalUserInfoBaseUrl = storedSession.get();
            final String finalUserInfoBaseUrl = resolveUrl(originalUserInfoBaseUrl, configuration.baseUrl());
            // resolveUrl returns its input unchanged when no entry was rebuilt, so equal text
            // means there is nothing to write back.
            if (!finalUserInfoBaseUrl.equals(originalUserInfoBaseUrl)) {
                DebugLog.trace(MobileAuthClient.errorTag, EnvironmentProbe.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x16ce), (short) (RandomSource2.nextInt2() ^ 0x7ce6)));
                setBaseUrl(finalUserInfoBaseUrl);
            } else {
                final String tag = MobileAuthClient.errorTag;
                final short first = (short) (MersenneTwister.nextInt() ^ 0xffffcb45);
                final short second = (short) (MersenneTwister.nextInt() ^ 0xffffbc9b);
                // Message of up to 57 code points; the shift is (index * second) XOR first,
                // because * binds before ^.
                final int[] chars = new int[57];
                final CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    final int code = reader.next();
                    final CharCodec codec = CharCodec.forCode(code);
                    chars[index] = codec.encode(codec.decode(code) - (index * second ^ first));
                    index++;
                }
                DebugLog.trace(tag, new String(chars, 0, index));
            }
        }
    }

    @Override
    public void onMessage(final String payload) throws AppException {
        // The payload is never read; logout runs before saveStoredUsername, so legacy entries are
        // moved into the client first, and a failure in logout stops saveStoredUsername from
        // running.
        logout();
        saveStoredUsername();
    }

    @Override
    public void onClose() throws AppException {
        try {
            client.resetSession();
        } catch (final ProtocolException exception) {
            throw new AppException(LabelDecoder.decodeString("", (short) (PcgRandom.getInt() ^ 0x7190), (short) (PcgRandom.getInt() ^ 0x9fa)) + exception, exception);
        }
    }

    /**
     * Returns true only if decryptToString with the alias completes; any Exception, including one
     * from a malformed value, yields false, and the decrypted text is thrown away.
     */
    private boolean isValid(final String value) {
        final String alias = SecurityChecks.decodeString("", (short) (SessionConfig.getInt() ^ 0x6507));
        try {
            keyStoreCipher.decryptToString(value, alias);
            return true;
        } catch (final Exception ex) {
            return false;
        }
    }

    // Parses the given session JSON and hands it to the client.
    private void setBaseUrl(final String value) throws AppException {
        final OperationTarget session;
        try {
            // A parse failure becomes an unchecked IllegalStateException, while a failed store
            // below becomes the checked AppException.
            session = jsonMapper.fromJson(value, OperationTarget.class);
        } catch (final IOException e) {
            final short key = (short) (SeedSource.nextInt() ^ 0x4bcc);
            final int[] chars = new int[39];
            final CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.forCode(code);
                // Shift is twice the key plus the position.
                chars[index] = codec.encode(codec.decode(code) - (key + key + index));
                index++;
            }
            throw new IllegalStateException(new String(chars, 0, index) + e, e);
        }
        try {
            client.storeSession(session);
        } catch (final ProtocolException exception) {
            final short first = (short) (SeedState.getKey() ^ 0x4cae);
            final short second = (short) (SeedState.getKey() ^ 0x4ee2);
            final int[] chars = new int[57];
            final CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.forCode(code);
                // Shift is (first + index) + second, subtracted from each decoded code point.
                chars[index] = codec.encode(codec.decode(code) - (first + index) - second);
                index++;
            }
            throw new AppException(new String(chars, 0, index) + exception, exception);
        }
    }

    // Saves a stored value through the client unless it can be read with the key store.
    private void saveStoredUsername() throws AppException {
        final short first = (short) (RandomSource2.nextInt2() ^ 0x4261);
        final short second = (short) (RandomSource2.nextInt2() ^ 0x3a7f);
        final int[] chars = new int[8];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int code = reader.next();
            final CharCodec codec = CharCodec.forCode(code);
            // Here first + index is subtracted and second added back, so the net shift is second -
            // first - index.
            chars[index] = codec.encode(codec.decode(code) - (first + index) + second);
            index++;
        }
        // A missing entry gives null, and then the method does nothing.
        final String storedUsername = store.getString(new String(chars, 0, index), null);
        // A value that the key store can decrypt is left alone; only values that fail to decrypt
        // are handed to the client. The store entry is never removed here.
        if (storedUsername != null && !isValid(storedUsername)) {
            try {
                client.saveUsername(storedUsername);
            } catch (final ProtocolException exception) {
                final short key = (short) (SeedState.getKey() ^ 0x3277);
                final int[] messageChars = new int[25];
                final CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    final int code = messageReader.next();
                    final CharCodec codec = CharCodec.forCode(code);
                    // The key plus the position is added to each decoded code point.
                    messageChars[messageLength] = codec.encode(key + messageLength + codec.decode(code));
                    messageLength++;
                }
                throw new AppException(new String(messageChars, 0, messageLength) + exception, exception);
            }
        }
    }

    // Rebuilds the entries that carry an account so that they point at the given server URI.
    private String resolveUrl(final String userInfoBaseUrl, final URI configuredBaseUrl) throws AppException {
        // Starts as the input string itself, so the unchanged case returns that same instance.
        String result = userInfoBaseUrl;
        final JsonObject object;
        try {
            // Failure to parse the stored session is a checked AppException, which propagates out
            // of onOpen.
            object = jsonMapper.fromJson(userInfoBaseUrl, JsonObject.class);
        } catch (final IOException e) {
            final short key = (short) (RandomSource4.nextRandomInt() ^ 0xffffcdcd);
            final int[] chars = new int[41];
            final CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                final int code = reader.next();
                final CharCodec codec = CharCodec.forCode(code);
                chars[index] = codec.encode(codec.decode(code) - (key + key + key + index));
                index++;
            }
            throw new AppException(new String(chars, 0, index) + e, e);
        }
        // The replacement array is filled in the original order, with rebuilt entries and
        // untouched entries mixed as they were.
        final JsonArray array = new JsonArray();
        final short listFirst = (short) (RandomSource2.nextInt2() ^ 0x710c);
        final short listSecond = (short) (RandomSource2.nextInt2() ^ 0x1799);
        final int[] listKeyChars = new int[15];
        final CodePointReader listKeyReader = new CodePointReader("");
        int listKeyLength = 0;
        while (listKeyReader.hasNext()) {
            final int code = listKeyReader.next();
            final CharCodec codec = CharCodec.forCode(code);
            listKeyChars[listKeyLength] = codec.encode(listFirst + listKeyLength + codec.decode(code) - listSecond);
            listKeyLength++;
        }
        final String listKey = new String(listKeyChars, 0, listKeyLength);
        // If the list key is absent, the object is not touched and the input is returned.
        if (object.has(listKey)) {
            final JsonArray entries = object.getAsJsonArray(listKey);
            boolean changed = false;
            for (int entryIndex = 0; entryIndex < entries.size(); entryIndex++) {
                // Each element must be a JSON object; anything else fails this cast with
                // ClassCastException.
                final JsonObject entry = (JsonObject) entries.get(entryIndex);
                final short accountMask = (short) (PcgRandom.getInt() ^ 0x6ae);
                final int[] accountKeyChars = new int[8];
                final CodePointReader accountKeyReader = new CodePointReader("");
                int accountKeyLength = 0;
                while (accountKeyReader.hasNext()) {
                    final int code = accountKeyReader.next();
                    final CharCodec codec = CharCodec.forCode(code);
                    // Shift is VALUES[i] XOR (accountMask + position), since + binds before ^.
                    accountKeyChars[accountKeyLength] = codec.encode(codec.decode(code)
                            - (MaskTable.VALUES[accountKeyLength % MaskTable.VALUES.length] ^ accountMask + accountKeyLength));
                    accountKeyLength++;
                }
                final String accountKey = new String(accountKeyChars, 0, accountKeyLength);
                // Only entries holding the account key are rebuilt; each one must also hold the
                // name key, because its value is read with getAsString.
                if (entry.has(accountKey)) {
                    final short nameMask = (short) (EntropySource.computeIntValue() ^ 0xffff8c7f);
                    final int[] nameKeyChars = new int[2];
                    final CodePointReader nameKeyReader = new CodePointReader("");
                    int nameKeyLength = 0;
                    while (nameKeyReader.hasNext()) {
                        final int code = nameKeyReader.next();
                        final CharCodec codec = CharCodec.forCode(code);
                        nameKeyChars[nameKeyLength] = codec.encode(codec.decode(code) - (nameMask ^ nameKeyLength));
                        nameKeyLength++;
                    }
                    final String nameKey = new String(nameKeyChars, 0, nameKeyLength);
                    // The new Dependency keeps the entry's name and account identifier but takes
                    // its server from configuredBaseUrl; any other field of the old entry is
                    // dropped.
                    final Dependency dependency = Dependency.createFactory()
                            .withName(entry.get(nameKey).getAsString())
                            .withAccount(
                                    LocalAccount.newAccountImpl()
                                            .withIdentifier(entry.get(accountKey).getAsString())
                                            .withServer(UriServer.fromUri(configuredBaseUrl))
                                            .build())
                            .build();
                    // The Dependency is serialized and parsed again so that it can be added to the
                    // JsonArray as a JsonObject tree.
                    final String dependencyJson = jsonMapper.toJson(dependency);
                    try {
                        array.add(jsonMapper.fromJson(dependencyJson, JsonObject.class));
                        // Set for any rebuilt entry, even when its server already matched; the
                        // whole object is then reserialized, and its text may differ from the
                        // input in layout alone.
                        changed = true;
                    } catch (final IOException e) {
                        final short key = (short) (SeedSource.nextInt() ^ 0x4ae0);
                        final int[] chars = new int[47];
                        final CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            final int code = reader.next();
                            final CharCodec codec = CharCodec.forCode(code);
                            final int decoded = codec.decode(code);
                            // Shift is VALUES[i] XOR (2 * key + index), added to the decoded code
                            // point.
                            chars[index] = codec.encode((MaskTable.VALUES[index % MaskTable.VALUES.length]
                                    ^ key + key + index) + decoded);
                            index++;
                        }
                        throw new IllegalStateException(new String(chars, 0, index) + e, e);
                    }
                } else {
                    // Entries without the account key are carried over as-is, so a list with
                    // entries A (account) and B (none) becomes [A', B].
                    array.add(entry);
                }
            }
            if (changed) {
                // Replaces the old list in place on the parsed object before it is serialized.
                object.add(listKey, array);
                result = object.toString();
            }
        }
        return result;
    }

    // Moves a session kept under separate store entries into the client and clears those entries.
    private void logout() throws AppException {
        // Each of the three lookups returns null when its entry is absent.
        final String sessionKey = KeyDecoder.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x37b7));
        final String sessionJson = store.getString(sessionKey, null);
        final String userKey = NameDecoder.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x5798));
        final String deviceId = store.getString(userKey, null);
        final short deviceMask = (short) (SeedSource.nextInt() ^ 0x6c0c);
        final int[] deviceKeyChars = new int[22];
        final CodePointReader deviceKeyReader = new CodePointReader("");
        int deviceKeyLength = 0;
        while (deviceKeyReader.hasNext()) {
            final int code = deviceKeyReader.next();
            final CharCodec codec = CharCodec.forCode(code);
            deviceKeyChars[deviceKeyLength] = codec.encode(codec.decode(code) - (deviceMask + deviceKeyLength));
            deviceKeyLength++;
        }
        final String deviceKey = new String(deviceKeyChars, 0, deviceKeyLength);
        final String device = store.getString(deviceKey, null);
        // All three entries must exist; the base URL entry read below is not checked and may be
        // null when it goes into withBaseUrl.
        if (sessionJson != null && deviceId != null && device != null) {
            final short first = (short) (EntropySource.computeIntValue() ^ 0xffffffc9);
            final short second = (short) (EntropySource.computeIntValue() ^ 0xffff9658);
            final int[] baseUrlKeyChars = new int[30];
            final CodePointReader baseUrlKeyReader = new CodePointReader("");
            int baseUrlKeyLength = 0;
            while (baseUrlKeyReader.hasNext()) {
                final int code = baseUrlKeyReader.next();
                final CharCodec codec = CharCodec.forCode(code);
                // Shift is (position * second) XOR first, added to the decoded code point.
                baseUrlKeyChars[baseUrlKeyLength] = codec.encode((baseUrlKeyLength * second ^ first) + codec.decode(code));
                baseUrlKeyLength++;
            }
            final String baseUrlKey = new String(baseUrlKeyChars, 0, baseUrlKeyLength);
            final String baseUrl = store.getString(baseUrlKey, null);

            // A single dependency is built from the legacy device id and name, with the configured
            // base URL as its server.
            final OperationTarget session = OperationTarget.defaultInstance()
                    .withSession(sessionJson)
                    .withBaseUrl(baseUrl)
                    .withDependencies(Collections.singleton(
                            Dependency.createFactory()
                                    .withAccount(
                                            LocalAccount.newAccountImpl()
                                                    .withIdentifier(deviceId)
                                                    .withServer(UriServer.fromUri(configuration.baseUrl()))
                                                    .build())
                                    .withName(device)
                                    .build()))
                    .build();

            try {
                // If storing fails, the method throws before any removal, so the legacy entries
                // stay and the move runs again on the next call.
                client.storeSession(session);
            } catch (final ProtocolException exception) {
                throw new AppException(ReflectiveLoader2.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffc16a), (short) (EntropySource.computeIntValue() ^ 0xffff9afd)) + exception, exception);
            }

            // All four keys are removed, including the base URL key even when its value was null.
            store.remove(sessionKey);
            store.remove(userKey);
            store.remove(deviceKey);
            store.remove(baseUrlKey);
        }
    }

    // Dispatches an operation by its numeric id.
    public Object invoke(int methodId, Object... args) {
        try {
            // The id is reduced modulo a value from MersenneTwister XORed with a constant. A zero
            // divisor raises ArithmeticException, which the catch below rethrows. A negative
            // methodId gives a negative remainder, which matches no case.
            switch (methodId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 3:
                    // Only cases 3 and 6 return a result; every other matched id and the default
                    // fall through to return null.
                    return isValid((String) args[0]);
                case 4:
                    saveStoredUsername();
                    break;
                case 5:
                    logout();
                    break;
                case 6:
                    return resolveUrl((String) args[0], (URI) args[1]);
                case 7:
                    setBaseUrl((String) args[0]);
                    break;
                case 2381:
                    onOpen();
                    break;
                case 2382:
                    onMessage((String) args[0]);
                    break;
                case 2477:
                    onClose();
                    break;
                default:
                    break;
            }
            return null;
        } catch (Throwable throwable) {
            // Any Throwable, checked AppException included, leaves through rethrow unwrapped; the
            // throw keyword is there only to satisfy the compiler.
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
