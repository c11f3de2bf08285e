/*
 * Error value with a required description and an Optional cause. The constructor rejects a null in
 * either field with a NullPointerException carrying a computed message. Accessors, toString,
 * equals and hashCode all go through one dispatcher that picks a branch by selector modulo a
 * DispatchSeed-derived divisor. Equality holds against any InvalidPinError whose accessors return
 * an equal description and cause.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientError extends InvalidPinError {
    private final String description;
    private final Optional<Exception> cause;

    ClientError(String description, Optional<Exception> cause) {
        // Rejecting null here is what lets the hash and equality branches dereference both fields
        // without checks.
        if (description == null) {
            final short key = (short) (XorSeed.value() ^ 0x371c);
            final int[] codePoints = new int[16];
            final CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                // Each code point of the message is shifted back by three times an XorSeed-derived
                // key plus its position.
                codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + key + index));
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        }
        this.description = description;
        if (cause == null) {
            final short key = (short) (XorSeed.value() ^ 0x277b);
            final int[] codePoints = new int[10];
            final CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                final int codePoint = iterator.next();
                final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                final int offset = mapper.toIndex(codePoint);
                // This message uses CipherTable keys, cycled by position and combined with an
                // XorSeed-derived key.
                codePoints[index] = mapper.fromIndex((CipherTable.KEYS[index % CipherTable.KEYS.length] ^ key + key + index) + offset);
                index++;
            }
            throw new NullPointerException(new String(codePoints, 0, index));
        }
        this.cause = cause;
    }

    private Object dispatchImpl(int selector, Object... args) {
        Object result = null;
        switch(selector % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 460:
                result = description;
                break;
            case 283:
                result = cause;
                break;
            case 1168:
                // Hash of the description is XORed with 1000003, multiplied by 1000003 with int
                // overflow, then XORed with the cause's hash. Example: if the description hash is
                // 0, this gives 1000003 * 1000003 = 1000006000009, which wraps to -721379959
                // before the cause hash is XORed in.
                result = (description.hashCode() ^ 1000003) * 1000003 ^ cause.hashCode();
                break;
            case 2190:
                // Text is a SpanDecoder prefix, the description, a ShortDecoder separator, the
                // cause through Optional's own toString, and a final mapped suffix.
                StringBuilder builder = new StringBuilder()
                        .append(SpanDecoder.decode("", (short) (CharSeed.value() ^ 0xffffb2d0),
                                (short) (CharSeed.value() ^ 0xffff9a2b)))
                        .append(description)
                        .append(ShortDecoder.decode("", (short) (StepSeed.value() ^ 0x1c66)))
                        .append(cause);
                final short base = (short) (DispatchSeed.value() ^ 0xffffc284);
                final short step = (short) (DispatchSeed.value() ^ 0xfffff72e);
                final int[] codePoints = new int[1];
                final CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    final int codePoint = iterator.next();
                    final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    codePoints[index] = mapper.fromIndex(mapper.toIndex(codePoint)
                            - (CipherTable.KEYS[index % CipherTable.KEYS.length] ^ index * step + base));
                    index++;
                }
                result = builder.append(new String(codePoints, 0, index)).toString();
                break;
            case 547:
                Object obj = args[0];
                boolean ret = true;
                // Identity shortcut; it returns true without calling either accessor.
                if (obj == this) {
                    ret = true;
                } else {
                    // Any InvalidPinError can match, not only ClientError, so an object of another
                    // subclass with an equal description and cause counts as equal.
                    if (obj instanceof InvalidPinError) {
                        InvalidPinError that = (InvalidPinError)obj;
                        ret = this.description.equals(that.description()) && this.cause.equals(that.cause());
                    } else {
                        ret = false;
                    }
                }
                result = ret;
                break;
            default:
                break;
        }
        return result;
    }

    // Returns the attribute description.
    @Override public String description() {
        return (String) dispatchImpl(125510);
    }

    // Returns the attribute cause.
    @Override public Optional<Exception> cause() {
        return (Optional<Exception>) dispatchImpl(195361);
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(64715);
    }

    @Override
    public boolean equals(Object val) {
        return (boolean) dispatchImpl(213132, val);
    }

    @Override
    public int hashCode() {
        return (int) dispatchImpl(3669);
    }

    /**
     * Exposes the dispatcher so a branch can be chosen by selector directly.
     */
    public Object invoke(int selector, Object... args) {
        return dispatchImpl(selector, args);
    }
}
