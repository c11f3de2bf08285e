package app.auth;

public class SingletonHolder4 {
    private static final TaskFactory INSTANCE = new TaskFactory();

    public static Object getInstance() {
        return INSTANCE;
    }
}
