package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class FrameworkDetector {
    private FrameworkDetector() {
    }

    public static int tag() {
        return MersenneTwister.nextInt();
    }
}
