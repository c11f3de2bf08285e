package app.auth;

public class ParserFactoryHolder {
    private static final ParserFactory2 INSTANCE = new ParserFactory2();

    public static Object getInstance() {
        return INSTANCE;
    }
}
