package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public class Codes {
    public static int nextInt() {
        return MersenneTwister.nextInt();
    }
    public static int getValue() {
        return MersenneTwister.nextInt();
    }
}
