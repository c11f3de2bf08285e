package app.auth;

import dagger.internal.Provider;

public class LoginController_Factory extends Provider<LoginController> {
    public static LoginController_Factory create(Object p0, Object p1) {
        return null;
    }
}
