/*
 * Gives ClientMetadata a required, non-null name value. getName, equals, hashCode and toString
 * route through one private handle method, which picks a branch from a call code reduced by a
 * runtime modulus. The invoke method exposes that handle method to callers with any code.
 */
package app.auth;

abstract class NamedIdentifier extends ClientMetadata {
    private final String value;

    NamedIdentifier(final String value) {
        if (value == null) {
            // A null value is rejected at construction, so every branch that reads value can call
            // methods on it without a null check.
            throw new NullPointerException(SecurityChecks2.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0x96c)));
        }
        this.value = value;
    }

    // Runs the branch selected by the code reduced with the runtime dispatch modulus.
    private Object handle(int code, Object... args) {
        int key = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (key == 1) {
            return value;
        }
        if (key == 547) {
            Object object = args[0];
            if (object == this) {
                return true;
            } else if (object instanceof ClientMetadata) {
                ClientMetadata clientMetadata = (ClientMetadata) object;
                return value.equals(clientMetadata.getName());

            }
            return false;
        }
        if (key == 1168) {
            // The hash is derived only from value, matching equals, which also compares only the
            // name.
            return value.hashCode() ^ 0xf4243;
        }
        if (key != 2190) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        short offset = (short) (EntropySource.computeIntValue() ^ 0xffffe25b);
        short step = (short) (EntropySource.computeIntValue() ^ 0xffff9326);
        int[] prefix = new int[29];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            // Each prefix code point gains (i*step ^ offset), where i is its index; for example,
            // index 0 adds just offset.
            prefix[prefixLength] = codec.fromValue((prefixLength * step ^ offset) + codec.toValue(codePoint));
            prefixLength++;
        }
        // The toString text is the decoded prefix, then the raw value, then a one-character
        // suffix.
        StringBuilder withValue = builder.append(new String(prefix, 0, prefixLength)).append(value);
        short suffixOffset = (short) (EntropySource.computeIntValue() ^ 0xffffc11c);
        short suffixStep = (short) (EntropySource.computeIntValue() ^ 0xffffc452);
        int[] suffix = new int[1];
        CodePointReader suffixReader = new CodePointReader("");
        int suffixLength = 0;
        while (suffixReader.hasNext()) {
            int codePoint = suffixReader.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int codeValue = codec.toValue(codePoint);
            suffix[suffixLength] = codec.fromValue((KeyTable.KEYS[suffixLength % KeyTable.KEYS.length]
                    ^ suffixOffset + suffixOffset + suffixLength * suffixStep) + codeValue);
            suffixLength++;
        }
        return withValue.append(new String(suffix, 0, suffixLength)).toString();
    }

    @Override
    public String getName() {
        return (String) handle(242598);
    }

    @Override
    public int hashCode() {
        return (Integer) handle(48687);
    }

    @Override
    public boolean equals(Object object) {
        return (Boolean) handle(38062, object);
    }

    @Override
    public String toString() {
        return (String) handle(112234);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }

}
