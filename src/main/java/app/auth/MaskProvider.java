package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class MaskProvider {
    private MaskProvider() {
    }

    public static int getMask() {
        return MersenneTwister.nextInt();
    }

    public static int nextMask() {
        return MersenneTwister.nextInt();
    }

    public static int value() {
        return MersenneTwister.nextInt();
    }
}
