package app.auth;

import java.util.List;

abstract class ItemRecordBase extends InitialAuthRequest {
    private final List<DisplayCharacteristics> items;
    private final String value;

    ItemRecordBase(List<DisplayCharacteristics> items, String value) {
        if (items != null) {
            this.items = items;
            this.value = value;
            return;
        }
        // decode the exception message
        short key = (short) (RandomSource.nextInt() ^ 0xfffffcf6);
        int[] codes = new int[17];
        CodePointCursor cursor = new CodePointCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            codes[pos] = mapper.encode(key + key + pos + mapper.decode(codePoint));
            pos++;
        }
        throw new NullPointerException(new String(codes, 0, pos));
    }

    // routes an operation code to the member it stands for
    public Object dispatch(int id, Object... args) {
        int code = id % (SeedState.getKey() ^ 0xf15ead13);
        switch (code) {
            case 1: return value;
            case 2: return items;
            case 547: {
                boolean equal = true;
                Object other = args[0];
                if (other != this) {
                    if (other instanceof InitialAuthRequest) {
                        InitialAuthRequest that = (InitialAuthRequest) other;
                        if (items.equals(that.getItems())) {
                            String thisValue = value;
                            String thatValue = that.getValue();
                            if (thisValue == null ? thatValue != null : !thisValue.equals(thatValue)) {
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
                int hash = (items.hashCode() ^ 0xf4243) * 1000003;
                return hash ^ (value != null ? value.hashCode() : 0);
            }
            case 2190: {
                StringBuilder builder = new StringBuilder()
                        .append(DeviceChecks.decodeWith("",
                                (short) (RandomSource2.nextInt2() ^ 0x591), (short) (RandomSource2.nextInt2() ^ 0x4ba2)))
                        .append(items);
                short key = (short) (RandomSource3.nextInt3() ^ 0x4449);
                int[] codes = new int[19];
                CodePointCursor cursor = new CodePointCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[pos] = mapper.encode(key + pos + mapper.decode(codePoint));
                    pos++;
                }
                return builder.append(new String(codes, 0, pos)).append(value)
                        .append(ProbeUtils.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0x1ee0))).toString();
            }
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public List<DisplayCharacteristics> getItems() {
        return (List<DisplayCharacteristics>) dispatch(2);
    }

    @Override
    public String getValue() {
        return (String) dispatch(30013);
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatch(230639, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(108711);
    }

    @Override
    public String toString() {
        return (String) dispatch(72218);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
