package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class ConstantSourceF {
    private ConstantSourceF() {
    }

    public static int nextInt() {
        return MersenneTwister.nextInt();
    }

    public static int nextInt2() {
        return MersenneTwister.nextInt();
    }
}
