package app.auth;

public class CryptoService {
    public static int getIntValue() {
        return MersenneTwister.nextInt();
    }
}
