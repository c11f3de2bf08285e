/*
 * Turns an integer bit mask into a FeatureSupport value with nine flags. decodeFlags sends the
 * mask to a builder branch, which tests each bit through a static bit-test branch and chains the
 * results onto the FeatureSupport builder. Both branches act only when the call code's remainder
 * under a run-time divisor matches; otherwise, and for masks outside 0 to 511, the result is null.
 * decode formats a string through MessageFormatter2.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class FlagDecoder {
    @Inject
    public FlagDecoder() {
    }

    // Runs the operation selected by the remainder of the call code.
    public static Object dispatch(int i, Object... args) {
        if (i % (MersenneTwister.nextInt() ^ -245453549) != 3) {
            return null;
        }
        int flags = ((Integer) args[0]).intValue();
        int bit = ((Integer) args[1]).intValue();
        // Bits are numbered from 1. Bit 1 is the lowest, so for flags 5 (binary 101), bits 1 and 3
        // test true and bit 2 tests false.
        if ((flags & (1 << (bit - 1))) >= 1) {
            return true;
        }
        return false;
    }

    private Object buildFlags(int i, Object... args) {
        FeatureSupport featureSupport = null;
        if (i % (MersenneTwister.nextInt() ^ -245453549) != 1) {
            return null;
        }
        int flags = ((Integer) args[0]).intValue();
        if (flags >= 0) {
            // 511 is nine bits all set, the largest mask the nine flags can hold.
            if (flags <= 511) {
                // Flag n takes bit n of the mask, for n from 1 to 9.
                featureSupport = FeatureSupport.getInstance().flag1(isBitSet(flags, 1)).flag2(isBitSet(flags, 2)).flag3(isBitSet(flags, 3)).flag4(isBitSet(flags, 4)).flag5(isBitSet(flags, 5)).flag6(isBitSet(flags, 6)).flag7(isBitSet(flags, 7)).flag8(isBitSet(flags, 8)).flag9(isBitSet(flags, 9)).build();
            }
        }
        return featureSupport;
    }

    private static boolean isBitSet(int flags, int bit) {
        return ((Boolean) dispatch(22512, Integer.valueOf(flags), Integer.valueOf(bit))).booleanValue();
    }

    public FeatureSupport decodeFlags(int flags) {
        return (FeatureSupport) buildFlags(50021, Integer.valueOf(flags));
    }

    public Object invoke(int i, Object... args) {
        return buildFlags(i, args);
    }

    public String decode(String value) {
        return new MessageFormatter2().formatValue(value);
    }
}
