/*
 * Builds request URIs from the configured base URL and looks up per-reference URIs kept in a
 * credential store. resolveUri merges a relative or absolute URI with the base, and findUri scans
 * the store's entries for a matching reason. resolveOrBase and resolveAgainstBase fall back to the
 * base URL when nothing matches or the input is null. Failures while building a URI or reading the
 * store are rethrown as IllegalStateException with the cause attached. dispatch routes index-based
 * calls to the same public methods.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class BaseUrlResolver {
    private final CredentialStore entryStore;
    private final Configuration configuration;

    @Inject
    public BaseUrlResolver(CredentialStore entryStore, Configuration configuration) {
        this.entryStore = Objects.requireNonNull(entryStore);
        this.configuration = Objects.requireNonNull(configuration);
    }

    public URI resolveUri(URI relativeUri) {
        final URI baseUrl = configuration.baseUrl();
        try {
            final URI server = relativeUri.isAbsolute() ? relativeUri : baseUrl;
            final String scheme = server.getScheme();
            final String userInfo = server.getUserInfo();
            final String host = server.getHost();
            final int port = server.getPort();
            // An absolute input keeps only its server parts, and the base path is used in place of
            // its path. A relative input goes through URI.resolve, so a base path without a
            // trailing slash loses its last segment: base /api with relative x gives /x.
            final String path = relativeUri.isAbsolute() ? baseUrl.getPath() : baseUrl.resolve(relativeUri).getPath();
            final String query = baseUrl.getQuery();
            final String fragment = baseUrl.getFragment();
            return new URI(scheme, userInfo, host, port, path, query, fragment);
        } catch (final URISyntaxException e) {
            StringBuilder builder = new StringBuilder();
            // decode the obfuscated message text
            short key = (short) (DispatchSeed.value() ^ 0xffffbbed);
            short step = (short) (DispatchSeed.value() ^ 0xffffd1b1);
            int[] codePoints = new int[47];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharAlphabet alphabet = CharAlphabet.forChar(c);
                // Each character is shifted within its own CharAlphabet by an amount that grows
                // with its position, so the output has as many characters as the input. The
                // codePoints buffer holds at most 47.
                codePoints[length] = alphabet.fromValue(alphabet.toValue(c) - (key + length) - step);
                length++;
            }
            StringBuilder withUri = builder.append(new String(codePoints, 0, length)).append(relativeUri);
            short suffixKey = (short) (MaskSeed.value() ^ 0xffffca5f);
            int[] suffixCodePoints = new int[3];
            CharCursor suffixCursor = new CharCursor("");
            int suffixLength = 0;
            while (suffixCursor.hasNext()) {
                int c = suffixCursor.nextChar();
                CharAlphabet alphabet = CharAlphabet.forChar(c);
                suffixCodePoints[suffixLength] = alphabet.fromValue(alphabet.toValue(c) - (suffixKey + suffixKey + suffixLength));
                suffixLength++;
            }
            String message = withUri.append(new String(suffixCodePoints, 0, suffixLength)).append(e).toString();
            throw new IllegalStateException(message, e);
        }
    }

    /**
     * Returns the stored URI for reference, or the base URL when no entry matches.
     */
    public URI resolveOrBase(String reference) {
        return findUri(reference).orElse(configuration.baseUrl());
    }

    /**
     * Linear scan that returns the first entry whose reason equals reference, so later duplicates
     * are never reached. Because reference is the argument to equals, a null reference simply
     * fails to match, while an entry with a null reason throws NullPointerException.
     */
    public Optional<URI> findUri(String reference) {
        try {
            for (final ClientConfig2 entry : entryStore.getEntries()) {
                if (entry.getReason().equals(reference)) {
                    return Optional.of(entry.getUri());
                }
            }
            return Optional.empty();
        } catch (AsmStatusException e) {
            StringBuilder builder = new StringBuilder();
            // decode the obfuscated message text
            short key = (short) (CipherSeed.value() ^ 0x60b8);
            short step = (short) (CipherSeed.value() ^ 0x550f);
            int[] codePoints = new int[35];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharAlphabet alphabet = CharAlphabet.forChar(c);
                codePoints[length] = alphabet.fromValue(alphabet.toValue(c)
                        - (CipherTable.VALUES[length % CipherTable.VALUES.length] ^ length * step + key));
                length++;
            }
            String message = builder.append(new String(codePoints, 0, length)).append(e).toString();
            throw new IllegalStateException(message, e);
        }
    }

    /**
     * A null URI short-circuits to the base URL itself, because resolveUri would fail on null when
     * it calls isAbsolute.
     */
    public URI resolveAgainstBase(final URI relativeUrl) {
        if (relativeUrl == null) {
            return configuration.baseUrl();
        }
        return resolveUri(relativeUrl);
    }

    /**
     * Picks a method by the remainder of i modulo a seed-derived divisor, and an unmatched
     * remainder returns null. os[0] is cast without checks, so an argument of the wrong type
     * throws ClassCastException.
     */
    public Object dispatch(int i, Object... os) {
        switch (i % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 1:
                return resolveUri((URI) os[0]);
            case 2:
                return findUri((String) os[0]);
            case 3:
                return resolveAgainstBase((URI) os[0]);
            case 4:
                return resolveOrBase((String) os[0]);
            default:
                return null;
        }
    }

    /**
     * Same as resolveAgainstBase.
     */
    public URI resolve(URI p0) {
        return resolveAgainstBase(p0);
    }
    /**
     * Same as resolveOrBase.
     */
    public URI resolveBaseUrl(String p0) {
        return resolveOrBase(p0);
    }
}
