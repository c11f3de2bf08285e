/*
 * Supplies an invalid-PIN-format enrollment error through a static factory. create passes a fixed
 * selector to newError, which reduces it modulo a value derived from MersenneTwister.nextInt().
 * Only a remainder of 3 builds an error, from a message decoded character by character and an
 * empty cause; any other remainder returns null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinEnrollmentError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class AbstractPinFormatError implements PinEnrollmentError.InvalidPinFormat {

    protected AbstractPinFormatError() {

    }

    public static Object newError(int switchVaf, Object... switchPaf) {
        switch (switchVaf % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3: {
                // decode the error message
                short key = (short) (PcgRandom.getInt() ^ 0x33df);
                short step = (short) (PcgRandom.getInt() ^ 0x904);
                int[] chars = new int[38];
                CodePointIterator reader = new CodePointIterator("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    // The XOR binds after the additions, so each index is offset by the cycling
                    // DecodeKey entry XORed with key + key + count * step; for example, key 5,
                    // step 3 and count 2 XOR the entry with 16.
                    chars[count] = mapper.fromIndex((DecodeKey.VALUES[count % DecodeKey.VALUES.length] ^ key + key + count * step) + index);
                    count++;
                }
                String match = new String(chars, 0, count);
                Optional<Exception> cause = Optional.empty();
                return new ClientErrorImpl2(match, cause);
            }
            default:
                return null;
        }
    }

    public static AbstractPinFormatError create() {
        return (AbstractPinFormatError) newError(95041);
    }

}
