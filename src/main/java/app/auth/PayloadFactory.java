/*
 * Dagger factory for ReflectiveRunner6. Instance methods route through dispatchCore and static
 * ones through dispatchStatic, and each switches on the code's remainder modulo a
 * MersenneTwister-derived value. An unmatched remainder returns null. The static branches either
 * return the shared factory from PayloadFactoryHolder or build a new ReflectiveRunner6, so that
 * branch never reuses an earlier object.
 */
package app.auth;

import dagger.internal.Factory;

public final class PayloadFactory implements Factory {
    private Object dispatchCore(int code, Object... args) {
        int cmd = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (cmd) {
            case 1:
                return newInstance();

            case 647:
                return createInstance();

            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        int cmd = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (cmd) {
            case 3:
                return PayloadFactoryHolder.instance();

            case 4:
                return new ReflectiveRunner6();

            default:
                return null;
        }
    }

    public static PayloadFactory create() {
        return (PayloadFactory) dispatchStatic(120051);
    }

    public static ReflectiveRunner6 newInstance() {
        return (ReflectiveRunner6) dispatchStatic(162569);
    }

    @Override
    public Object get() {
        return dispatchCore(63172);
    }

    public ReflectiveRunner6 createInstance() {
        return (ReflectiveRunner6) dispatchCore(32514);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchCore(code, args);
    }
}
