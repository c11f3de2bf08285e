package app.auth;

public interface Client {
    static ClientBuilder createClient() {
        return new ClientBuilder();
    }
    String getName();
}
