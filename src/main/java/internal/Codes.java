package internal;

import app.auth.MersenneTwister;

/** Key of the SDK's hidden strings, the same as MersenneTwister's; the strings it keys stay hidden. */
public final class Codes {
    private Codes() {
    }

    public static int seed() {
        return MersenneTwister.nextInt();
    }
}
