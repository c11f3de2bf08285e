/*
 * Collects eight values for an AuthenticatorViewModel and builds a LauncherEntry only when all of
 * them are present. Each of the seven numeric setters stores its argument and ORs its own bit into
 * setFlags. The list counts as present when it is non-null. build checks both. If anything is
 * absent, it throws an IllegalStateException whose message is a fixed prefix followed by one text
 * piece for each absent value. Every setter returns this, so calls chain in any order.
 */
package app.auth;

import java.util.List;

class EntryBuilder extends AuthenticatorViewModel.Builder {
    private long startTime;
    private long deadline;
    private int status;
    private int attempts;
    private int limit;
    private int retries;
    private int mode;
    private List<Rgb> entries;
    /**
     * Holds bits 0x1 through 0x40, one per numeric setter. Bits are only ever added, so calling a
     * setter twice keeps its bit and the later value wins. All seven bits together make 0x7F,
     * which is 127 and still fits in a byte.
     */
    private byte setFlags;

    @Override
    public AuthenticatorViewModel.Builder setStartTimeMillis(final long startTime) {
        this.startTime = startTime;
        setFlags |= 0x1;
        return this;
    }

    @Override
    public AuthenticatorViewModel.Builder setDeadlineTimeMillis(final long deadline) {
        this.deadline = deadline;
        setFlags |= 0x2;
        return this;
    }

    @Override
    public AuthenticatorViewModel.Builder setDurationMilliseconds(final int status) {
        this.status = status;
        setFlags |= 0x4;
        return this;
    }

    @Override
    public AuthenticatorViewModel.Builder setRemainingDurationMilliseconds(final int attempts) {
        this.attempts = attempts;
        setFlags |= 0x8;
        return this;
    }

    @Override
    public AuthenticatorViewModel.Builder setOverallDurationMilliseconds(final int limit) {
        this.limit = limit;
        setFlags |= 0x10;
        return this;
    }

    @Override
    public AuthenticatorViewModel.Builder setPendingAuthenticatorId(final int retries) {
        this.retries = retries;
        setFlags |= 0x20;
        return this;
    }

    @Override
    public AuthenticatorViewModel.Builder setRetriesLeft(final int mode) {
        this.mode = mode;
        setFlags |= 0x40;
        return this;
    }

    /**
     * The list has no bit in setFlags. A null argument throws at once, so entries can be null in
     * build only if this setter was never called.
     */
    @Override
    public AuthenticatorViewModel.Builder setAuthenticators(final List<Rgb> entries) {
        if (entries == null) {
            // The exception text is produced from a literal and a 16-bit key made by XORing
            // RandomSource.nextInt() with a constant and narrowing the result to short.
            final short key = (short) (RandomSource.nextInt() ^ 0x199e);
            throw new NullPointerException(ObfuscatedStrings.decode("", key));
        }
        this.entries = entries;
        return this;
    }

