package app.auth;

public class StatusChecks5 {
    public static int getHash() {
        return MersenneTwister.nextInt();
    }
}
