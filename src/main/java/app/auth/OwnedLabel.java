/*
 * Holds an owner key, a label and optional PNG display characteristics, and serves every accessor,
 * equals, hashCode and toString through one private call method that picks a branch from a numeric
 * operation id. Each public method passes a fixed id, and call reduces it by a seed-derived
 * divisor before switching on it. The constructor rejects a null owner or label with a
 * NullPointerException whose message is decoded at run time. Ids that match no case go to the
 * superclass dispatch.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Display characteristics made of an owner, a label and optional PNG
 * characteristics.
 * 
 */
abstract class OwnedLabel extends DisplayCharacteristics {
    /**
     * The owner of the characteristics.
     */
    private final EntryKey owner;

    /**
     * The label of the characteristics.
     */
    private final String label;

    /**
     * The PNG display characteristics, may be {@code null}.
     */
    private final DisplayPngCharacteristicsDescriptor characteristics;

    /**
     * Creates a new instance with the given parameters.
     *
     * @param owner The owner.
     * @param label The label.
     * @param characteristics The characteristics.
     */
    OwnedLabel(final EntryKey owner, final String label,
                final DisplayPngCharacteristicsDescriptor characteristics) {
        // The owner is checked before any field is assigned, so a failed check leaves no partly
        // built object; the message comes from KeyedDecoder with a key derived from PcgRandom.
        if (owner == null) {
            throw new NullPointerException(KeyedDecoder.decode("", (short) (PcgRandom.getInt() ^ 0x12aa)));
        }
        this.owner = owner;

        // The message is built one code point at a time: each one goes through its CharTransform,
        // is shifted down by the key XOR its position, and is turned back into a character; the
        // 12-slot buffer caps the decoded length.
        if (label == null) {
            // Decodes the exception message.
            final short key = (short) (RandomSource2.nextInt() ^ 0x480b);
            final int[] chars = new int[12];
            final CharCodeReader reader = new CharCodeReader("");
            int length = 0;
            while (reader.hasNext()) {
                final int ch = reader.next();
                final CharTransform transform = CharTransform.of(ch);
                chars[length] = transform.toChar(transform.fromChar(ch) - (key ^ length));
                length++;
            }
            throw new NullPointerException(new String(chars, 0, length));
        }
        this.label = label;

        // The characteristics are not checked, so they may be null; equality, hash and text below
        // all handle that case.
        this.characteristics = characteristics;
    }

    /**
     * Routes an operation id to the matching accessor, equality, hash or text
     * operation; other ids go to the superclass.
     */
    private Object call(final int id, final Object... args) {
        // Every public method depends on its constant leaving the intended remainder here, so
        // changing either a constant or the DispatchSeed value changes which branch runs.
        final int operation = id % (DispatchSeed.value() ^ 0xf15ead13);
        switch (operation) {
            case 1:
                return this.label;
            case 2:
                return this.owner;
            case 4:
                return this.characteristics;
            case 547: {
                // The equality branch reads the compared object from args[0], so its caller must
                // pass exactly that argument.
                final Object other = args[0];
                boolean equal = true;
                if (other != this) {
                    // Any DisplayCharacteristics can compare equal, because the values are read
                    // through its headerInfo, title and displayPngCharacteristics accessors rather
                    // than its fields.
                    if (other instanceof DisplayCharacteristics) {
                        final DisplayCharacteristics display = (DisplayCharacteristics) other;
                        if (this.owner.equals(display.headerInfo()) && this.label.equals(display.title())) {
                            final DisplayPngCharacteristicsDescriptor otherCharacteristics = display.displayPngCharacteristics();
                            // This comparison is null-safe: two null characteristics are equal,
                            // and one null against one non-null is not.
                            if (this.characteristics == null
                                ? otherCharacteristics != null
                                : !this.characteristics.equals(otherCharacteristics)) {
                                equal = false;
                            }
                        } else {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            }
            case 1168: {
                // Multiplication binds tighter than XOR, so the owner hash is mixed and multiplied
                // first. The hash uses the same three values as equality, and a null
                // characteristics adds 0, so two equal instances hash alike.
                final int hash = ((owner.hashCode() ^ 0xf4243) * 1000003 ^ label.hashCode()) * 1000003;
                return hash ^ (characteristics != null ? characteristics.hashCode() : 0);
            }
            case 2190: {
                final StringBuilder builder = new StringBuilder();

                // The prefix is decoded with a shift of three times the key plus the position,
                // into a buffer of at most 24 characters.
                final short prefixKey = (short) (RandomSource.nextInt() ^ 0x1a48);
                final int[] prefix = new int[24];
                final CharCodeReader prefixReader = new CharCodeReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    final int ch = prefixReader.next();
                    final CharTransform transform = CharTransform.of(ch);
                    prefix[prefixLength] = transform.toChar(transform.fromChar(ch) - (prefixKey + prefixKey + prefixKey + prefixLength));
                    prefixLength++;
                }
                // The text is laid out as: prefix, owner, a PairDecoder separator, label, middle
                // text, characteristics, then a PairCipher suffix.
                builder.append(new String(prefix, 0, prefixLength)).append(owner)
                    .append(PairDecoder.decode("",
                        (short) (SeedState.getKey() ^ 0x1733), (short) (SeedState.getKey() ^ 0xb1e)))
                    .append(label);

                // The middle text is shifted by twice the key plus the position and has at most 36
                // characters.
                final short middleKey = (short) (RandomSource.nextInt() ^ 0x5d77);
                final int[] middle = new int[36];
                final CharCodeReader middleReader = new CharCodeReader("");
                int middleLength = 0;
                while (middleReader.hasNext()) {
                    final int ch = middleReader.next();
                    final CharTransform transform = CharTransform.of(ch);
                    middle[middleLength] = transform.toChar(transform.fromChar(ch) - (middleKey + middleKey + middleLength));
                    middleLength++;
                }
                return builder.append(new String(middle, 0, middleLength)).append(characteristics)
                    .append(PairCipher.decode("",
                        (short) (RandomSource4.nextRandomInt() ^ 0xfffffb89),
                        (short) (RandomSource4.nextRandomInt() ^ 0xffff9a59)))
                    .toString();
            }
            default:
                // The superclass gets the reduced operation, not the caller's original id.
                return super.dispatch(operation, args);
        }
    }

    @Override
    public boolean equals(final Object object) {
        // The returned Boolean is unboxed to the primitive result.
        return (Boolean) call(215633, object);
    }

    @Override
    public int hashCode() {
        return (Integer) call(73697);
    }

    @Override
    public String toString() {
        return (String) call(207272);
    }

    @Override
    @SerializedName("tcDisplayPNGCharacteristics")
    public DisplayPngCharacteristicsDescriptor displayPngCharacteristics() {
        return (DisplayPngCharacteristicsDescriptor) call(157567);
    }

    @Override
    public EntryKey headerInfo() {
        return (EntryKey) call(125052);
    }

    @Override
    public Object dispatch(final int arg0, final Object... arg1) {
        // This is the public route for callers that hold an operation id; it forwards the id and
        // arguments unchanged.
        return call(arg0, arg1);
    }

    @Override
    public String title() {
        return (String) call(207584);
    }
}
