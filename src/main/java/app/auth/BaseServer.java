/*
 * Server entry that wraps one base URI and gives it value semantics. baseUrl, equals, hashCode and
 * toString each pass a code to the private compute, whose switch picks a case by the remainder of
 * that code against a modulus taken from DispatchMask. Equality rests only on the URI, so two
 * servers with the same URI compare equal even when they are different UriServer2 subclasses.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;

import java.net.URI;

abstract class BaseServer extends UriServer2 {
    /**
     * Set once in the constructor and never null afterwards, and every working case in compute
     * reads it.
     */
    private final URI uri;

    BaseServer(final URI uri) {
        // Rejects null up front so that equals, hashCode and toString can dereference the URI
        // without further checks.
        if (uri != null) {
            this.uri = uri;
            return;
        }
        throw new NullPointerException(SecurityChecks.decodeString("", (short) (SeedKey.value() ^ 0x6EA5)));
    }

    @Override
    public URI baseUrl() {
        return (URI) this.compute(7725);
    }

    @Override
    public boolean equals(final Object o) {
        return (boolean) this.compute(143104, o);
    }

    @Override
    public int hashCode() {
        return (int)this.compute(226258, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.compute(47208, new Object[0]);
    }

    private Object compute(final int code, final Object... args) {
        // With a modulus of 2501, baseUrl's 7725 leaves 222, equals' 143104 leaves 547, hashCode's
        // 226258 leaves 1168 and toString's 47208 leaves 2190. Any other remainder returns null.
        switch (code % (DispatchMask.value() ^ 0xF15EAD13)) {
            default: {
                return null;
            }
            case 2190: {
                final StringBuilder builder = new StringBuilder();
                final short labelKey = (short) (ShiftKey.value() ^ 0xFFFFF8AD);
                // The buffer holds at most 22 code points, and each one is shifted by three times
                // the key plus its index.
                final int[] label = new int[22];
                final CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    final int codePoint = reader.next();
                    final CharMapper mapper = CharMapper.of(codePoint);
                    label[length] = mapper.encode(labelKey + labelKey + labelKey + length + mapper.decode(codePoint));
                    length++;
                }
                return builder.append(new String(label, 0, length)).append(this.uri).append(Compat.decodeString("", (short) (BaseKey.value() ^ 0x2A07))).toString();
            }
            case 1168: {
                return this.uri.hashCode() ^ 0xF4243;
            }
            case 547: {
                final Object o = args[0];
                boolean equals = true;
                if (o != this) {
                    equals = false;
                    if (o instanceof UriServer2) {
                        final Server server = (UriServer2) o;
                        equals = this.uri.equals(server.baseUrl());
                    }
                }
                return equals;
            }
            case 222: {
                return this.uri;
            }
        }
    }

    public Object invoke(final int code, final Object... args) {
        return this.compute(code, args);
    }
}
