package app.auth;

public class ProfileData extends Operation2 {
}
