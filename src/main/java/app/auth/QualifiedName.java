/*
 * Holds a namespace and a local name, both required non-null, and routes its accessors, equals,
 * hashCode and toString through one private call method keyed by a numeric operation id. The
 * constructor checks each value in turn and throws a NullPointerException with a message decoded
 * at run time. Ids are reduced by a divisor derived from DispatchSeed before the switch, and any
 * unmatched id yields null.
 */
package app.auth;

/**
 * A name made of a namespace and a local name.
 */
abstract class QualifiedName extends OperationConfig {
    /** The namespace of this name. */
    private final String namespace;

    /** The local name for this name. */
    private final String localName;

    /**
     * Create a new instance.
     * 
     * <p>
     * The namespace and local name of this instance can later be accessed
     * through the {@link #getPrimaryText()} and {@link #getSecondaryText()} methods.
     *
     */
    QualifiedName(final String namespace, final String localName) {
        // The namespace is checked first. Its message adds three times the key plus the position
        // to each transformed code point, into a buffer of at most 7 characters.
        if (namespace == null) {
            // Decodes the exception message.
            final short key = (short) (RandomSource.nextInt() ^ 0x785e);
            final int[] chars = new int[7];
            final CharCodeReader reader = new CharCodeReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int ch = reader.next();
                final CharTransform transform = CharTransform.of(ch);
                chars[length] = transform.toChar(key + key + key + length + transform.fromChar(ch));
                length++;
            }
            throw new NullPointerException(new String(chars, 0, length));
        }
        this.namespace = namespace;

        // The local-name message adds the key plus the position to each code point and has at most
        // 12 characters.
        if (localName == null) {
            // Decodes the exception message.
            final short key = (short) (RandomSource.nextInt() ^ 0x4391);
            final int[] chars = new int[12];
            final CharCodeReader reader = new CharCodeReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int ch = reader.next();
                final CharTransform transform = CharTransform.of(ch);
                chars[length] = transform.toChar(key + length + transform.fromChar(ch));
                length++;
            }
            throw new NullPointerException(new String(chars, 0, length));
        }
        this.localName = localName;
    }

    /**
     * Routes an operation id to the matching accessor, equality, hash or text operation.
     */
    private Object call(final int id, final Object... args) {
        // This uses the same reduction as the other dispatchers, so each public method relies on
        // its constant leaving the intended remainder.
        final int operation = id % (DispatchSeed.value() ^ 0xf15ead13);
        switch (operation) {
            case 1:
                return this.localName;
            case 2:
                return this.namespace;
            case 547: {
                final Object other = args[0];
                boolean equal = true;
                if (other != this) {
                    // Any OperationConfig can compare equal, because its values are read through
                    // getPrimaryText and getSecondaryText.
                    if (other instanceof OperationConfig) {
                        final OperationConfig config = (OperationConfig) other;
                        // Both fields are non-null once the constructor returns, so these equals
                        // calls need no null guards.
                        if (!namespace.equals(config.getPrimaryText())
                            || !localName.equals(config.getSecondaryText())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            }
            case 1168:
                // Only two values are mixed here, with no trailing multiply; objects that are
                // equal by the branch above produce the same value.
                return (namespace.hashCode() ^ 0xf4243) * 1000003 ^ localName.hashCode();
            case 2190: {
                final StringBuilder builder = new StringBuilder();

                // The prefix shift is the key XOR the position, added to each code point, into at
                // most 23 characters.
                final short prefixKey = (short) (SeedState.getKey() ^ 0x4c4d);
                final int[] prefix = new int[23];
                final CharCodeReader prefixReader = new CharCodeReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    final int ch = prefixReader.next();
                    final CharTransform transform = CharTransform.of(ch);
                    prefix[prefixLength] = transform.toChar((prefixKey ^ prefixLength) + transform.fromChar(ch));
                    prefixLength++;
                }
                // The text is laid out as: prefix, namespace, separator, local name, suffix.
                builder.append(new String(prefix, 0, prefixLength)).append(namespace);

                // The separator subtracts the key plus the position and has at most 10 characters.
                final short separatorKey = (short) (SeedState.getKey() ^ 0x6e9b);
                final int[] separator = new int[10];
                final CharCodeReader separatorReader = new CharCodeReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    final int ch = separatorReader.next();
                    final CharTransform transform = CharTransform.of(ch);
                    separator[separatorLength] = transform.toChar(transform.fromChar(ch) - (separatorKey + separatorLength));
                    separatorLength++;
                }
                builder.append(new String(separator, 0, separatorLength)).append(localName);

                // The suffix shift combines two keys as position times step, XOR key; the one-slot
                // buffer allows at most one character.
                final short suffixKey = (short) (RandomSource4.nextRandomInt() ^ 0xffffb593);
                final short suffixStep = (short) (RandomSource4.nextRandomInt() ^ 0xffff9b71);
                final int[] suffix = new int[1];
                final CharCodeReader suffixReader = new CharCodeReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    final int ch = suffixReader.next();
                    final CharTransform transform = CharTransform.of(ch);
                    suffix[suffixLength] = transform.toChar((suffixLength * suffixStep ^ suffixKey) + transform.fromChar(ch));
                    suffixLength++;
                }
                return builder.append(new String(suffix, 0, suffixLength)).toString();
            }
            default:
                // There is no superclass fallback here, so invoke returns null for any unmatched
                // id.
                return null;
        }
    }

    @Override
    public boolean equals(final Object object) {
        // The compared object travels as args[0], which the equality branch reads.
        return (Boolean) call(150607, object);
    }

    @Override
    public int hashCode() {
        return (Integer) call(11172);
    }

    @Override
    public String toString() {
        return (String) call(69717);
    }

    @Override
    public String getPrimaryText() {
        return (String) call(160066);
    }

    /**
     * Getter for the local name that forms this name.
     * 
     * @return The local name of this name, never {@code null}.
     *
     */
    @Override
    public String getSecondaryText() {
        return (String) call(160065);
    }

    @Override
    public Object invoke(final int arg0, final Object... arg1) {
        // This forwards any id and its arguments straight to call.
        return call(arg0, arg1);
    }
}
