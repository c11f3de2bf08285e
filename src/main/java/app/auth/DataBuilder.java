/*
 * Builder that collects an int, three byte arrays and a boolean, then constructs SealedKeyData
 * from them. Every overridden method forwards a fixed key to dispatchInstance, whose remainder
 * modulo a MersenneTwister-derived value selects a setter or the build branch; other remainders go
 * to UserVerificationDataBuilder.dispatch. An int or boolean has no null to mark that it is
 * absent, so the flags byte records which of them were assigned. Building needs both flag bits and
 * a non-null key, while data and extra may stay null.
 */
package app.auth;

final class DataBuilder extends UserVerificationDataBuilder {
    private byte[] data;
    private byte[] key;
    private byte[] extra;
    private boolean flag;
    private int number;
    /**
     * Bit mask of assigned primitives: bit 1 is set by the number setter and bit 2 by the boolean
     * setter, so the value 3 means both were set.
     */
    private byte flags;

    private Object dispatchInstance(int i, Object... args) {
        int op = i % (MersenneTwister.getInt() ^ 0xf15ead13);
        switch (op) {
            case 2:
                this.number = ((Integer) args[0]).intValue();
                // OR-ing is idempotent, so setting the number again leaves the mask unchanged.
                this.flags = (byte) (this.flags | 1);
                return this;
            case 3:
                // Build branch: flags must equal exactly 3 (number and flag both set gives 1|2 =
                // 3) and the key must be non-null. Data and extra are passed as they are, possibly
                // null.
                if (this.flags == 3 && this.key != null) {
                    return new SealedKeyData(this.number, this.data, this.key, this.extra, this.flag);
                }
                // Otherwise it appends one helper-produced fragment for each unmet requirement,
                // checked in the order number, key, flag, and throws IllegalStateException.
                StringBuilder sb = new StringBuilder();
                if ((this.flags & 1) == 0) {
                    sb.append(ActionExecutionOutput2.startsWith("", (short) (RandomSource.getInt() ^ 0x60e9), (short) (RandomSource.getInt() ^ 0x62fa)));
                }
                if (this.key == null) {
                    sb.append(QueuedIntegrityTask.startsWith("", (short) (PcgRandom.getInt() ^ 0x1c23)));
                }
                if ((this.flags & 2) == 0) {
                    short seed = (short) (PcgRandom.getInt() ^ 0x3fe7);
                    short offset = (short) (PcgRandom.getInt() ^ 0x5edc);
                    int[] units = new int[28];
                    CodeUnitReader reader = new CodeUnitReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int unit = reader.nextUnit();
                        CharCodec codec = CharCodec.forUnit(unit);
                        units[n] = codec.encode(codec.decode(unit) - (seed + n) + offset);
                        n++;
                    }
                    sb.append(new String(units, 0, n));
                }
                throw new IllegalStateException(AReservableBlockingQueue.startsWith("", (short) (EntropySource.getInt2() ^ 0xffffbffb)) + sb);
            case 4:
                // The data and extra setters accept null without a check.
                this.data = (byte[]) args[0];
                return this;
            case 5:
                this.extra = (byte[]) args[0];
                return this;
            case 6:
                // Key setter: it rejects null with NullPointerException, so build's key check
                // passes only after this setter succeeds.
                byte[] bytes = (byte[]) args[0];
                if (bytes == null) {
                    short seed = (short) (EntropySource.getInt2() ^ 0xffffc351);
                    int[] units = new int[10];
                    CodeUnitReader reader = new CodeUnitReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int unit = reader.nextUnit();
                        CharCodec codec = CharCodec.forUnit(unit);
                        units[n] = codec.encode(seed + seed + seed + n + codec.decode(unit));
                        n++;
                    }
                    throw new NullPointerException(new String(units, 0, n));
                }
                this.key = bytes;
                return this;
            case 8:
                // Bit 2 is set even when the value is false, so build can tell a supplied false
                // apart from an unset field.
                this.flag = ((Boolean) args[0]).booleanValue();
                this.flags = (byte) (this.flags | 2);
                return this;
            default:
                return super.dispatch(op, args);
        }
    }

    @Override
    public UserVerificationDataBuilder fromBytes(byte[] bytes) {
        return (UserVerificationDataBuilder) dispatchInstance(25016, bytes);
    }

    @Override
    UserVerificationDataBuilder decodeBytes(byte[] bytes) {
        return (UserVerificationDataBuilder) dispatchInstance(152566, bytes);
    }

    @Override
    public UserVerificationDataBuilder withSize(int i) {
        return (UserVerificationDataBuilder) dispatchInstance(87537, i);
    }

    @Override
    UserVerificationDataBuilder parseBytes(byte[] bytes) {
        return (UserVerificationDataBuilder) dispatchInstance(30016, bytes);
    }

    @Override
    UserVerificationDataBuilder withFlag(boolean flag) {
        return (UserVerificationDataBuilder) dispatchInstance(200088, Boolean.valueOf(flag));
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInstance(i, args);
    }

    @Override
    public UserVerificationData getKey() {
        return (UserVerificationData) dispatchInstance(232596);
    }
}
