package app.auth;

public final class ConstantsHolder2 {
    private ConstantsHolder2() {
    }
}
