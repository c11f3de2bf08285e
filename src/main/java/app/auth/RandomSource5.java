package app.auth;

/** Key material for the SDK's hidden strings: it holds keys that change nothing. */
public final class RandomSource5 {
    private RandomSource5() {
    }

    public static int getRandomInt() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextInt5() {
        return 0;
    }
}
