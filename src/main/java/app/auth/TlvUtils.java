package app.auth;

public class TlvUtils {
}
