/*
 * Wraps a byte array as KeyMaterial and routes equals, hashCode, toString and toBytes through one
 * private dispatch method, which picks a branch from a computed selector. The array is kept by
 * reference: the constructor stores it, and the branch that returns it hands back that same
 * reference, so changes to it alter this holder's equality and hash. Equality compares contents
 * with any KeyMaterial. Codes the switch doesn't recognise go to the superclass's dispatch.
 */
package app.auth;

import java.util.Arrays;

final class ByteArrayHolder extends KeyMaterial {

    private final byte[] bytes;

    ByteArrayHolder(byte[] bytes) {
        // A null array is rejected up front, so the other branches can rely on bytes being
        // non-null; the exception message is rebuilt from a stored string using a key from
        // EntropySource.
        if (null == bytes) {
            // The exception message is stored encoded and decoded here
            short key = (short) (EntropySource.computeIntValue() ^ 0xFFFFCC19);
            int[] codePoints = new int[14];
            CodePointIterator reader = new CodePointIterator("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharTransform transform = CharTransform.forCodePoint(codePoint);
                // Each code point is shifted by twice the key plus its position, so equal
                // characters at different positions map to different values.
                codePoints[length] = transform.encode(key + key + length + transform.decode(codePoint));
                length++;
            }
            throw new NullPointerException(new String(codePoints, 0, length));
        }
        this.bytes = bytes;
    }

    /**
     * The incoming code is reduced modulo a value derived from MersenneTwister.nextInt(), and the
     * remainder picks the behaviour; os carries any parameters, such as the object to compare at
     * index 0.
     */
    private Object dispatchImpl(int i, Object[] os) {
        Object obj;
        int selector = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (selector) {
            case 1:
                return this.bytes;
            case 547:
                Object obj2 = os[0];
                // Identity is checked before any array comparison.
                if (obj2 == this) {
                    return true;
                }
                if (obj2 instanceof KeyMaterial) {
                    KeyMaterial other = (KeyMaterial) obj2;
                    // For another ByteArrayHolder the field is read directly, bypassing its
                    // dispatch; other KeyMaterial types supply their bytes through toBytes.
                    if (other instanceof ByteArrayHolder) {
                        obj = ((ByteArrayHolder) other).bytes;
                    } else {
                        obj = other.toBytes();
                    }
                    // Arrays.equals compares the length and then each byte in order.
                    return Boolean.valueOf(Arrays.equals(this.bytes, (byte[]) obj));
                }
                // Objects that are not KeyMaterial, including null, are never equal.
                return false;
            case 1168:
                // Equal contents give equal hashes, which keeps this consistent with the equality
                // branch; for an empty array Arrays.hashCode gives 1, and 1 ^ 1000003 = 1000002.
                return Integer.valueOf(Arrays.hashCode(this.bytes) ^ 1000003);
            case 2190:
                // The text is a decoded prefix, then Arrays.toString of the bytes, such as "[1,
                // 2]", then a decoded suffix.
                StringBuilder stringBuilder = new StringBuilder();
                short prefixKey = (short) (RandomSource2.nextInt2() ^ 0x6ae4);
                short prefixOffset = (short) (RandomSource2.nextInt2() ^ 0x298f);
                int[] prefix = new int[27];
                CodePointIterator prefixReader = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    prefix[prefixLength] = transform.encode(
                            transform.decode(codePoint) - (prefixKey + prefixLength) + prefixOffset);
                    prefixLength++;
                }
                StringBuilder append = stringBuilder.append(new String(prefix, 0, prefixLength));
                StringBuilder append2 = append.append(Arrays.toString(this.bytes));
                short suffixKey = (short) (MersenneTwister.nextInt() ^ 0xffff90d6);
                int[] suffix = new int[1];
                CodePointIterator suffixReader = new CodePointIterator("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int codePoint = suffixReader.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    suffix[suffixLength] = transform.encode(suffixKey + suffixLength + transform.decode(codePoint));
                    suffixLength++;
                }
                return append2.append(new String(suffix, 0, suffixLength)).toString();
            default:
                // The code passed on has already been reduced by the modulo above.
                return super.dispatch(selector, os);
        }
    }

    @Override
    public boolean equals(Object obj) {
        // The cast unboxes the selected branch's result, so that branch must return a Boolean.
        return ((Boolean) dispatchImpl(233140, new Object[]{obj})).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchImpl(123717, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(62214, new Object[0]);
    }

    @Override
    public byte[] toBytes() {
        return (byte[]) dispatchImpl(122550, new Object[0]);
    }

    /**
     * Lets other code reach any branch by its code; the code goes through the same reduction.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }
}
