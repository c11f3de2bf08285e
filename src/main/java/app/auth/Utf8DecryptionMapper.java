package app.auth;

public class Utf8DecryptionMapper {
}
