package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Set;

/**
 * Provides the registered authenticators and lookups on them by type.
 */
@FunctionalInterface
public interface AuthenticatorRegistry2 {

    private static AttestationKind attestationKindOf(BiometricAuthenticator authenticator) {
        return authenticator.getPolicy().attestationKind();
    }

    /**
     * Extract the {@link AttestationKind} of the authenticator.
     *
     * @param authenticator - the authenticator to be used for the operation.
     */
    static AttestationKind configFor(final BiometricAuthenticator authenticator) {
        return attestationKindOf(authenticator);
    }

    static Optional optionalOf(final BiometricAuthenticator authenticator) {
        return optionalConfigOf(authenticator);
    }

    private static Optional optionalConfigOf(BiometricAuthenticator authenticator) {
        return authenticator.getPolicy().optionalConfig();
    }

    /**
     * Retrieve all registered authenticators.
     */
    Set<BiometricAuthenticator> authenticators();

    /**
     * Verify if the list of {@link BiometricAuthenticator} obtained by {@link #authenticators()}
     * contains an authenticator of the given type.
     */
    default boolean hasAuthenticatorType(final int authenticatorType) {
        for (BiometricAuthenticator authenticator : authenticators()) {
            if (authenticator.getVersion() == authenticatorType) {
                return true;
            }
        }
        return false;
    }

    default int authenticatorIntValue(final int authenticatorType) {
        return findAuthenticator(authenticatorType, new AuthenticatorIntTransformer());
    }

    /**
     * Applies the transformer to the first authenticator of the given type.
     * <p>
     * Throws {@link IllegalArgumentException} if no such authenticator exists.
     */
    default <T> T findAuthenticator(final int version,
                                    final Transformer<BiometricAuthenticator, T> transformer) {
        for (BiometricAuthenticator authenticator : authenticators()) {
            if (authenticator.getVersion() == version) {
                return transformer.map(authenticator);
            }
        }

        throw new IllegalArgumentException(MessageDecoder.decode("",
                (short) (KeySeed.value() ^ 0xfffff566)) + version);
    }

    default AttestationKind getAuthenticatorConfig(final int version) {
        return findAuthenticator(version, new AttestationKindTransformer());
    }

    default Optional<EntryKey> getOptionalAuthenticatorData(final int version) {
        return findAuthenticator(version, new OptionalDataTransformer());
    }

    default int getFeatureKey(Integer p0) {
        return authenticatorIntValue(p0);
    }
    default AttestationKind decodeFlags(Integer p0) {
        return getAuthenticatorConfig(p0);
    }
    default Optional<EntryKey> findContentType(int p0) {
        return getOptionalAuthenticatorData(p0);
    }
    default boolean isRegistered(Integer p0) {
        return hasAuthenticatorType(p0);
    }
    default int getIndex(Integer p0) {
        return authenticatorIntValue(p0);
    }
}
