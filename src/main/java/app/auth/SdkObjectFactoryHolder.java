package app.auth;

public class SdkObjectFactoryHolder {
    public static SdkObjectFactory instance() {
        return DispatchHolderB.instance();
    }
}
