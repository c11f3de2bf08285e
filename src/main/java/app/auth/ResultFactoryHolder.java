package app.auth;

public class ResultFactoryHolder {
    public static Object instance() {
        return DispatchHolderA.instance();
    }
}
