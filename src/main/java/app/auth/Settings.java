package app.auth;

/** Key of the SDK's keyed dispatch, the same as MersenneTwister's. */
public final class Settings {
    private Settings() {
    }

    public static int getInt() {
        return MersenneTwister.nextInt();
    }
}
