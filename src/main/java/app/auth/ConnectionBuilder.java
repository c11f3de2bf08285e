/*
 * Mutable builder that collects a name, a URI and an optional token and produces a UriLinkResult.
 * Every public method passes a fixed code to dispatch125, which reduces it against a runtime value
 * to pick a branch; unhandled selectors go to UrlBuilder.dispatch. The setters return this for
 * chaining and reject a null name or URI at once. build requires both and otherwise throws
 * IllegalStateException listing what is missing.
 */
package app.auth;

import java.net.URI;

class ConnectionBuilder extends UrlBuilder {
    /**
     * name and uri are required by build; token may stay null.
     */
    private String name;
    private URI uri;
    private String token;

    private Object dispatch125(int code, Object... args) {
        int _actual = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result;
        if (_actual != 1) {
            if (_actual != 3) {
                if (_actual != 4) {
                    if (_actual != 5) {
                        return super.dispatch(_actual, args);
                    } else {
                        // A null name throws NullPointerException with a decoded message and
                        // leaves the previous value in place.
                        String newName = (String) args[0];
                        if (newName == null) {
                            String message = DeviceIntegrityChecks.decode("", (short) (SeedState.getKey() ^ 0x7d23));
                            throw new NullPointerException(message);
                        }
                        this.name = newName;
                    }
                } else {
                    URI newUri = (URI) args[0];
                    if (newUri == null) {
                        String message = SdkInitializer.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x6fa7));
                        throw new NullPointerException(message);
                    }
                    this.uri = newUri;
                }
            } else {
                // The token branch stores null as well, unlike name and uri.
                this.token = (String) args[0];
            }
            // All three setter branches return this so calls can chain.
            result = this;
        } else {
            // Build succeeds only when both name and uri are set; token is passed through even if
            // null.
            if (name != null && uri != null) {
                result = new UriLinkResult(this.name, this.uri, this.token);
            } else {
                // Appends one decoded label per missing field, then prepends a shared prefix; the
                // builder is left unchanged, so the caller can set the missing parts and build
                // again.
                StringBuilder missing = new StringBuilder();
                if (this.name == null) {
                    missing.append(SecurityChecks.decodeStringWithOffset("", (short) (SeedState.getKey() ^ 0x18ed), (short) (SeedState.getKey() ^ 0x2c13)));
                }
                if (this.uri == null) {
                    short key = (short) (MersenneTwister.nextInt() ^ 0xffff98fc);
                    int[] chars = new int[10];
                    CharCodeReader reader = new CharCodeReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextChar();
                        SymbolKind kind = SymbolKind.forCode(codePoint);
                        // Key mixing cycles through KeyTable.keys by count modulo its length and
                        // xors in the key plus the index.
                        chars[count] = kind.mapValue(kind.valueOffset(codePoint) - (KeyTable.keys[count % KeyTable.keys.length] ^ (key + count)));
                        ++count;
                    }
                    missing.append(new String(chars, 0, count));
                }
                short key = (short) (RandomSource.nextInt() ^ 0x3f27);
                int[] chars = new int[28];
                CharCodeReader reader = new CharCodeReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    SymbolKind kind = SymbolKind.forCode(codePoint);
                    chars[count] = kind.mapValue(kind.valueOffset(codePoint) - (key ^ count));
                    ++count;
                }
                // insert at 0 puts the prefix label before the field labels already collected.
                missing.insert(0, new String(chars, 0, count));
                throw new IllegalStateException(missing.toString());
            }
        }
        return result;
    }

    @Override
    public UrlBuilder withHost(String host) {
        return (UrlBuilder) dispatch125(127554, host);
    }

    @Override
    public UrlBuilder withPath(String path) {
        return (UrlBuilder) dispatch125(67532, path);
    }

    @Override
    public UrlBuilder withUri(URI uri) {
        return (UrlBuilder) dispatch125(137559, uri);
    }

    @Override
    public OutOfBandData build() {
        return (OutOfBandData) dispatch125(152562);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatch125(code, args);
    }
}
