package app.auth;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class SessionManager {
    private static String logTag = "";
    private final Context context;
    private final TaskDispatcher scopeGuard;
    private final KeyStoreCipher sessionCodec;
    private final JsonStorage sessionSerializer;
    private final LabelService secureStore;
    private OperationTarget session;
    private String username;
    private String deviceId;
    public static final String emptyValue;
    static final String defaultValue;

    static {
        short k = (short) (RandomSource2.nextInt2() ^ 0x72c4);
        int[] decoded = new int[22];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.of(c);
            decoded[i] = codec.encode(k + k + k + i + codec.decode(c));
            i++;
        }
        logTag = new String(decoded, 0, i);
        defaultValue = ZipScanner.decodeLabel("", (short) (MersenneTwister.nextInt() ^ 0xffff96bc));
        emptyValue = SecurityChecks2.decode("", (short) (SeedState.getKey() ^ 0xa4c));
    }

    @Inject
    public SessionManager(LabelService labelService, KeyStoreCipher keyStoreCipher, JsonStorage jsonStorage, TaskDispatcher taskDispatcher, Context context) {
        this.secureStore = labelService;
        this.sessionCodec = keyStoreCipher;
        this.sessionSerializer = jsonStorage;
        this.scopeGuard = taskDispatcher;
        this.context = context;
    }

    // Each public method passes an id that selects its case here.
    private Object dispatch(int id, Object... args) {
        try {
            switch (id % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
                case 1:
                    synchronized (SessionManager.this) {
                        scopeGuard.scheduleTask(StaticMethodInvoker2.class);
                        session = null;
                        username = null;
                        secureStore.clear2();
                        return null;
                    }
                case 2:
                    synchronized (SessionManager.this) {
                        scopeGuard.scheduleTask(ReflectiveInvoker5.class);
                        if (session == null) {
                            Optional<String> storedSession = findStoredSession();
                            if (!storedSession.isPresent()) {
                                return Optional.<OperationTarget>empty();
                            }
                            try {
                                session = sessionSerializer.fromJson2(storedSession.get(), OperationTarget.class);
                            } catch (IOException e) {
                                throw new IllegalStateException(e);
                            }
                            {
                                short k = (short) (EntropySource.computeIntValue() ^ 0xffff9453);
                                short l = (short) (EntropySource.computeIntValue() ^ 0xffff9a01);
                                int[] decoded = new int[20];
                                CodePointIterator iterator = new CodePointIterator("");
                                int i = 0;
                                while (iterator.hasNext()) {
                                    int c = iterator.next();
                                    CharCodec codec = CharCodec.of(c);
                                    int value = codec.decode(c);
                                    decoded[i] = codec.encode((KeyTable.keys[i % KeyTable.keys.length] ^ k + k + i * l) + value);
                                    i++;
                                }
                                DebugLog.trace(logTag, new StringBuilder().append(new String(decoded, 0, i)).append(session).toString());
                            }
                        }
                        return Optional.of(session);
                    }
                case 3:
                    synchronized (SessionManager.this) {
                        scopeGuard.scheduleTask(ReflectiveInvoker5.class);
                        if (!secureStore.contains(SecurityChecks.decodeStringWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xB60), (short) (RandomSource2.nextInt2() ^ 0x2081)))) {
                            DebugLog.trace(logTag, ObfuscatedStrings.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffcadf)));
                            return Optional.<String>empty();
                        } else {
                            String encryptedSession = secureStore.getString(DeviceChecks.decode("", (short) (RandomSource2.nextInt2() ^ 0x501a)), null);
                            try {
                                String sessionJson = this.sessionCodec.decryptToString(encryptedSession, SdkInitializer.decodeString("", (short) (RandomSource.nextInt() ^ 0x3343)));
                                return Optional.of(sessionJson);
                            } catch (ProtocolException e) {
                                throw new IllegalStateException(DeviceIntegrityChecks.decode("", (short) (RandomSource.nextInt() ^ 0x2991)) + e, e);
                            }
                        }
                    }
                case 4: {
                    StringBuilder builder = (new StringBuilder());
                    ContentResolver resolver = this.context.getContentResolver();
                    short k = (short) (RandomSource2.nextInt2() ^ 0x31ea);
                    short l = (short) (RandomSource2.nextInt2() ^ 0x417e);
                    int[] decoded = new int[10];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i = 0;
                    while (iterator.hasNext()) {
                        int c = iterator.next();
                        CharCodec codec = CharCodec.of(c);
                        decoded[i] = codec.encode(codec.decode(c) - (k + i) - l);
                        i++;
                    }
                    String secureSetting = Settings.Secure.getString(resolver, new String(decoded, 0, i));
                    return UUID.nameUUIDFromBytes(builder.append(secureSetting).append(this.context.getPackageName()).toString().getBytes(StandardCharsets.UTF_8)).toString();
                }
                case 5:
                    synchronized (SessionManager.this) {
                        String storedSession = null;
                        if (username != null) {
                            short k = (short) (SeedState.getKey() ^ 0x2b48);
                            int[] decoded = new int[11];
                            CodePointIterator iterator = new CodePointIterator("");
                            int i = 0;
                            while (iterator.hasNext()) {
                                int c = iterator.next();
                                CharCodec codec = CharCodec.of(c);
                                decoded[i] = codec.encode(codec.decode(c) - (k + k + i));
                                i++;
                            }
                            DebugLog.trace(logTag, new StringBuilder().append(new String(decoded, 0, i)).append(username).toString());
                        } else if (secureStore.contains(EnvironmentProbe.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x5a80), (short) (RandomSource3.nextInt3() ^ 0x164)))) {
                            short k = (short) (RandomSource4.nextRandomInt() ^ 0xfffff511);
                            short l = (short) (RandomSource4.nextRandomInt() ^ 0xffffc984);
                            int[] keyChars = new int[8];
                            CodePointIterator keyIterator = new CodePointIterator("");
                            int i = 0;
                            while (keyIterator.hasNext()) {
                                int c = keyIterator.next();
                                CharCodec codec = CharCodec.of(c);
                                keyChars[i] = codec.encode(codec.decode(c) - (i * l ^ k));
                                i++;
                            }
                            storedSession = sessionCodec.decryptToString(secureStore.getString(new String(keyChars, 0, i), null), SecurityChecks2.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x7771), (short) (RandomSource2.nextInt2() ^ 0x7ea8)));
                            username = storedSession;
                            short m = (short) (RandomSource3.nextInt3() ^ 0x2b38);
                            int[] labelChars = new int[11];
                            CodePointIterator labelIterator = new CodePointIterator("");
                            int j = 0;
                            while (labelIterator.hasNext()) {
                                int c = labelIterator.next();
                                CharCodec codec = CharCodec.of(c);
                                labelChars[j] = codec.encode(m + m + j + codec.decode(c));
                                j++;
                            }
                            DebugLog.trace(SessionManager.logTag, new StringBuilder().append(new String(labelChars, 0, j)).append(username).toString());
                        } else {
                            saveUsername(computeDeviceId());
                        }
                        return username;
                    }
                case 6: {
                    String aString = (String) args[0];
                    synchronized (SessionManager.this) {
                        return getUsername().equals(aString);
                    }
                }
                case 7:
                    synchronized (SessionManager.this) {
                        scopeGuard.scheduleTask(StaticMethodInvoker2.class);
                        session = null;
                        secureStore.remove(DeviceIntegrityChecks.decodeWith("", (short) (EntropySource.computeIntValue() ^ 0xffffcc8d), (short) (EntropySource.computeIntValue() ^ 0xffffb06c)));
                        resetSession();
                        return null;
                    }
                case 8: {
                    String aString = (String) args[0];
                    synchronized (SessionManager.this) {
                        OperationTarget operationTarget = getSession().orElse(null);
                        if (operationTarget != null) {
                            Set<Dependency> referencingTargets = new LinkedHashSet<>();
                            for (final Dependency reference : operationTarget.getDependencies()) {
                                if (!reference.username().equals(aString)) {
                                    referencingTargets.add(reference);
                                }
                            }
                            if (referencingTargets.isEmpty()) {
                                removeSession();
                            } else if (!operationTarget.getDependencies().equals(referencingTargets)) {
                                storeSession(operationTarget.getSource().withDependencies(referencingTargets).build());
                            }
                        }
                    }
                    return null;
                }
                case 9:
                    synchronized (SessionManager.this) {
                        short k = (short) (MersenneTwister.nextInt() ^ 0xffffe30a);
                        int[] keyChars = new int[21];
                        CodePointIterator keyIterator = new CodePointIterator("");
                        int i = 0;
                        while (keyIterator.hasNext()) {
                            int c = keyIterator.next();
                            CharCodec codec = CharCodec.of(c);
                            keyChars[i] = codec.encode(k + i + codec.decode(c));
                            i++;
                        }
                        if (!secureStore.contains(new String(keyChars, 0, i)) && isAccountOwner(loadStoredUsername())) {
                            username = null;
                            short l = (short) (SeedState.getKey() ^ 0x2895);
                            int[] removedKeyChars = new int[8];
                            CodePointIterator removedKeyIterator = new CodePointIterator("");
                            int j = 0;
                            while (removedKeyIterator.hasNext()) {
                                int c = removedKeyIterator.next();
                                CharCodec codec = CharCodec.of(c);
                                removedKeyChars[j] = codec.encode(l + l + l + j + codec.decode(c));
                                j++;
                            }
                            secureStore.remove(new String(removedKeyChars, 0, j));
                        }
                        return null;
                    }
                case 10: {
                    String aString = (String) args[0];
                    synchronized (SessionManager.this) {
                        String key = ZipScanner.decodeLabel("", (short) (EntropySource.computeIntValue() ^ 0xffffd499));
                        short k = (short) (EntropySource.computeIntValue() ^ 0xffffca21);
                        int[] decoded = new int[8];
                        CodePointIterator iterator = new CodePointIterator("");
                        int i = 0;
                        while (iterator.hasNext()) {
                            int c = iterator.next();
                            CharCodec codec = CharCodec.of(c);
                            decoded[i] = codec.encode(codec.decode(c) - (k + i));
                            i++;
                        }
                        secureStore.putString2(key, sessionCodec.encryptToString(aString, new String(decoded, 0, i)));
                        username = aString;
                        return null;
                    }
                }
                case 11: {
                    OperationTarget operationTarget = (OperationTarget) args[0];
                    synchronized (SessionManager.this) {
                        scopeGuard.scheduleTask(Bootstrapper.class);
                        String key = Diagnostics2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffe2ed), (short) (RandomSource4.nextRandomInt() ^ 0xffffbc89));
                        String serialized = sessionSerializer.serialize(operationTarget);
                        short k = (short) (EntropySource.computeIntValue() ^ 0xffffd09a);
                        short l = (short) (EntropySource.computeIntValue() ^ 0xffffb8b6);
                        int[] decoded = new int[21];
                        CodePointIterator iterator = new CodePointIterator("");
                        int i = 0;
                        while (iterator.hasNext()) {
                            int c = iterator.next();
                            CharCodec codec = CharCodec.of(c);
                            int value = codec.decode(c);
                            decoded[i] = codec.encode((KeyTable.keys[i % KeyTable.keys.length] ^ k + k + i * l) + value);
                            i++;
                        }
                        secureStore.putString2(key, sessionCodec.encryptToString(serialized, new String(decoded, 0, i)));
                        session = operationTarget;
                    }
                    return null;
                }
                case 14:
                    if (deviceId == null) {
                        deviceId = UUID.nameUUIDFromBytes((Diagnostics2.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x5968), (short) (RandomSource2.nextInt2() ^ 0x6869)) + this.context.getPackageName()).getBytes(StandardCharsets.UTF_8)).toString();
                    }
                    return deviceId;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private String getUsername() {
        return (String) dispatch(37529);
    }

    public synchronized void removeSession() throws ProtocolException {
        dispatch(222596);
    }

    public synchronized void saveUsername(String aString) throws ProtocolException {
        dispatch(130062, aString);
    }

    public synchronized void updateUsername(String aString) throws ProtocolException {
        dispatch(117555, aString);
    }

    public synchronized void resetSession() throws ProtocolException {
        dispatch(197588);
    }

    public synchronized Optional<String> findStoredSession() {
        return (Optional<String>) dispatch(20011);
    }

    public synchronized void clearSession() {
        dispatch(152562);
    }

    public String computeDeviceId() {
        return (String) dispatch(222593);
    }

    public synchronized Optional<OperationTarget> getSession() {
        return (Optional<OperationTarget>) dispatch(57525);
    }

    public Object dispatch2(int n, Object... args) {
        return dispatch(n, args);
    }

    public synchronized void storeSession(OperationTarget operationTarget) throws ProtocolException {
        dispatch(35025, operationTarget);
    }

    public synchronized boolean isAccountOwner(String aString) {
        return (Boolean) dispatch(210090, aString);
    }

    public synchronized String loadStoredUsername() throws ProtocolException {
        return (String) dispatch(155067);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void removeUser(String username) throws ProtocolException {
        updateUsername(username);
    }
    public String getSessionToken() throws ProtocolException {
        return loadStoredUsername();
    }
    public void clear() {
        clearSession();
    }
    public void addOperation(OperationTarget operationTarget) throws ProtocolException {
        storeSession(operationTarget);
    }
    public void store(OperationTarget operationTarget) throws ProtocolException {
        storeSession(operationTarget);
    }
}
