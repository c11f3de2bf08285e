/*
 * Mutable builder that collects seven inputs (result factory, label, headers, a set of
 * EnrollmentStatus values, a cancel action, an error consumer and a key store provider) and
 * produces a PendingOperation2. It can start empty, or be seeded from an existing SessionBase so
 * that an existing session can be copied and altered. Each with-method rejects null straight away
 * and returns the builder for chaining. build checks all seven fields again, because a field that
 * was never set is still null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.OperationError;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;
import ch.nevis.mobile.sdk.api.util.Consumer;

import java.util.Set;

class RequestBuilder25 extends RequestBuilder20 {

    /**
     * With the no-argument constructor, all seven fields start null, and build refuses to proceed
     * until every one has been set.
     */
    private AuthResponse context;
    private String name;
    private RequestHeaders headers;
    private Set<EnrollmentStatus> operations;
    private Runnable callback;
    private Consumer<OperationError> errorConsumer;
    private HttpCookieTransport options;

    RequestBuilder25() {
    }

    RequestBuilder25(SessionBase prototype) {
        // Copies every field from the prototype's getters without null checks, so a null coming
        // from the prototype only surfaces when build runs.
        this.context = prototype.getResultFactory();
        this.name = prototype.getLabel();
        this.headers = prototype.getHeaders();
        this.operations = prototype.getOptions();
        this.callback = prototype.getCancelAction();
        this.errorConsumer = prototype.getErrorConsumer();
        this.options = prototype.getKeyStoreProvider();
    }

    @Override
    RequestBuilder20 withConfig(AuthResponse config) {
        // Null is rejected here rather than stored, so the failure points at the faulty call
        // instead of appearing later in build.
        if (config == null)
            throw new NullPointerException(ZipScanner.decodeLabel("", (short)(SeedState.getKey() ^ 0x1af5)));
        context = config;
        return this;
    }

    @Override
    RequestBuilder20 withName(String name) {
        // The exception message is assembled one code point at a time. Each value is shifted down
        // by the key XORed with the index before it is turned back into a character.
        if (name == null) {
            short key = (short)(RandomSource4.nextRandomInt() ^ 0xffff99d2);
            int[] chars = new int[13];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = codec.toChar(codec.toValue(codePoint) - (key ^ count));
                count++;
            }
            throw new NullPointerException(new String(chars, 0, count));
        }
        this.name = name;
        return this;
    }

    @Override
    RequestBuilder20 withHeaders(RequestHeaders headers) {
        if (headers == null) {
            short key = (short)(SeedState.getKey() ^ 0x1508);
            int[] chars = new int[19];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Addition binds tighter than XOR, so this computes KEYS[i] ^ (key + i), not
                // (KEYS[i] ^ key) + i. The table entry rotates with the index modulo the table
                // length.
                chars[count] = codec.toChar(codec.toValue(codePoint) - (XorTable.KEYS[count % XorTable.KEYS.length] ^ key + count));
                count++;
            }
            throw new NullPointerException(new String(chars, 0, count));
        }
        this.headers = headers;
        return this;
    }

    @Override
    RequestBuilder20 withFlags(Set<EnrollmentStatus> operations) {
        // The set is stored by reference, so changes the caller later makes to it are visible at
        // build time.
        if (operations == null)
            throw new NullPointerException(SecurityChecks.decodeStringWithOffset("", (short)(RandomSource.nextInt() ^ 0x531), (short)(RandomSource.nextInt() ^ 0xfe5)));
        this.operations = operations;
        return this;
    }

    @Override
    RequestBuilder20 withRunnable(Runnable callback) {
        if (callback == null) {
            short key = (short)(EntropySource.computeIntValue() ^ 0xffffe467);
            short step = (short)(EntropySource.computeIntValue() ^ 0xffffe1be);
            int[] chars = new int[14];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // key + key + count * step is evaluated first, then XORed with the rotating table
                // entry, and only then added to the code point value.
                chars[count] = codec.toChar((XorTable.KEYS[count % XorTable.KEYS.length] ^ key + key + count * step) + value);
                count++;
            }
            throw new NullPointerException(new String(chars, 0, count));
        }
        this.callback = callback;
        return this;
    }

    @Override
    RequestBuilder20 withErrorHandler(Consumer<OperationError> errorConsumer) {
        if (errorConsumer == null)
            throw new NullPointerException(SecurityChecks2.decodeText("", (short)(RandomSource4.nextRandomInt() ^ 0xffffa1c3)));
        this.errorConsumer = errorConsumer;
        return this;
    }

    @Override
    RequestBuilder20 withOptions(HttpCookieTransport options) {
        if (options == null) {
            short key = (short)(RandomSource3.nextInt3() ^ 0x1f7a);
            short step = (short)(RandomSource3.nextInt3() ^ 0x72f9);
            int[] chars = new int[19];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Multiplication binds tighter than XOR, so this is (count * step) ^ key, added to
                // the code point value.
                chars[count] = codec.toChar((count * step ^ key) + codec.toValue(codePoint));
                count++;
            }
            throw new NullPointerException(new String(chars, 0, count));
        }
        this.options = options;
        return this;
    }

    @Override
    SessionBase build() {
        // Appends one decoded fragment for each missing field before throwing, so a single failure
        // reports every unset input, not just the first.
        if (context == null || name == null || headers == null || operations == null
                || callback == null || errorConsumer == null || options == null) {
            StringBuilder missingFields = new StringBuilder();
            if (context == null) missingFields.append(HostFileReader.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffffbf2e)));
            if (name == null)    missingFields.append(EnvironmentProbe.decodeString("", (short)(RandomSource3.nextInt3() ^ 0x542f), (short)(RandomSource3.nextInt3() ^ 0x148f)));
            if (headers == null) missingFields.append(SecurityUtils.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xfffffb79), (short)(MersenneTwister.nextInt() ^ 0xffffb3b7)));
            if (operations == null) {
                short key = (short)(MersenneTwister.nextInt() ^ 0xffff84c1);
                short shift = (short)(MersenneTwister.nextInt() ^ 0xffffd4a4);
                int[] chars = new int[29];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[count] = codec.toChar(key + count + codec.toValue(codePoint) + shift);
                    count++;
                }
                missingFields.append(new String(chars, 0, count));
            }
            if (callback == null) {
                short key = (short)(RandomSource4.nextRandomInt() ^ 0xffffd84b);
                int[] chars = new int[10];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[count] = codec.toChar(key + key + count + codec.toValue(codePoint));
                    count++;
                }
                missingFields.append(new String(chars, 0, count));
            }
            if (errorConsumer == null) {
                short offset = (short)(EntropySource.computeIntValue() ^ 0xffff8962);
                short shift = (short)(EntropySource.computeIntValue() ^ 0xffffc1b3);
                int[] chars = new int[14];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[count] = codec.toChar(codec.toValue(codePoint) - (offset + count) + shift);
                    count++;
                }
                missingFields.append(new String(chars, 0, count));
            }
            if (options == null) {
                short key = (short)(RandomSource3.nextInt3() ^ 0x7ae8);
                int[] chars = new int[15];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[count] = codec.toChar(key + count + codec.toValue(codePoint));
                    count++;
                }
                missingFields.append(new String(chars, 0, count));
            }
            // IllegalStateException signals that build was called before all setters were applied.
            // The null checks in the setters report a bad argument instead.
            throw new IllegalStateException(
                    BuilderMessages.decode("", (short)(RandomSource3.nextInt3() ^ 0x239)) + missingFields);
        }

        // Reached only when all seven fields are non-null. Later with-calls rebind only this
        // builder's fields, so they do not change a session that has already been built.
        return new PendingOperation2(context, name, headers, operations, callback, errorConsumer, options);
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return null;
    }
}
