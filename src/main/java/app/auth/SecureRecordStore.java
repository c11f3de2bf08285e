package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

public abstract class SecureRecordStore {
    private static String logTag = "";
    protected final PreferenceStore storage;
    protected final KeyStoreCipher cipher;
    public final String ownerId;
    public final String storageKey;
    private final JsonStorage serializer;
    private Set<String> cachedKeys;

    static {
        // Decode the log tag from its obfuscated form
        final short seed = (short) (MersenneTwister.nextInt() ^ 0xffffd699);
        final int[] chars = new int[25];
        final CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            final int code = reader.nextCodePoint();
            final SymbolKind kind = SymbolKind.forCode(code);
            chars[index] = kind.mapValue(seed + index + kind.valueOffset(code));
            index++;
        }
        logTag = new String(chars, 0, index);
    }

    protected SecureRecordStore(final PreferenceStore storage, final KeyStoreCipher cipher, final JsonStorage serializer, final String ownerId, final String storageKey) {
        this.storage = storage;
        this.cipher = cipher;
        this.serializer = serializer;
        this.ownerId = ownerId;
        this.storageKey = storageKey;
    }

    private void deleteStorageEntry(final String keyName) throws ProtocolException {
        this.dispatchOperation(230113, keyName);
    }

    private void putEntry(final String keyName, final Descriptor2 data) throws ProtocolException {
        this.dispatchOperation(155080, keyName, data);
    }

    public static Object sortedKeyNames(final int operationCode, final Object... args) {
        int op = operationCode % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (op != 23) {
            return null;
        }
        final Set descriptors = (Set)args[0];
        final TreeSet<String> out = new TreeSet<String>();
        final Iterator<Descriptor2> iterator = descriptors.iterator();
        while (iterator.hasNext()) {
            final Descriptor2 entry = iterator.next();
            final String name = entry.describe();
            out.add(name);
        }
        return out;
    }

    private void evictEntry(final String key) {
        this.dispatchOperation(60040, key);
    }

    // Selects the operation by operationCode modulo the runtime key
    private Object dispatchOperation(final int operationCode, final Object... args) {
        try {
            int r = operationCode % (MersenneTwister.nextInt() ^ 0xf15ead13);
            Object result = null;
            switch (r) {
                case 5: {
                    final String targetKey = (String)args[0];
                    synchronized (this) {
                        this.evictEntry(targetKey);
                        this.notifyChanged(targetKey);
                        break;
                    }
                }
                case 6: {
                    final String sessionToken = (String)args[0];
                    synchronized (this) {
                        final Set<SessionState2> oldRecords = this.loadRecords();
                        final Set<SessionState2> modified = new LinkedHashSet<SessionState2>(oldRecords);
                        final Iterator<SessionState2> iterator = modified.iterator();
                        while (iterator.hasNext()) {
                            final SessionState2 state = iterator.next();
                            if (state.getToken().equals(sessionToken)) {
                                iterator.remove();
                            }
                        }
                        if (modified.isEmpty()) {
                            this.storage.remove(this.storageKey);
                        }
                        else if (!oldRecords.equals(modified)) {
                            try {
                                this.storage.putString2(this.storageKey, this.cipher.encryptToString(this.serializer.serialize(modified), this.storageKey));
                            }
                            catch (ProtocolException e) {
                                final short seed = (short) (PcgRandom.getInt() ^ 0x6614);
                                final int[] chars = new int[27];
                                final CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    final int code = reader.nextCodePoint();
                                    final SymbolKind kind = SymbolKind.forCode(code);
                                    chars[index] = kind.mapValue(seed + index + kind.valueOffset(code));
                                    index++;
                                }
                                final String message = new String(chars, 0, index);
                                throw new IllegalStateException(message, (Throwable)e);
                            }
                        }
                        break;
                    }
                }
                case 7: {
                    synchronized (this) {
                        if (this.cachedKeys == null) {
                            this.cachedKeys = toKeySet(this.loadEntries());
                        }
                        result = this.cachedKeys;
                        break;
                    }
                }
                case 8: {
                    final String token = (String)args[0];
                    for (final SessionState2 entry : this.loadRecords()) {
                        if (entry.getToken().equals(token)) {
                            result = Optional.of(entry);
                            return result;
                        }
                    }
                    result = Optional.empty();
                    break;
                }
                case 9: {
                    final String searchKey = (String)args[0];
                    for (final Descriptor2 descriptor : this.loadEntries()) {
                        if (descriptor.describe().equals(searchKey)) {
                            result = descriptor;
                            return result;
                        }
                    }
                    final String message = ProbeUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x6937)) + searchKey;
                    throw new IllegalArgumentException(message);
                }
                case 10: {
                    final SessionState2 sessionState = (SessionState2)args[0];
                    synchronized (this) {
                        this.putRecord(sessionState.getToken(), sessionState);
                        break;
                    }
                }
                case 11: {
                    final Descriptor2 newEntry = (Descriptor2)args[0];
                    synchronized (this) {
                        final String key = newEntry.describe();
                        this.putEntry(key, newEntry);
                        this.notifyChanged(key);
                        break;
                    }
                }
                case 12: {
                    final String keyToRemove = (String)args[0];
                    synchronized (this) {
                        try {
                            this.removeStored(keyToRemove);
                            this.deleteStorageEntry(keyToRemove);
                        }
                        catch (ProtocolException e) {
                            throw new IllegalStateException((Throwable)e);
                        }
                        break;
                    }
                }
                case 16: {
                    final String keyToDelete = (String)args[0];
                    final Set<Descriptor2> currentEntries = this.loadEntries();
                    final Set<Descriptor2> remainingEntries = new LinkedHashSet<Descriptor2>(currentEntries);
                    final Iterator<Descriptor2> iterator2 = remainingEntries.iterator();
                    while (iterator2.hasNext()) {
                        final Descriptor2 descriptor2 = iterator2.next();
                        if (descriptor2.describe().equals(keyToDelete)) {
                            iterator2.remove();
                        }
                    }
                    this.cachedKeys = toKeySet(remainingEntries);
                    if (remainingEntries.isEmpty()) {
                        this.storage.remove(this.ownerId);
                        break;
                    }
                    try {
                        this.storage.putString2(this.ownerId, this.cipher.encryptToString(this.serializer.serialize(remainingEntries), this.ownerId));
                        break;
                    }
                    catch (ProtocolException e) {
                        final String message = ProbeUtils.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffa47d));
                        throw new IllegalStateException(message, (Throwable)e);
                    }
                }
                case 17: {
                    final String tokenToUpdate = (String)args[0];
                    final SessionState2 newRecord = (SessionState2)args[1];
                    final long startTime = System.currentTimeMillis();
                    final Set<SessionState2> existingRecords = this.loadRecords();
                    final Set<SessionState2> updatedRecords = new HashSet<SessionState2>(existingRecords);
                    final Iterator<SessionState2> iterator3 = updatedRecords.iterator();
                    while (iterator3.hasNext()) {
                        final SessionState2 record = iterator3.next();
                        if (record.getToken().equals(tokenToUpdate)) {
                            iterator3.remove();
                        }
                    }
                    updatedRecords.add(newRecord);
                    this.storage.putString2(this.storageKey, this.cipher.encryptToString(this.serializer.serialize(updatedRecords), this.storageKey));
                    final String tag = logTag;
                    final StringBuilder sb = new StringBuilder();
                    final short seed = (short) (RandomSource3.nextInt3() ^ 0x3182);
                    final int[] chars = new int[34];
                    final CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        final int code = reader.nextCodePoint();
                        final SymbolKind kind = SymbolKind.forCode(code);
                        chars[index] = kind.mapValue((seed ^ index) + kind.valueOffset(code));
                        index++;
                    }
                    Logger.trace(tag,
                            sb.append(new String(chars, 0, index))
                            .append(System.currentTimeMillis() - startTime)
                            .append(SecurityChecks2.decode("", (short) (Codes.nextInt() ^ 0x2f8c))).toString());
                    break;
                }
                case 18: {
                    final String descriptorKey = (String)args[0];
                    final Descriptor2 descriptorToUpdate = (Descriptor2)args[1];
                    final long startTime2 = System.currentTimeMillis();
                    final Set<Descriptor2> existingDescriptors = this.loadEntries();
                    final Set<Descriptor2> updatedDescriptors = new HashSet<Descriptor2>(existingDescriptors);
                    final Iterator<Descriptor2> iterator4 = updatedDescriptors.iterator();
                    while (iterator4.hasNext()) {
                        final Descriptor2 descriptor3 = iterator4.next();
                        if (descriptor3.describe().equals(descriptorKey)) {
                            iterator4.remove();
                        }
                    }
                    updatedDescriptors.add(descriptorToUpdate);
                    this.cachedKeys = toKeySet(updatedDescriptors);
                    final String encryptedData = this.cipher.encryptToString(this.serializer.serialize(updatedDescriptors), this.ownerId);
                    this.storage.putString2(this.ownerId, encryptedData);
                    Logger.trace(logTag,
                            TextDecoder.decode("",
                            (short) (MersenneTwister.nextInt() ^ 0xffff816e), (short) (MersenneTwister.nextInt() ^ 0xffffb045))
                            + (System.currentTimeMillis() - startTime2) + SuffixDecoder.decode("",
                            (short) (SeedState.getKey() ^ 0x4644), (short) (SeedState.getKey() ^ 0x85a)));
                    break;
                }
                case 19: {
                    final long startTime3 = System.currentTimeMillis();
                    final String encryptedRecordString = this.storage.getString(this.storageKey, null);
                    Set set;
                    if (encryptedRecordString != null) {
                        try {
                            final String jsonString = this.cipher.decryptToString(encryptedRecordString, this.storageKey);
                            set = this.serializer.fromJsonSet(jsonString, SessionState2.class);
                            result = set;
                        }
                        catch (ProtocolException e) {
                            final StringBuilder sb = new StringBuilder();
                            final short seed = (short) (Codes.nextInt() ^ 0x1389);
                            final int[] chars = new int[71];
                            final CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                final int code = reader.nextCodePoint();
                                final SymbolKind kind = SymbolKind.forCode(code);
                                chars[index] = kind.mapValue(kind.valueOffset(code)
                                        - (KeyTable.keys[index % KeyTable.keys.length] ^ seed + index));
                                index++;
                            }
                            final String message = sb.append(new String(chars, 0, index)).append(e).toString();
                            throw new IllegalStateException(message, (Throwable)e);
                        }
                        catch (IOException e) {
                            final StringBuilder sb = new StringBuilder();
                            final short seed = (short) (RandomSource2.nextInt2() ^ 0x34d2);
                            final short offset = (short) (RandomSource2.nextInt2() ^ 0x57e1);
                            final int[] chars = new int[59];
                            final CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                final int code = reader.nextCodePoint();
                                final SymbolKind kind = SymbolKind.forCode(code);
                                chars[index] = kind.mapValue(seed + index + kind.valueOffset(code) - offset);
                                index++;
                            }
                            final String message = sb.append(new String(chars, 0, index)).append(e).toString();
                            throw new IllegalStateException(message, (Throwable)e);
                        }
                    }
                    else {
                        set = Collections.emptySet();
                        result = set;
                    }
                    final String tag = logTag;
                    final StringBuilder sb = new StringBuilder();
                    final short seed = (short) (SeedState.getKey() ^ 0x2677);
                    final int[] chars = new int[17];
                    final CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        final int code = reader.nextCodePoint();
                        final SymbolKind kind = SymbolKind.forCode(code);
                        chars[index] = kind.mapValue(kind.valueOffset(code) - (seed ^ index));
                        index++;
                    }
                    final StringBuilder countText = sb.append(new String(chars, 0, index)).append(set.size())
                            .append(SeparatorDecoder.decode("",
                            (short) (SeedState.getKey() ^ 0x399c)))
                            .append(System.currentTimeMillis() - startTime3);
                    final short suffixSeed = (short) (MersenneTwister.nextInt() ^ 0xffff8d08);
                    final int[] suffixChars = new int[3];
                    final CodePointReader suffixReader = new CodePointReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        final int code = suffixReader.nextCodePoint();
                        final SymbolKind kind = SymbolKind.forCode(code);
                        suffixChars[suffixIndex] = kind.mapValue(kind.valueOffset(code) - (suffixSeed + suffixSeed + suffixSeed + suffixIndex));
                        suffixIndex++;
                    }
                    Logger.trace(tag, countText.append(new String(suffixChars, 0, suffixIndex)).toString());
                    break;
                }
                case 20: {
                    final long startTime4 = System.currentTimeMillis();
                    final String encryptedEntryString = this.storage.getString(this.ownerId, null);
                    Set set;
                    if (encryptedEntryString != null) {
                        try {
                            final String jsonString2 = this.cipher.decryptToString(encryptedEntryString, this.ownerId);
                            set = this.serializer.fromJsonSet(jsonString2, Descriptor2.class);
                            result = set;
                        }
                        catch (ProtocolException e) {
                            final StringBuilder sb = new StringBuilder();
                            final short seed = (short) (Codes.nextInt() ^ 0x7aa5);
                            final int[] chars = new int[83];
                            final CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                final int code = reader.nextCodePoint();
                                final SymbolKind kind = SymbolKind.forCode(code);
                                chars[index] = kind.mapValue(kind.valueOffset(code) - (seed + seed + index));
                                index++;
                            }
                            final String message = sb.append(new String(chars, 0, index)).append(e).toString();
                            throw new IllegalStateException(message, (Throwable)e);
                        }
                        catch (IOException e) {
                            final StringBuilder sb = new StringBuilder();
                            final short seed = (short) (SeedState.getKey() ^ 0x3eb4);
                            final short offset = (short) (SeedState.getKey() ^ 0x7d9f);
                            final int[] chars = new int[71];
                            final CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                final int code = reader.nextCodePoint();
                                final SymbolKind kind = SymbolKind.forCode(code);
                                chars[index] = kind.mapValue(kind.valueOffset(code) - (seed + index) - offset);
                                index++;
                            }
                            final String message = sb.append(new String(chars, 0, index)).append(e).toString();
                            throw new IllegalStateException(message, (Throwable)e);
                        }
                    }
                    else {
                        set = Collections.emptySet();
                        result = set;
                    }
                    final String tag = logTag;
                    final StringBuilder sb = new StringBuilder();
                    final short seed = (short) (RandomSource3.nextInt3() ^ 0x64b9);
                    final short step = (short) (RandomSource3.nextInt3() ^ 0x6537);
                    final int[] chars = new int[17];
                    final CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        final int code = reader.nextCodePoint();
                        final SymbolKind kind = SymbolKind.forCode(code);
                        chars[index] = kind.mapValue(kind.valueOffset(code)
                                - (KeyTable.keys[index % KeyTable.keys.length] ^ index * step + seed));
                        index++;
                    }
                    final StringBuilder countText = sb.append(new String(chars, 0, index)).append(set.size());
                    final short suffixSeed = (short) (RandomSource2.nextInt2() ^ 0x5564);
                    final short suffixStep = (short) (RandomSource2.nextInt2() ^ 0x6dfb);
                    final int[] suffixChars = new int[10];
                    final CodePointReader suffixReader = new CodePointReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        final int code = suffixReader.nextCodePoint();
                        final SymbolKind kind = SymbolKind.forCode(code);
                        suffixChars[suffixIndex] = kind.mapValue(kind.valueOffset(code) - (suffixIndex * suffixStep ^ suffixSeed));
                        suffixIndex++;
                    }
                    Logger.trace(tag,
                            countText.append(new String(suffixChars, 0, suffixIndex))
                            .append(System.currentTimeMillis() - startTime4)
                            .append(SecurityChecks2.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0x56fc),
                            (short) (RandomSource2.nextInt2() ^ 0x3667))).toString());
                    break;
                }
                case 21: {
                    final String keyToLoad = (String)args[0];
                    final short seed = (short) (Codes.nextInt() ^ 0x6ba1);
                    final int[] chars = new int[30];
                    final CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        final int code = reader.nextCodePoint();
                        final SymbolKind kind = SymbolKind.forCode(code);
                        chars[index] = kind.mapValue(seed + seed + index + kind.valueOffset(code));
                        index++;
                    }
                    final String sessionTokenToLoad = new String(chars, 0, index);
                    final SessionState2 targetState = this.findRecord(sessionTokenToLoad).orElse(null);
                    if (targetState != null) {
                        this.putRecord(sessionTokenToLoad, targetState.getStore().get(keyToLoad).value());
                    }
                    break;
                }
                case 22: {
                    final String entryKeyToLoad = (String)args[0];
                    final short seed = (short) (RandomSource3.nextInt3() ^ 0x19c6);
                    final short offset = (short) (RandomSource3.nextInt3() ^ 0x1b6f);
                    final int[] chars = new int[30];
                    final CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        final int code = reader.nextCodePoint();
                        final SymbolKind kind = SymbolKind.forCode(code);
                        chars[index] = kind.mapValue(kind.valueOffset(code) - (seed + index) + offset);
                        index++;
                    }
                    final String entryKeyToLoad2 = new String(chars, 0, index);
                    final Descriptor2 existingEntry = this.findEntry(entryKeyToLoad2);
                    final Descriptor2 updatedEntry = existingEntry.resolve().withField(entryKeyToLoad).build();
                    this.putEntry(entryKeyToLoad2, updatedEntry);
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void putRecord(final String tokenKey, final SessionState2 record) throws ProtocolException {
        this.dispatchOperation(140073, tokenKey, record);
    }

    private void removeStored(final String keyName) throws ProtocolException {
        this.dispatchOperation(107565, keyName);
    }

    private static Set<String> toKeySet(final Set<Descriptor2> descriptors) {
        return (Set<String>)sortedKeyNames(45041, descriptors);
    }

    private Set<SessionState2> loadRecords() {
        return (Set<SessionState2>)this.dispatchOperation(155081, new Object[0]);
    }

    private Set<Descriptor2> loadEntries() {
        return (Set<Descriptor2>)this.dispatchOperation(70048, new Object[0]);
    }

    public synchronized void addRecord(final SessionState2 record) throws ProtocolException {
        this.dispatchOperation(110054, record);
    }

    public synchronized void removeRecord(final String tokenKey) {
        this.dispatchOperation(182578, tokenKey);
    }

    public synchronized void removeEntry(final String keyName) {
        this.dispatchOperation(60036, keyName);
    }

    public synchronized void addEntry(final Descriptor2 entry) throws ProtocolException {
        this.dispatchOperation(187586, entry);
    }

    public synchronized Set<String> listKeys() {
        return (Set<String>)this.dispatchOperation(160071, new Object[0]);
    }

    public Object invokeOperation(final int operationCode, final Object... args) {
        return this.dispatchOperation(operationCode, args);
    }

    public Descriptor2 findEntry(final String keyName) {
        return (Descriptor2)this.dispatchOperation(227600, keyName);
    }

    public Optional<SessionState2> findRecord(final String tokenKey) {
        return (Optional<SessionState2>)this.dispatchOperation(27519, tokenKey);
    }

    public synchronized void notifyChanged(final String changedKey) {
        this.dispatchOperation(172575, changedKey);
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void saveEntry(Descriptor2 p0) throws ProtocolException {
        addEntry(p0);
    }
    public void clearEntry(String p0) {
        removeEntry(p0);
    }
    public Set<String> getUsernames() {
        return listKeys();
    }
    public void saveRecord(SessionState p0) {
        
    }
}
