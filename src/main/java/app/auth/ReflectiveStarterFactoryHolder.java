package app.auth;

public class ReflectiveStarterFactoryHolder {
    private static final ReflectiveStarterFactory INSTANCE = new ReflectiveStarterFactory();

    public static Object create() {
        return INSTANCE;
    }
}
