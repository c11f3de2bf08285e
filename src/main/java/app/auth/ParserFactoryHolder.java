package app.auth;

public class ParserFactoryHolder {
    public static Object getInstance() {
        return null;
    }
}
