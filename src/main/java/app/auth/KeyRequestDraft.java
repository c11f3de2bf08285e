/*
 * A builder that collects a key version, an alias and an algorithm and builds a GsonAdapters2 as
 * the AuthResponse. It can be seeded from an existing response by copying its status code, message
 * and UAF request. Each override passes a code and its argument to dispatchState, which picks a
 * branch from the remainder of that code divided by a run-time divisor. Building throws
 * IllegalStateException while keyVersion is null, and the setter branch for it rejects null with
 * NullPointerException, leaving the old value in place.
 */
package app.auth;

class KeyRequestDraft extends HeadersBuilder {

    private String alias;
    private String algorithm;
    /**
     * Null until set, and the build branch refuses to run while it stays null.
     */
    private Integer keyVersion;

    KeyRequestDraft() {
    }

    KeyRequestDraft(AuthResponse authResponse) {
        // A null status code leaves keyVersion null, so a later build from this draft throws
        // unless the version is set.
        this.keyVersion = authResponse.getStatusCode();
        this.alias = authResponse.getMessage();
        this.algorithm = authResponse.getUafRequest();
    }

    @Override
    public HeadersBuilder setHeader(String status) {
        return (HeadersBuilder) dispatchState(97541, status);
    }

    @Override
    public HeadersBuilder addHeader(String message) {
        return (HeadersBuilder) dispatchState(17511, message);
    }

    @Override
    public HeadersBuilder setStatusCode(Integer body) {
        return (HeadersBuilder) dispatchState(82536, body);
    }

    @Override
    public AuthResponse build() {
        return (AuthResponse) dispatchState(165067);
    }

    private Object dispatchState(int i, Object... args) {
        switch (i % (DispatchKey.value() ^ 0xf15ead13)) {
            case 1: {
                if (this.keyVersion == null) {
                    StringBuilder builder = new StringBuilder();
                    short seed = (short) (MessageKey.value() ^ 0x6145);
                    int[] codes = new int[28];
                    CharCodeReader reader = new CharCodeReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextCode();
                        CharMapper mapper = CharMapper.forCode(code);
                        int value = mapper.toValue(code);
                        // Each character is shifted by a CipherTable key, chosen cyclically by
                        // index modulo the table length and XORed with twice the seed plus the
                        // index; the array holds at most 28 characters.
                        codes[index] = mapper.fromValue((CipherTable.keys[index % CipherTable.keys.length] ^ (seed + seed + index)) + value);
                        index++;
                    }
                    String message = builder.append(new String(codes, 0, index))
                            .append(TextDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffd008))).toString();
                    throw new IllegalStateException(message);
                }
                // Only keyVersion is checked, so alias and algorithm may still be null here.
                return new GsonAdapters2(this.keyVersion, this.alias, this.algorithm);
            }
            case 2:
                // The argument is cast unchecked, so a non-String throws ClassCastException and a
                // call with no arguments throws ArrayIndexOutOfBoundsException.
                this.alias = (String) args[0];
                return this;
            case 3: {
                Integer body = (Integer) args[0];
                // The check runs before the assignment, so a rejected null keeps the previous
                // version.
                if (body == null) {
                    throw new NullPointerException(ProbeUtils.decodeString("",
                            (short) (DispatchKey.value() ^ 0xffff85a8), (short) (DispatchKey.value() ^ 0xffffa70e)));
                }
                this.keyVersion = body;
                return this;
            }
            case 4:
                this.algorithm = (String) args[0];
                return this;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchState(i, args);
    }
}
