package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class HostFileReader3 {
    private HostFileReader3() {
    }

    public static int nextShort() {
        return MersenneTwister.nextInt();
    }
}
