package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class Holders94 {
    private Holders94() {
    }

    public static int key() {
        return MersenneTwister.nextInt();
    }
}
