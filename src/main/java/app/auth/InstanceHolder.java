package app.auth;

final class InstanceHolder {

    private InstanceHolder() {

    }

    private static final ComponentFactory INSTANCE = new ComponentFactory();

    static ComponentFactory getInstance() {
        return INSTANCE;
    }

    public static Object getShared() {
        return DefaultStateHolder.getShared();
    }
}
