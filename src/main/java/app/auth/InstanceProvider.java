/*
 * Creates a new AppComponentBuilder2 on each getInstance call and returns it typed as
 * AppComponentBuilder; nothing is cached.
 */
package app.auth;

public final class InstanceProvider {

    private InstanceProvider() {
    }

    public static Object dispatch(int i, Object... args) {
        if (i % (SeedState.getKey() ^ 0xf15ead13) != 2) {
            return null;
        }
        return new AppComponentBuilder2();
    }

    public static AppComponentBuilder getInstance() {
        return (AppComponentBuilder) dispatch(45020);
    }


}
