package app.auth;

public interface ValueSource {

    Operation2 getValue();

}
