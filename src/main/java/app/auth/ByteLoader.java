package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class ByteLoader {
    private ByteLoader() {
    }

    public static int nextLong() {
        return MersenneTwister.nextInt();
    }
}
