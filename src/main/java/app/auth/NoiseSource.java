package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class NoiseSource {
    private NoiseSource() {
    }

    public static int nextInt() {
        return MersenneTwister.nextInt();
    }

    public static int nextNoise() {
        return MersenneTwister.nextInt();
    }

    public static int nextRandomInt() {
        return MersenneTwister.nextInt();
    }

    public static int nextValue() {
        return MersenneTwister.nextInt();
    }

    public static int sample() {
        return MersenneTwister.nextInt();
    }

    public static int value() {
        return MersenneTwister.nextInt();
    }
}
