package app.auth;

public class ThrowableUtils {
    public static void sneakyThrow(Throwable p0) {
        throw lombok.Lombok.sneakyThrow(p0);
    }
}
