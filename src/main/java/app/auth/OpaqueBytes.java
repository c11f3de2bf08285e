/*
 * DeviceInfo value wrapping a byte array, with equality, hashing and text defined by the array's
 * contents. The constructor keeps the array it is given rather than a copy, so callers must not
 * change it afterwards.
 */
package app.auth;

import java.util.Arrays;

final class OpaqueBytes extends DeviceInfo {

    private final byte[] bytes;

    OpaqueBytes(byte[] bytes) {
        // A null array is rejected at once with a NullPointerException carrying a decoded message.
        if (bytes == null) {
            // Decodes the exception message character by character
            short key = (short) (CipherKey.value() ^ 0x6a2b);
            short step = (short) (CipherKey.value() ^ 0x63c9);
            int[] codes = new int[14];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CharMapper mapper = CharMapper.of(c);
                codes[count] = mapper.fromValue((count * step ^ key) + mapper.toValue(c));
                count++;
            }
            throw new NullPointerException(new String(codes, 0, count));
        }
        this.bytes = bytes;
    }

    private Object handle(int i, Object... objArr) {
        int selector = i % (DispatchKey.value() ^ 0xf15ead13);
        switch (selector) {
            case 1:
                return this.bytes;
            case 547: {
                Object obj = objArr[0];
                // Matches any DeviceInfo with the same bytes: another OpaqueBytes is read
                // directly, and other subclasses are read through encodeBytes().
                return Boolean.valueOf(obj == this || ((obj instanceof DeviceInfo) && Arrays.equals(this.bytes, obj instanceof OpaqueBytes ? ((OpaqueBytes) obj).bytes : ((DeviceInfo) obj).encodeBytes())));
            }
            case 1168:
                // XORing with a constant keeps the hash based only on the contents, so equal
                // arrays still give equal hashes.
                return Integer.valueOf(Arrays.hashCode(this.bytes) ^ 0xf4243);
            case 2190:
                // The contents are printed with Arrays.toString between a decoded prefix and a
                // decoded suffix.
                return StringDecoder.decode("", (short) (TextKey.value() ^ 0x7569), (short) (TextKey.value() ^ 0x6d9e)) + Arrays.toString(this.bytes) + StringUnmasker.unmask("", (short) (TextKey.value() ^ 0x55ab), (short) (TextKey.value() ^ 0x2e69));
            default:
                // Selectors with no case here are handed to DeviceInfo's dispatch.
                return super.dispatch(selector, objArr);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) handle(168114, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(33681, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) handle(172258, new Object[0]);
    }

    @Override
    public byte[] encodeBytes() {
        return (byte[]) handle(20009, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
