package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class OffsetSource {
    private OffsetSource() {
    }

    public static int getKey() {
        return MersenneTwister.nextInt();
    }

    public static int getOffset() {
        return MersenneTwister.nextInt();
    }

    public static int getValue() {
        return MersenneTwister.nextInt();
    }

    public static int nextInt() {
        return MersenneTwister.nextInt();
    }

    public static int nextOffset() {
        return MersenneTwister.nextInt();
    }

    public static int offset() {
        return MersenneTwister.nextInt();
    }

    public static int value() {
        return MersenneTwister.nextInt();
    }
}
