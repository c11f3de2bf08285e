/*
 * Supplies ReflectiveStarter2 objects through the dependency-injection Factory contract. get(),
 * provide(), create() and factory() each pass a numeric code to invoke or dispatchStatic, which
 * reduce it modulo a value from MersenneTwister.nextInt(), run the matching case, and return null
 * when no case matches.
 */
package app.auth;

import dagger.internal.Factory;

public final class ClientFactory10 implements Factory {
    @Override
    public Object get() {
        return invoke(153208);
    }

    public Object invoke(int method, Object... args) {
        switch (method % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return provide();
            case 647:
                return create();
        }

        return null;
    }

    public static Object dispatchStatic(int method, Object... args) {
        // Static counterpart of invoke. The casts in factory() and provide() throw
        // ClassCastException if the selected case yields an object of another type.
        switch (method % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return SharedInstanceHolderB.getInstance();
            case 4:
                return new ReflectiveStarter2();
        }

        return null;
    }

    public static ClientFactory10 factory() {
        return (ClientFactory10) dispatchStatic(227594);
    }

    public static ReflectiveStarter2 provide() {
        return (ReflectiveStarter2) dispatchStatic(22513);
    }

    public ReflectiveStarter2 create() {
        return (ReflectiveStarter2) invoke(80033);
    }
}
