package app.auth;

public class KeySpecFactory {
    public static void build(Builder p0) {
        
    }
}
