package app.auth;

public class StatusChecks6 {
    public static int computeHash() {
        return MersenneTwister.nextInt();
    }
}
