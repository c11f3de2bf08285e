package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import okio.ByteString;

@MobileAuthenticationClientScoped
public class SecureSessionStore implements SessionListener {

    private static String logTag;
    private static final String reservedText;
    private static final String reservedLabel;
    static final String sharedText;
    static final String sharedLabel;
    private static final String spareText;
    private static final String spareLabel;

    private final SecureValueStore tokenStore;
    private final PreferenceStore keyValueStore;
    private final PrivateKeyCipher cryptoEngine;
    private final JsonStorage jsonConverter;

    static {
        logTag = RotatedStrings.decode("", (short) (RouteMask.value() ^ 0xffff8a03),
                (short) (RouteMask.value() ^ 0xffffdd67));
        reservedText = ShiftedStrings.decode("", (short) (StoreMask.value() ^ 0x4406),
                (short) (StoreMask.value() ^ 0x7719));
        reservedLabel = MixedStrings.decodePair("", (short) (TraceMask.value() ^ 0xffffce1e),
                (short) (TraceMask.value() ^ 0xffffb9c9));
        short textSeed = (short) (RouteMask.value() ^ 0xffff9f66);
        int[] textCodes = new int[16];
        CodePointReader textReader = new CodePointReader("");
        int textLength = 0;
        while (textReader.hasNext()) {
            int codePoint = textReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            textCodes[textLength] = codec.fromValue(codec.toValue(codePoint)
                    - (KeyTable.KEY[textLength % KeyTable.KEY.length] ^ textSeed + textLength));
            textLength++;
        }
        sharedText = new String(textCodes, 0, textLength);
        short labelSeed = (short) (TraceMask.value() ^ 0xffffe57f);
        int[] labelCodes = new int[10];
        CodePointReader labelReader = new CodePointReader("");
        int labelLength = 0;
        while (labelReader.hasNext()) {
            int codePoint = labelReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            labelCodes[labelLength] = codec.fromValue(codec.toValue(codePoint) - (labelSeed ^ labelLength));
            labelLength++;
        }
        sharedLabel = new String(labelCodes, 0, labelLength);
        spareText = SteppedStrings.decode("", (short) (StoreMask.value() ^ 0x6e34));
        spareLabel = OffsetStrings.decode("", (short) (StoreMask.value() ^ 0x33c6));
    }

    @Inject
    public SecureSessionStore(SecureValueStore tStore, ScopedLabelProvider kvStore, PrivateKeyCipher cEngine, JsonStorage jConverter) {
        tokenStore = tStore;
        keyValueStore = kvStore;
        cryptoEngine = cEngine;
        jsonConverter = jConverter;
    }

