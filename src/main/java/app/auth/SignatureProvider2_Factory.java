package app.auth;

import dagger.internal.Provider;

public class SignatureProvider2_Factory {
    public static Provider<SignatureProvider2> create(Object p0) {
        return null;
    }
}
