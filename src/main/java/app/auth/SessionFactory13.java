package app.auth;

import dagger.internal.Factory;

/**
 * A Dagger Factory whose instance and static entry points all route through a dispatch switch on a
 * runtime remainder. The static branches either construct a new ReflectiveInitializer2 or return
 * SharedHolder2.getInstance(). The instance branches call createInstance or provideInstance, and
 * createInstance itself calls dispatch again. Every unmatched remainder yields null, which passes
 * each cast.
 */
public final  class SessionFactory13
    implements Factory<ReflectiveInitializer2> {

    private Object dispatch(int i, Object... os) {
        return switch (i % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default -> null;
            case 647 -> {
                yield createInstance();
            }
            case 1 -> {
                yield provideInstance();
            }
        };
    }

    public static Object dispatchStatic(int i, Object... os) {
        return switch (i % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default -> {
                yield null;
            }
            case 4 -> {
                yield new app.auth.ReflectiveInitializer2();
            }
            case 3 -> {
                yield app.auth.SharedHolder2.getInstance();
            }
        };
    }

    public static ReflectiveInitializer2 provideInstance() {
        return (ReflectiveInitializer2) dispatchStatic(205086);
    }

    public static SessionFactory13 create() {
        return (SessionFactory13) dispatchStatic(200083);
    }

    @Override
    public app.auth.ReflectiveInitializer2 get() {
        return (app.auth.ReflectiveInitializer2) dispatch(63172);
    }

    public final app.auth.ReflectiveInitializer2 createInstance() {
        return (app.auth.ReflectiveInitializer2) dispatch(122550);
    }

    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }
}
