package app.auth;

import ch.nevis.mobile.sdk.api.MobileAuthenticationClientError;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ClientErrorValue extends RootedDeviceFailure {
    private final String description;
    private final Optional<Exception> cause;

    ClientErrorValue(String description, Optional<Exception> cause) {
        if(description==null)
        throw new NullPointerException(ProbeUtils.decodeString("",(short)(PcgRandom.getInt()^0x60d1)));
        this.description = description;
        if(cause==null)
        throw new NullPointerException(SecurityChecks.decodeString("",(short)(EntropySource.computeIntValue()^0xffffd41f)));
        this.cause = cause;
    }

    @Override
    public Optional<Exception> cause() {
        return (Optional<Exception>) dispatch(182856);
    }

    @Override
    public String description() {
        return (String) dispatch(125510);
    }

    // routes an operation code to the member it stands for
    private Object dispatch(int fc, Object... args){
        switch (fc % (SeedState.getKey() ^ 0xf15ead13)){
            case 460: return description;
            case 283: return cause;
            case 547: {
                boolean equal = true;
                Object other = args[0];
                if (other != this) {
                    if (other instanceof RootedDeviceFailure) {
                        MobileAuthenticationClientError that = (RootedDeviceFailure) other;
                        if (!description.equals(that.description()) || !cause.equals(that.cause())) {
                            equal = false;
                        }
                    } else {
                        equal = false;
                    }
                }
                return equal;
            }
            case 1168: return (description.hashCode()^0xf4243)*1000003^cause.hashCode();
            case 2190: {
                StringBuilder builder = new StringBuilder();
                short key = (short) (RandomSource3.nextInt3() ^ 0x7600);
                int[] codes = new int[31];
                CodePointCursor cursor = new CodePointCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[pos] = mapper.encode((key ^ pos) + mapper.decode(codePoint));
                    pos++;
                }
                StringBuilder withDescription = builder.append(new String(codes, 0, pos)).append(description);
                short key2 = (short) (EntropySource.computeIntValue() ^ 0xffffe61e);
                int[] codes2 = new int[8];
                CodePointCursor cursor2 = new CodePointCursor("");
                int pos2 = 0;
                while (cursor2.hasNext()) {
                    int codePoint = cursor2.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes2[pos2] = mapper.encode(mapper.decode(codePoint) - (key2 + pos2));
                    pos2++;
                }
                StringBuilder withCause = withDescription.append(new String(codes2, 0, pos2)).append(cause);
                short key3 = (short) (EntropySource.computeIntValue() ^ 0xffffc9c7);
                short factor = (short) (EntropySource.computeIntValue() ^ 0xfffffd96);
                int[] codes3 = new int[1];
                CodePointCursor cursor3 = new CodePointCursor("");
                int pos3 = 0;
                while (cursor3.hasNext()) {
                    int codePoint = cursor3.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes3[pos3] = mapper.encode((pos3 * factor ^ key3) + mapper.decode(codePoint));
                    pos3++;
                }
                return withCause.append(new String(codes3, 0, pos3)).toString();
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        return (boolean) dispatch(245645,obj);
    }

    @Override
    public int hashCode() {
        return (int) dispatch(96206);
    }

    @Override
    public String toString() {
        return (String) dispatch(207272);
    }

    public Object invoke(int fc, Object... args) {
        return dispatch(fc, args);
    }
}
