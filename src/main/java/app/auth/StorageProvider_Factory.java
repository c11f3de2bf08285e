package app.auth;

import dagger.internal.Provider;

public class StorageProvider_Factory {
    public static Object create(Provider<StorageAccess> p0) {
        return null;
    }
}
