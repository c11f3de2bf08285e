package app.auth;

public interface ValueSource {

    ProfileData getValue();

}