    // Runs the member that belongs to the given operation id; unknown ids yield null.
    @SuppressWarnings("unchecked")
    public Object dispatch(int operation, Object... args) {
        try {
            switch (operation % (RouteMask.value() ^ 0xf15ead13)) {
                case 7:
                    return putEntry((String) args[0], (String) args[1]);
                case 8:
                    return saveValue((String) args[0]);
                case 9:
                    return saveSecret((String) args[0]);
                case 12:
                    migrateValue((String) args[0], (String) args[1], (String) args[2],
                            (ThrowingFunction<String, Void, ProtocolException>) args[3]);
                    return null;
                case 13:
                    return transformValue((String) args[0], (String) args[1], (String) args[2]);
                case 14:
                    return readToken((String) args[0]);
                case 15:
                    return readSession((String) args[0]);
                case 16:
                    importState((String) args[0]);
                    return null;
                case 17:
                    importToken((String) args[0]);
                    return null;
                case 18:
                    importSession((String) args[0]);
                    return null;
                case 2381:
                    onOpen();
                    return null;
                case 2382:
                    onMessage((String) args[0]);
                    return null;
                case 2477:
                    onClose();
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Static counterpart of dispatch for the class-level operations.
    public static Object dispatchStatic(int operation, Object... args) {
        try {
            switch (operation % (RouteMask.value() ^ 0xf15ead13)) {
                case 1:
                case 10:
                    return encryptTokenStatic((Descriptor2) args[0], (byte[]) args[1]);
                case 2:
                    return ((SecureSessionStore) args[0]).saveSecret((String) args[1]);
                case 3:
                    return ((SecureSessionStore) args[0]).saveValue((String) args[1]);
                case 4:
                case 11:
                    return decodeUtf8((byte[]) args[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Adds the value under a fixed key to the stored JSON map and renames a legacy key if present.
    private String putEntry(String json, String value) {
        Map map;
        try {
            Map parsed = jsonConverter.fromJson2(json, Map.class);
            map = new HashMap<>(parsed);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        short keySeed = (short) (RouteMask.value() ^ 0xffff8455);
        short keyShift = (short) (RouteMask.value() ^ 0xffff8e0b);
        int[] keyCodes = new int[8];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            keyCodes[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keySeed + keyLength) - keyShift);
            keyLength++;
        }
        map.put(new String(keyCodes, 0, keyLength), value);
        String legacyKey = SeededStrings.decode("", (short) (AliasMask.value() ^ 0xffffd1a2));
        if (map.containsKey(legacyKey)) {
            short renameSeed = (short) (LookupMask.value() ^ 0x357f);
            short renameStep = (short) (LookupMask.value() ^ 0x1e49);
            int[] renameCodes = new int[11];
            CodePointReader renameReader = new CodePointReader("");
            int renameLength = 0;
            while (renameReader.hasNext()) {
                int codePoint = renameReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                renameCodes[renameLength] = codec.fromValue(codec.toValue(codePoint)
                        - (KeyTable.KEY[renameLength % KeyTable.KEY.length] ^ renameLength * renameStep + renameSeed));
                renameLength++;
            }
            map.put(new String(renameCodes, 0, renameLength), map.get(legacyKey));
            map.remove(legacyKey);
        }
        return jsonConverter.serialize(map);
    }

    private Void saveValue(String value) throws ProtocolException {
        String tag = logTag;
        Object[] logArgs = new Object[0];
        short messageSeed = (short) (TraceMask.value() ^ 0xffffb98b);
        short messageStep = (short) (TraceMask.value() ^ 0xffffba04);
        int[] messageCodes = new int[40];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            messageCodes[messageLength] = codec.fromValue(codec.toValue(codePoint)
                    - (messageLength * messageStep ^ messageSeed));
            messageLength++;
        }
        DebugLog.trace(tag, new String(messageCodes, 0, messageLength), logArgs);
        tokenStore.updateValue(value);
        return null;
    }

    private Void saveSecret(String secret) throws ProtocolException {
        String tag = logTag;
        Object[] logArgs = new Object[0];
        short messageSeed = (short) (LookupMask.value() ^ 0x3dbe);
        short messageShift = (short) (LookupMask.value() ^ 0x3362);
        int[] messageCodes = new int[49];
        CodePointReader messageReader = new CodePointReader("");
        int messageLength = 0;
        while (messageReader.hasNext()) {
            int codePoint = messageReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            messageCodes[messageLength] = codec.fromValue(messageSeed + messageLength
                    + codec.toValue(codePoint) + messageShift);
            messageLength++;
        }
        DebugLog.trace(tag, new String(messageCodes, 0, messageLength), logArgs);
        tokenStore.updateSecret(secret);
        return null;
    }

    public static Void saveSecretFor(SecureSessionStore store, String secret) {
        return (Void) dispatchStatic(52523, store, secret);
    }

    public static Void saveValueFor(SecureSessionStore store, String value) {
        return (Void) dispatchStatic(87538, store, value);
    }

    public static Descriptor2 encryptPayload(Descriptor2 payload, byte[] encryptionIV) {
        return encryptTokenStatic(payload, encryptionIV);
    }

    static Descriptor2 encryptTokenStatic(Descriptor2 descriptor, byte[] bytes) throws RuntimeException {
        return descriptor.toBuilder().setOwner(ByteString.of(bytes).base64()).build();
    }

    public static String toUtf8String(byte[] bytes) {
        return decodeUtf8(bytes);
    }

    private static String decodeUtf8(byte[] bytes) throws RuntimeException {
        return ByteString.of(bytes).utf8();
    }

    // Renames the attribute in the stored JSON and hands the result to the callback when it changed.
    private void migrateValue(String json, String from, String to, ThrowingFunction<String, Void, ProtocolException> callback) throws AppException {
        String migrated = transformValue(json, from, to);
        if (!migrated.equals(json)) {
            try {
                callback.apply(migrated);
            } catch (ProtocolException e) {
                String message = IndexedStrings.decode("", (short) (FailureMask.value() ^ 0x69b2)) + e;
                throw new AppException(message, e);
            }
        }
    }

    private String transformValue(String attributeName, String key, String currentName) throws AppException {
        JsonArray array;
        boolean changed;
        try {
            array = jsonConverter.fromJson2(attributeName, JsonArray.class);
            changed = false;
        } catch (IOException e) {
            String message = OffsetStrings.decodePair("", (short) (ParseMask.value() ^ 0xefb),
                    (short) (ParseMask.value() ^ 0x78c5)) + attributeName
                    + MixedStrings.decode("", (short) (ImportMask.value() ^ 0x69b4)) + e;
            throw new AppException(message, e);
        }
        for (int index = 0; index < array.size(); index++) {
            JsonObject object = (JsonObject) array.get(index);
            if (object.has(key)) {
                object.addProperty(currentName, object.get(key).getAsString());
                object.remove(key);
                changed = true;
            }
        }
        if (changed) {
            return array.toString();
        }
        return attributeName;
    }

    private Descriptor2 readToken(String key) throws ProtocolException, IOException {
        short aliasSeed = (short) (ParseMask.value() ^ 0x1b52);
        int[] aliasCodes = new int[10];
        CodePointReader aliasReader = new CodePointReader("");
        int aliasLength = 0;
        while (aliasReader.hasNext()) {
            int codePoint = aliasReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            aliasCodes[aliasLength] = codec.fromValue(aliasSeed + aliasSeed + aliasSeed + aliasLength
                    + codec.toValue(codePoint));
            aliasLength++;
        }
        String alias = new String(aliasCodes, 0, aliasLength);
        String json = putEntry(keyValueStore.getString(alias, null), key);
        Descriptor2 cryptoDesc = jsonConverter.fromJson2(json, Descriptor2.class);
        byte[] encryptionIV = ByteString.decodeBase64(cryptoDesc.getVersion()).toByteArray();
        return cryptoEngine.decryptWith(encryptionIV, alias, new DescriptorDecryptionMapper(cryptoDesc));
    }

    private SessionState2 readSession(String key) {
        String alias = FoldedStrings.decode("", (short) (AliasMask.value() ^ 0xffffd5f8));
        ByteString encoded = ByteString.decodeBase64(keyValueStore.getString(alias, null));
        Objects.requireNonNull(encoded);
        byte[] encryptionIV = encoded.toByteArray();
        try {
            String serializedSession = putEntry(cryptoEngine.decryptWith(encryptionIV, alias, new Utf8DecryptionMapper()), key);
            return jsonConverter.fromJson2(serializedSession, SessionState2.class);
        } catch (ProtocolException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void importState(String data) throws AppException {
        try {
            importToken(data);
            importSession(data);
        } catch (IOException | ProtocolException e) {
            StringBuilder builder = new StringBuilder();
            short messageSeed = (short) (ImportMask.value() ^ 0x6dd6);
            int[] messageCodes = new int[42];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                messageCodes[messageLength] = codec.fromValue(codec.toValue(codePoint) - (messageSeed + messageLength));
                messageLength++;
            }
            String message = builder.append(new String(messageCodes, 0, messageLength)).append(e).toString();
            throw new AppException(message, e);
        }
    }

    private void importToken(String data) throws ProtocolException, IOException {
        short keySeed = (short) (StoreMask.value() ^ 0x586e);
        short keyStep = (short) (StoreMask.value() ^ 0x45ed);
        int[] keyCodes = new int[10];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            keyCodes[keyLength] = codec.fromValue((keyLength * keyStep ^ keySeed) + codec.toValue(codePoint));
            keyLength++;
        }
        if (keyValueStore.contains(new String(keyCodes, 0, keyLength))) {
            Descriptor2 cryptoDesc = readToken(data);
            tokenStore.addEntry(cryptoDesc);
        }
    }

    private void importSession(String data) throws ProtocolException {
        short keySeed = (short) (LookupMask.value() ^ 0x16b5);
        short keyStep = (short) (LookupMask.value() ^ 0x5fb4);
        int[] keyCodes = new int[16];
        CodePointReader keyReader = new CodePointReader("");
        int keyLength = 0;
        while (keyReader.hasNext()) {
            int codePoint = keyReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            keyCodes[keyLength] = codec.fromValue((KeyTable.KEY[keyLength % KeyTable.KEY.length]
                    ^ keySeed + keySeed + keyLength * keyStep) + value);
            keyLength++;
        }
        if (keyValueStore.contains(new String(keyCodes, 0, keyLength))) {
            SessionState2 sessionState = readSession(data);
            tokenStore.storeSessionState(sessionState);
        }
    }

    @Override
    public void onOpen() { }

    @Override
    public void onMessage(String message) throws AppException {
        if (message != null) {
            importState(message);
        }
        short aliasSeed = (short) (AliasMask.value() ^ 0xfffff245);
        short aliasShift = (short) (AliasMask.value() ^ 0xffff97a0);
        int[] aliasCodes = new int[10];
        CodePointReader aliasReader = new CodePointReader("");
        int aliasLength = 0;
        while (aliasReader.hasNext()) {
            int codePoint = aliasReader.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            aliasCodes[aliasLength] = codec.fromValue(aliasSeed + aliasLength + codec.toValue(codePoint) - aliasShift);
            aliasLength++;
        }
        String primaryAlias = new String(aliasCodes, 0, aliasLength);
        keyValueStore.remove(primaryAlias);
        String secondaryAlias = ChainedStrings.decode("", (short) (StoreMask.value() ^ 0x1e01));
        keyValueStore.remove(secondaryAlias);
        try {
            cryptoEngine.deleteKey(primaryAlias);
            cryptoEngine.deleteKey(secondaryAlias);
        } catch (ProtocolException e) {
            String errorMessage = KeyedStrings.decode("", (short) (FailureMask.value() ^ 0x2e57)) + e;
            throw new AppException(errorMessage, e);
        }
    }

    @Override
    public void onClose() throws AppException {
        Optional<String> secret;
        try {
            secret = tokenStore.loadSecret();
        } catch (ProtocolException e) {
            StringBuilder builder = new StringBuilder();
            short messageSeed = (short) (TraceMask.value() ^ 0xffff8662);
            short messageStep = (short) (TraceMask.value() ^ 0xffffdea5);
            int[] messageCodes = new int[47];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                messageCodes[messageLength] = codec.fromValue(codec.toValue(codePoint)
                        - (messageLength * messageStep ^ messageSeed));
                messageLength++;
            }
            String message = builder.append(new String(messageCodes, 0, messageLength)).append(e).toString();
            throw new AppException(message, e);
        }
        if (secret.isPresent()) {
            String value = secret.get();
            TokenResolver callback = new TokenResolver(this);
            short keySeed = (short) (LookupMask.value() ^ 0x6d44);
            int[] keyCodes = new int[8];
            CodePointReader keyReader = new CodePointReader("");
            int keyLength = 0;
            while (keyReader.hasNext()) {
                int codePoint = keyReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int codeValue = codec.toValue(codePoint);
                keyCodes[keyLength] = codec.fromValue((KeyTable.KEY[keyLength % KeyTable.KEY.length]
                        ^ keySeed + keySeed + keyLength) + codeValue);
                keyLength++;
            }
            migrateValue(value, new String(keyCodes, 0, keyLength),
                    OffsetStrings.decode("", (short) (AliasMask.value() ^ 0xffffe9f2)),
                    callback);
        }
        Optional<String> storedValue;
        try {
            storedValue = tokenStore.loadValue();
        } catch (ProtocolException e) {
            StringBuilder builder = new StringBuilder();
            short messageSeed = (short) (ImportMask.value() ^ 0x32de);
            short messageStep = (short) (ImportMask.value() ^ 0x47af);
            int[] messageCodes = new int[56];
            CodePointReader messageReader = new CodePointReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                messageCodes[messageLength] = codec.fromValue(codec.toValue(codePoint)
                        - (KeyTable.KEY[messageLength % KeyTable.KEY.length] ^ messageLength * messageStep + messageSeed));
                messageLength++;
            }
            String message = builder.append(new String(messageCodes, 0, messageLength)).append(e).toString();
            throw new AppException(message, e);
        }
        if (storedValue.isPresent()) {
            String value = storedValue.get();
            ValueAdapter callback = new ValueAdapter(this);
            short fromSeed = (short) (RouteMask.value() ^ 0xfffffd08);
            short fromShift = (short) (RouteMask.value() ^ 0xffffa326);
            int[] fromCodes = new int[17];
            CodePointReader fromReader = new CodePointReader("");
            int fromLength = 0;
            while (fromReader.hasNext()) {
                int codePoint = fromReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                fromCodes[fromLength] = codec.fromValue(codec.toValue(codePoint) - (fromSeed + fromLength) - fromShift);
                fromLength++;
            }
            String from = new String(fromCodes, 0, fromLength);
            short toSeed = (short) (FailureMask.value() ^ 0x1a02);
            int[] toCodes = new int[17];
            CodePointReader toReader = new CodePointReader("");
            int toLength = 0;
            while (toReader.hasNext()) {
                int codePoint = toReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                toCodes[toLength] = codec.fromValue(codec.toValue(codePoint) - (toSeed + toSeed + toLength));
                toLength++;
            }
            migrateValue(value, from, new String(toCodes, 0, toLength), callback);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static Object flushEntryStatic(SecureSessionStore p0, String p1) {
        return saveSecretFor(p0, p1);
    }
    public static Object encodeBase64(byte[] p0) {
        return null;
    }
    public static Object process(SecureSessionStore p0, String p1) {
        return saveValueFor(p0, p1);
    }
}
