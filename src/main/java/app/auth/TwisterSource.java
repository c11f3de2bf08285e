package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class TwisterSource {
    private TwisterSource() {
    }

    public static int nextInt() {
        return MersenneTwister.nextInt();
    }
}
