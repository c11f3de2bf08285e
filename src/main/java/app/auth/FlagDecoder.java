package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class FlagDecoder {
    @Inject
    public FlagDecoder() {
    }

    // Runs the operation selected by the remainder of the call code.
    public static Object dispatch(int i, Object... objArr) {
        if (i % (MersenneTwister.nextInt() ^ -245453549) != 3) {
            return null;
        }
        int intValue = ((Integer) objArr[0]).intValue();
        int intValue2 = ((Integer) objArr[1]).intValue();
        if ((intValue & (1 << (intValue2 - 1))) >= 1) {
            return true;
        }
        return false;
    }

    private Object buildFlags(int i, Object... objArr) {
        FeatureSupport featureSupport = null;
        if (i % (MersenneTwister.nextInt() ^ -245453549) != 1) {
            return null;
        }
        int intValue = ((Integer) objArr[0]).intValue();
        if (intValue >= 0) {
            if (intValue <= 511) {
                featureSupport = FeatureSupport.getInstance().flag1(isBitSet(intValue, 1)).flag2(isBitSet(intValue, 2)).flag3(isBitSet(intValue, 3)).flag4(isBitSet(intValue, 4)).flag5(isBitSet(intValue, 5)).flag6(isBitSet(intValue, 6)).flag7(isBitSet(intValue, 7)).flag8(isBitSet(intValue, 8)).flag9(isBitSet(intValue, 9)).build();
            }
        }
        return featureSupport;
    }

    private static boolean isBitSet(int i, int i2) {
        return ((Boolean) dispatch(22512, Integer.valueOf(i), Integer.valueOf(i2))).booleanValue();
    }

    public FeatureSupport decodeFlags(int i) {
        return (FeatureSupport) buildFlags(50021, Integer.valueOf(i));
    }

    public Object invoke(int i, Object... objArr) {
        return buildFlags(i, objArr);
    }

    public String decode(String p0) {
        return new MessageFormatter2().formatValue(p0);
    }
}
