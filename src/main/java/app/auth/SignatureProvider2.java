/*
 * Supplies a java.security.Signature for one operation. A provider whose isSupported() returns
 * true is rejected with IllegalArgumentException. Otherwise a signature the provider already holds
 * is returned. Failing both, a signature is created from KeyPairManager.initSignature, stored in a
 * field and reused by later calls. The cache check and the creation run under the instance lock,
 * and any throwable is rethrown unchanged through rethrow.
 */
package app.auth;

import java.security.Signature;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Returns the signature held by a {@link SignatureProvider}, or else one created once from the
 * key store.
 */
public class SignatureProvider2 {

    private final KeyPairManager keyStore;
    /**
     * Null until the first call without a provider-held signature. After that it is returned
     * without calling initSignature again.
     */
    private Signature signature;

    @Inject
    public SignatureProvider2(KeyPairManager keyStore) {
        // Fails at construction on a null key store rather than later, when a signature is first
        // created.
        this.keyStore = Objects.requireNonNull(keyStore);
    }

    public synchronized Signature obtainSignature(final SignatureProvider signatureProvider)
            throws ProtocolException {
        return (Signature) dispatch(187576, signatureProvider);
    }

    private Object dispatch(int selector, Object... args) {
        try {
            // Selectors that reduce to anything but 1 return null, without touching the provider
            // or the cache.
            if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
                return null;
            }
            SignatureProvider signatureProvider = (SignatureProvider) args[0];
            Signature result;
            synchronized (this) {
                // This check runs before any signature is read, so a provider for which it is true
                // never returns one.
                if (signatureProvider.isSupported()) {
                    short salt = (short) (PcgRandom.getInt() ^ 0x49d1);
                    int[] codePoints = new int[54];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codePoints[index] = mapper.charOf(salt + salt + salt + index + mapper.codeOf(codePoint));
                        index++;
                    }
                    final String wrongState = new String(codePoints, 0, index);
                    throw new IllegalArgumentException(wrongState);
                }

                // A signature held by the provider takes priority, and the shared cached signature
                // is left untouched in that case.
                if (signatureProvider.getSignature().isPresent()) {
                    result = signatureProvider.getSignature().get();
                } else {
                    // The null check and the assignment sit inside the synchronized block, so
                    // concurrent callers create at most one signature.
                    if (signature == null) {
                        KeyPairManager manager = keyStore;
                        short salt = (short) (PcgRandom.getInt() ^ 0x7cc3);
                        int[] codePoints = new int[34];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codePoints[index] = mapper.charOf(salt + index + mapper.codeOf(codePoint));
                            index++;
                        }
                        // The signature is created from a decoded name together with
                        // LoginController.DEFAULT_TARGET and Environment.DEFAULT_ENVIRONMENT.
                        this.signature = manager.initSignature(new String(codePoints, 0, index), LoginController.DEFAULT_TARGET,
                                Environment.DEFAULT_ENVIRONMENT);
                    }
                    result = signature;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Passes checked exceptions such as ProtocolException through, even though the method
            // does not declare them.
            throw rethrow(thrown);
        }
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    // Rethrows any throwable unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers write throw rethrow(...), so the compiler sees a throw statement; this method
        // itself never returns normally.
        throw (T) thrown;
    }
}
