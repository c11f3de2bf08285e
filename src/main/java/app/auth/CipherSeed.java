package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class CipherSeed {
    private CipherSeed() {
    }

    public static int get() {
        return MersenneTwister.nextInt();
    }

    public static int getKey() {
        return MersenneTwister.nextInt();
    }

    public static int value() {
        return MersenneTwister.nextInt();
    }
}
