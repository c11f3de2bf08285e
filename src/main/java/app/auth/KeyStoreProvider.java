/*
 * Supplies the KeyStore for an environment. The DEFAULT environment gets a lazily created, cached
 * instance of its keystore type; any other environment gets the store held by the injected
 * PasswordKeyStoreManager. A static initializer builds the log tag once, when the class loads.
 * Every public method goes through a dispatcher that picks a branch from the command's remainder.
 * The dispatcher rethrows any Throwable unchecked, so a ProtocolException can escape from methods
 * that do not declare it.
 */
package app.auth;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.inject.Inject;

public class KeyStoreProvider {
    private static String logTag = "";

    private final PasswordKeyStoreManager storage;
    private KeyStore keyStore;

    static {
        // The tag is built one character at a time: each offset is raised by a KeyTable entry,
        // chosen cyclically by index and XORed with twice key1 plus index times key2.
        short key1 = (short) (RandomSource4.nextRandomInt() ^ 0xffffdd54);
        short key2 = (short) (RandomSource4.nextRandomInt() ^ 0xffff8a52);
        int[] buffer = new int[16];
        int index = 0;
        CharCodeReader reader = new CharCodeReader("");
        while (reader.hasNext()) {
            int code = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(code);
            int transformed = kind.valueOffset(code);
            int mask = key1 + key1 + index * key2;
            int index2 = index % KeyTable.table.length;
            transformed += KeyTable.table[index2] ^ mask;
            buffer[index++] = kind.mapValue(transformed);
        }
        logTag = new String(buffer, 0, index);
    }

    @Inject
    public KeyStoreProvider(final PasswordKeyStoreManager storage) {
        this.storage = storage;
    }

    private Object dispatch(int command, Object... args) {
        try {
            switch (command % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                case 1:
                    final Environment environment = (Environment) args[0];
                    // The environment is compared with DEFAULT by identity; any other value, null
                    // included, falls through to the storage manager.
                    if (environment == Environment.DEFAULT) {
                        return loadKeyStore();
                    }
                    return storage.getKeyStore();

                case 4:
                    // Locking on this matches the synchronized loadKeyStore, so concurrent first
                    // calls create and load the store only once.
                    synchronized (this) {
                        if (keyStore == null) {
                            try {
                                keyStore = KeyStore.getInstance(Environment.DEFAULT.getKeyStoreType());
                                // load(null, null) initializes a store that needs no input stream.
                                // A failure is logged and rethrown as ProtocolException with
                                // KEY_STORE_FAILURE.
                                keyStore.load(null, null);
                            } catch (final GeneralSecurityException | IOException e) {
                                DebugLog.fatalWithThrowable(logTag, e);
                                throw new ProtocolException(ErrorCode.KEY_STORE_FAILURE, e);
                            }
                        }
                        return keyStore;
                    }
            }
            return null;
        } catch (final Throwable t) {
            // sneakyThrow always throws; the throw statement here only gives the compiler a
            // terminating path.
            throw sneakyThrow(t);
        }
    }

    private synchronized KeyStore loadKeyStore() throws ProtocolException {
        return (KeyStore) dispatch(140060);
    }

    public KeyStore keyStoreFor(Environment environment) throws ProtocolException {
        return (KeyStore) dispatch(220089, environment);
    }

    public Object invoke(int command, Object... args) {
        return dispatch(command, args);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * keyStoreFor and these three methods send the same command, so they behave alike;
     * createKeyStore differs only in returning Object.
     */
    public Object createKeyStore(Environment environment) {
        return dispatch(220089, environment);
    }
    public KeyStore openKeyStore(Environment environment) {
        return (KeyStore) dispatch(220089, environment);
    }
    public KeyStore getKeyStore(Environment environment) {
        return (KeyStore) dispatch(220089, environment);
    }
}
