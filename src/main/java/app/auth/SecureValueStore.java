/*
 * Keeps two encrypted strings in a preference store on top of SecureRecordStore, one under
 * storageKey and one under ownerId. The constructor passes two decoded key names to the parent.
 * Writes encrypt the value with the cipher, passing the entry's own key, before putString. Reads
 * fetch the string and decrypt it with that same key, returning an empty Optional when nothing is
 * stored. Public methods send fixed selectors through dispatch, and unmatched remainders go to the
 * parent's invokeOperation.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Objects;

public class SecureValueStore extends SecureRecordStore {

    public SecureValueStore(PreferenceStore storage, KeyStoreCipher cipher, JsonStorage gson) {
        // The key names come from static helpers because the super call must be the first
        // statement of the constructor.
        super(storage, cipher, gson, firstKeyName(), secondKeyName());
    }

    /** Decodes the first preference key name handed to the record store. */
    private static String firstKeyName() {
        short key = (short) (ShortMask.value() ^ 0x578c);
        int[] chars = new int[11];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.of(code);
            // Each character is shifted by key plus its position.
            chars[count] = codec.toChar(key + count + codec.toCode(code));
            count++;
        }
        return new String(chars, 0, count);
    }

    /** Decodes the second preference key name handed to the record store. */
    private static String secondKeyName() {
        short key = (short) (CodeMask.value() ^ 0x1822);
        int[] chars = new int[28];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int code = reader.next();
            CharCodec codec = CharCodec.of(code);
            // Each character is shifted by three times key plus its position.
            chars[count] = codec.toChar(key + key + key + count + codec.toCode(code));
            count++;
        }
        return new String(chars, 0, count);
    }

    /** Routes a selector to the member it stands for. */
    private Object dispatch(int selector, Object... args) {
        try {
            int index = selector % (DispatchKey.value() ^ 0xf15ead13);
            switch (index) {
                case 1: {
                    // A null default marks an absent entry, which maps to Optional.empty without
                    // any decryption attempt.
                    String encryptedValue = this.storage.getString(this.storageKey, null);
                    // The same key that names the entry is passed to the cipher, matching what the
                    // write branch passes when storing.
                    return encryptedValue != null ? Optional.of(this.cipher.decryptToString(encryptedValue, this.storageKey)) : Optional.empty();
                }
                case 2: {
                    String encryptedSecret = this.storage.getString(this.ownerId, null);
                    return encryptedSecret != null ? Optional.of(this.cipher.decryptToString(encryptedSecret, this.ownerId)) : Optional.empty();
                }
                case 3: {
                    String val = (String) args[0];
                    // A null value is refused before anything is encrypted or written.
                    Objects.requireNonNull(val);
                    this.storage.putString(this.storageKey, this.cipher.encryptToString(val, this.storageKey));
                    return null;
                }
                case 4: {
                    String val = (String) args[0];
                    Objects.requireNonNull(val);
                    this.storage.putString(this.ownerId, this.cipher.encryptToString(val, this.ownerId));
                    return null;
                }
                default:
                    return super.invokeOperation(index, args);
            }
        } catch (Throwable thrown) {
            // Exceptions from the store or cipher, such as ProtocolException, pass up undeclared
            // through the public methods.
            throw sneakyThrow(thrown);
        }
    }

    public void storeValue(String value) throws ProtocolException {
        dispatch(47522, value);
    }

    public Optional<String> loadValue() throws ProtocolException {
        return (Optional) dispatch(165067);
    }

    public void storeSecret(String secret) throws ProtocolException {
        dispatch(102545, secret);
    }

    public Optional<String> loadSecret() throws ProtocolException {
        return (Optional) dispatch(247601);
    }

    @Override
    public Object invokeOperation(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Update and store run the same write for each entry.
     */
    public void updateValue(String p0) throws ProtocolException {
        storeValue(p0);
    }
    public void updateSecret(String p0) throws ProtocolException {
        storeSecret(p0);
    }
    public void storeSessionState(SessionState2 p0) throws ProtocolException {
        // Session state goes to the parent's record storage rather than either of the two
        // encrypted entries.
        addRecord(p0);
    }
}