    @Override
    public AuthenticatorViewModel build() {
        // 127 means all seven bits are set. Example: after only setStartTimeMillis and
        // setDeadlineTimeMillis, setFlags is 0x1 | 0x2 = 3, so this test fails. Bits 0x4 to 0x40
        // are then clear, and each adds a piece of text below before the throw.
        if (setFlags == 127 && entries != null) {
            return new LauncherEntry(startTime, deadline, status, attempts, limit, retries, mode, entries);
        }
        // collect the names of the missing properties
        final StringBuilder sb = new StringBuilder();
        // Each block below follows the same pattern: a clear bit appends one text piece to sb. The
        // loop reads code points from a literal and maps each one through CharMapper, shifted by a
        // key-derived offset plus its index i. new String(chars, 0, i) keeps only the slots that
        // were actually written.
        if ((0x1 & setFlags) == 0x0) {
            final short key = (short) (EntropySource.computeIntValue() ^ 0xffffa9a5);
            final int[] chars = new int[6];
            final CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                final int c = reader.next();
                final CharMapper mapper = CharMapper.of(c);
                chars[i] = mapper.toChar(key + key + i + mapper.toValue(c));
                i++;
            }
            sb.append(new String(chars, 0, i));
        }
        if ((0x2 & setFlags) == 0x0) {
            final short key2 = (short) (RandomSource2.nextInt2() ^ 0x3ff8);
            // In this block both keys come from RandomSource2, and the text comes from
            // ScoringConfigLoader2.decodeString instead of an inline loop.
            sb.append(ScoringConfigLoader2.decodeString("", key2, (short) (RandomSource2.nextInt2() ^ 0x2d0a)));
        }
        if ((setFlags & 0x4) == 0x0) {
            final short key = (short) (Codes.nextInt() ^ 0x1616);
            final int[] chars = new int[9];
            final CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                final int c = reader.next();
                final CharMapper mapper = CharMapper.of(c);
                chars[i] = mapper.toChar(key + i + mapper.toValue(c));
                i++;
            }
            sb.append(new String(chars, 0, i));
        }
        if ((setFlags & 0x8) == 0x0) {
            final short key = (short) (SeedSource.nextSeed() ^ 0x6d4d);
            final int[] chars = new int[10];
            final CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                final int c = reader.next();
                final CharMapper mapper = CharMapper.of(c);
                chars[i] = mapper.toChar(key + key + key + i + mapper.toValue(c));
                i++;
            }
            sb.append(new String(chars, 0, i));
        }
        if ((setFlags & 0x10) == 0x0) {
            final short key4 = (short) (RandomSource2.nextInt2() ^ 0x45e1);
            // This piece comes from BindingResourceProvider.decodeLabel with a single key.
            sb.append(BindingResourceProvider.decodeLabel("", key4));
        }
        if ((setFlags & 0x20) == 0x0) {
            final short key = (short) (RandomSource2.nextInt2() ^ 0x202e);
            final int[] chars = new int[7];
            final CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                final int c = reader.next();
                final CharMapper mapper = CharMapper.of(c);
                // Unlike the earlier loops, this one subtracts the offset key + i from the mapped
                // value instead of adding it.
                chars[i] = mapper.toChar(mapper.toValue(c) - (key + i));
                i++;
            }
            sb.append(new String(chars, 0, i));
        }
        if ((0x40 & setFlags) == 0x0) {
            final short key6 = (short) (Codes.nextInt() ^ 0x3b84);
            final short key7 = (short) (Codes.nextInt() ^ 0x51f8);
            final int[] chars = new int[10];
            final CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                final int c = reader.next();
                final CharMapper mapper = CharMapper.of(c);
                // Here the offset changes with the index as (i * key7) XOR key6, so the block
                // draws two keys.
                chars[i] = mapper.toChar((i * key7 ^ key6) + mapper.toValue(c));
                i++;
            }
            sb.append(new String(chars, 0, i));
        }
        // The list is checked by null rather than by a bit, which matches setAuthenticators.
        if (entries == null) {
            final short key8 = (short) (PcgRandom.getInt() ^ 0xffffee35);
            final short key9 = (short) (PcgRandom.getInt() ^ 0xffff9760);
            final int[] chars = new int[15];
            final CodePointReader reader = new CodePointReader("");
            int i = 0;
            while (reader.hasNext()) {
                final int c = reader.next();
                final CharMapper mapper = CharMapper.of(c);
                final int value = mapper.toValue(c);
                // Addition binds tighter than XOR. The offset is therefore the KeyTable.KEYS entry
                // at i modulo its length, XORed with key8 + key8 + i * key9, and then added to the
                // mapped value.
                chars[i] = mapper.toChar((KeyTable.KEYS[i % KeyTable.KEYS.length] ^ key8 + key8 + i * key9) + value);
                i++;
            }
            sb.append(new String(chars, 0, i));
        }
        // The prefix is built the same way on every failed build. Once execution reaches this
        // point, the method can only end by throwing.
        final short key = (short) (PcgRandom.getInt() ^ 0xffffb168);
        final short key2 = (short) (PcgRandom.getInt() ^ 0xffffa4a8);
        final int[] chars = new int[28];
        final CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            final int c = reader.next();
            final CharMapper mapper = CharMapper.of(c);
            chars[i] = mapper.toChar(key + i + mapper.toValue(c) - key2);
            i++;
        }
        // The message is the prefix followed by every piece collected above, in bit order 0x1 to
        // 0x40 and then the list.
        throw new IllegalStateException(new StringBuilder().append(new String(chars, 0, i)).append((Object) sb).toString());
    }
}
