package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class MethodKey {
    private MethodKey() {
    }

    public static int value() {
        return MersenneTwister.nextInt();
    }
}
