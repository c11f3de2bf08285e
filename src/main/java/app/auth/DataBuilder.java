package app.auth;

final class DataBuilder extends UserVerificationDataBuilder {
    private byte[] data;
    private byte[] key;
    private byte[] extra;
    private boolean flag;
    private int number;
    private byte flags;

    private Object dispatchInstance(int i, Object... objArr) {
        int intm = i % (MersenneTwister.getInt() ^ 0xf15ead13);
        switch (intm) {
            case 2:
                this.number = ((Integer) objArr[0]).intValue();
                this.flags = (byte) (this.flags | 1);
                return this;
            case 3:
                if (this.flags == 3 && this.key != null) {
                    return new SealedKeyData(this.number, this.data, this.key, this.extra, this.flag);
                }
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
                this.data = (byte[]) objArr[0];
                return this;
            case 5:
                this.extra = (byte[]) objArr[0];
                return this;
            case 6:
                byte[] bArr = (byte[]) objArr[0];
                if (bArr == null) {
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
                this.key = bArr;
                return this;
            case 8:
                this.flag = ((Boolean) objArr[0]).booleanValue();
                this.flags = (byte) (this.flags | 2);
                return this;
            default:
                return super.dispatch(intm, objArr);
        }
    }

    @Override
    public UserVerificationDataBuilder fromBytes(byte[] bArr) {
        return (UserVerificationDataBuilder) dispatchInstance(25016, bArr);
    }

    @Override
    UserVerificationDataBuilder decodeBytes(byte[] bArr) {
        return (UserVerificationDataBuilder) dispatchInstance(152566, bArr);
    }

    @Override
    public UserVerificationDataBuilder withSize(int i) {
        return (UserVerificationDataBuilder) dispatchInstance(87537, i);
    }

    @Override
    UserVerificationDataBuilder parseBytes(byte[] bArr) {
        return (UserVerificationDataBuilder) dispatchInstance(30016, bArr);
    }

    @Override
    UserVerificationDataBuilder withFlag(boolean z) {
        return (UserVerificationDataBuilder) dispatchInstance(200088, Boolean.valueOf(z));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    @Override
    public UserVerificationData getKey() {
        return (UserVerificationData) dispatchInstance(232596);
    }
}
