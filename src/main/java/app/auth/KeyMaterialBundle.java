package app.auth;

import java.util.Arrays;

final class KeyMaterialBundle
extends AbstractEnvelopeFactory {
    private final byte[] key;
    private final AbstractPayload2 params;
    private final byte[] iv;
    private final byte[] salt;
    private final byte[] tag;
    private final byte[] nonce;
    private final TokenSource mode;

    KeyMaterialBundle(byte[] key, AbstractPayload2 params, byte[] iv, byte[] salt, byte[] tag, byte[] nonce, TokenSource mode) {
        this.key = key;
        this.params = params;
        this.iv = iv;
        this.salt = salt;
        this.tag = tag;
        this.nonce = nonce;
        this.mode = mode;
    }

    @Override
    public byte[] getHeader() {
        return (byte[]) this.dispatchLocal(10005);
    }

    @Override
    public AbstractPayload2 getKeyInfo() {
        return (AbstractPayload2) this.dispatchLocal(227593);
    }

    @Override
    public byte[] getKeyBytes() {
        return (byte[]) this.dispatchLocal(237599);
    }

    @Override
    public byte[] getSignature() {
        return (byte[]) this.dispatchLocal(107548);
    }

    @Override
    public byte[] getIv() {
        return (byte[]) this.dispatchLocal(170075);
    }

    @Override
    public byte[] getPayload() {
        return (byte[]) this.dispatchLocal(155068);
    }

    @Override
    public TokenSource getParams() {
        return (TokenSource) this.dispatchLocal(25013);
    }

    @Override
    public String toString() {
        return (String) this.dispatchLocal(94727);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) this.dispatchLocal(135601, o);
    }

    @Override
    public int hashCode() {
        return (Integer) this.dispatchLocal(216254, new Object[0]);
    }

    private Object dispatchLocal(int n, Object ... args) {
        Object object = null;
        int index = n % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (index) {
            case 1: {
                object = this.key;
                break;
            }
            case 5: {
                object = this.salt;
                break;
            }
            case 3: {
                object = this.mode;
                break;
            }
            case 4: {
                object = this.iv;
                break;
            }
            case 2: {
                object = this.params;
                break;
            }
            case 6: {
                object = this.nonce;
                break;
            }
            case 7: {
                object = this.tag;
                break;
            }
            case 547: {
                Object other = args[0];
                if (other == this) {
                    return true;
                }
                if (other instanceof AbstractEnvelopeFactory) {
                    AbstractEnvelopeFactory that = (AbstractEnvelopeFactory) other;
                    boolean sameClass = that instanceof KeyMaterialBundle;
                    return Arrays.equals(this.key, sameClass ? ((KeyMaterialBundle) that).key : that.getHeader())
                            && this.params.equals(that.getKeyInfo())
                            && Arrays.equals(this.iv, sameClass ? ((KeyMaterialBundle) that).iv : that.getKeyBytes())
                            && Arrays.equals(this.salt, sameClass ? ((KeyMaterialBundle) that).salt : that.getSignature())
                            && Arrays.equals(this.tag, sameClass ? ((KeyMaterialBundle) that).tag : that.getIv())
                            && Arrays.equals(this.nonce, sameClass ? ((KeyMaterialBundle) that).nonce : that.getPayload())
                            && this.mode.equals(that.getParams());
                }
                return false;
            }
            case 2190: {
                StringBuilder builder = new StringBuilder()
                        .append(DeviceIntegrityChecks.decode("", (short) (EntropySource.computeIntValue() ^ 0xffff8f53))).append(Arrays.toString(this.key))
                        .append(ProbeUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x6dc2), (short) (RandomSource2.nextInt2() ^ 0x3b1d))).append(this.params)
                        .append(TextDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x4f07))).append(Arrays.toString(this.iv))
                        .append(InterceptorFactory.decodeWith("", (short) (EntropySource.computeIntValue() ^ 0xfffff966), (short) (EntropySource.computeIntValue() ^ 0xffffd07d))).append(Arrays.toString(this.salt));
                short mask = (short) (MersenneTwister.nextInt() ^ 0xffff8e66);
                short step = (short) (MersenneTwister.nextInt() ^ 0xffffa772);
                int[] codePoints = new int[25];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                // Label decoded in place from its code points
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (count * step ^ mask));
                    count++;
                }
                StringBuilder builder2 = builder.append(new String(codePoints, 0, count)).append(Arrays.toString(this.tag))
                        .append(AuthHeaderInterceptor.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xffffc595), (short) (RandomSource4.nextRandomInt() ^ 0xffff9bb0))).append(Arrays.toString(this.nonce));
                short shift = (short) (SeedState.getKey() ^ 0x7194);
                int[] codePoints2 = new int[25];
                CodePointIterator iterator2 = new CodePointIterator("");
                int count2 = 0;
                // Label decoded in place from its code points
                while (iterator2.hasNext()) {
                    int codePoint = iterator2.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints2[count2] = mapper.fromValue(shift + shift + count2 + mapper.toValue(codePoint));
                    count2++;
                }
                object = builder2.append(new String(codePoints2, 0, count2)).append(this.mode)
                        .append(DeviceIntegrityChecks.decodeWith("", (short) (SeedState.getKey() ^ 0x1b0b), (short) (SeedState.getKey() ^ 0x3d0e))).toString();
                break;
            }
            case 1168: {
                object = ((((((Arrays.hashCode(this.key) ^ 0xf4243) * 1000003 ^ this.params.hashCode()) * 1000003 ^ Arrays.hashCode(this.iv))
                        * 1000003 ^ Arrays.hashCode(this.salt)) * 1000003 ^ Arrays.hashCode(this.tag)) * 1000003
                        ^ Arrays.hashCode(this.nonce)) * 1000003 ^ this.mode.hashCode();
                break;
            }
            default: {
                return super.dispatch(index, args);
            }
        }
        return object;
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.dispatchLocal(n, args);
    }
}
