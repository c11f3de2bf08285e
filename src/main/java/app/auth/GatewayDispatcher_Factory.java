package app.auth;

import dagger.internal.Provider;
import java.util.Map;

public class GatewayDispatcher_Factory {
    public static Object create(Provider<Map<BindingKey2,AuthenticationGateway>> p0) {
        return null;
    }
}
