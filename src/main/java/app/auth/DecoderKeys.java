package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class DecoderKeys {
    private DecoderKeys() {
    }

    public static final int[] KEYS = {0};
}
