package app.auth;

public class AsmCommandRequest {
    public ChainElement run() {
        return null;
    }
}
