package app.auth;

public class StoreFactory2Holder {
    public static Object getInstance() {
        return ConstantHolder.instance();
    }
}
