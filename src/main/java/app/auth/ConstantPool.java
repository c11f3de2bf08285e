package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's; the strings it also keys stay hidden. */
public final class ConstantPool {
    private ConstantPool() {
    }

    public static int getKey() {
        return MersenneTwister.nextInt();
    }

    public static int nextInt() {
        return MersenneTwister.nextInt();
    }

    public static int nextInt3() {
        return MersenneTwister.nextInt();
    }
}
