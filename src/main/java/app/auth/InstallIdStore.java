/*
 * Keeps one random install identifier per concrete subclass in a shared key-value store, and on
 * destroy removes every stored entry under the subclass's key prefix whose identifier differs from
 * the current one. Subclasses supply the prefix and the per-entry cleanup in deleteEntry.
 * getInstallId creates and persists a UUID on first use, and destroy calls it before scanning.
 */
package app.auth;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class InstallIdStore implements DisposableKey {
    private final ContextService store;

    protected InstallIdStore(ContextService store) {
        this.store = store;
    }

    protected abstract String keyPrefix();

    protected abstract void deleteEntry(String id) throws ProtocolException;

    @Override
    public void destroy() {
        // Calling getInstallId first ensures the current class's own key exists, so its value
        // matches and the scan skips it.
        String installId = getInstallId();
        String prefix = keyPrefix();
        // The loop walks a copy of the keys, so removing keys from the store during the loop does
        // not change the set being iterated.
        Set<String> allKeys = new HashSet<>(store.getAllKeys());
        for (String key : allKeys) {
            if (key.startsWith(prefix)) {
                String entryInstallId = store.getString(key, "");
                if (!installId.equals(entryInstallId)) {
                    try {
                        // If deleteEntry throws ProtocolException, the store key is kept, so the
                        // same entry is tried again on the next destroy.
                        deleteEntry(entryInstallId);
                        store.remove(key);
                    } catch (ProtocolException ignored) {
                    }
                }
            }
        }
    }

    public Object invokeDispatch(int opcode, Object... args) {
        return null;
    }

    public Object invoke(int opcode, Object... args) {
        return invokeDispatch(opcode, args);
    }

    public final String getInstallId() {
        // The key is the prefix plus Class.toString, for example the prefix followed by "class
        // app.auth.X", so each concrete subclass gets its own identifier.
        String key = keyPrefix() + this.getClass();
        String installId = store.getString(key, "");
        // A missing key, or one holding an empty string, both lead to a new UUID being stored.
        if (installId.isEmpty()) {
            installId = UUID.randomUUID().toString();
            store.putString(key, installId);
        }
        return installId;
    }
}
