/*
 * Dagger Factory whose public methods and get() hand fixed selectors to two dispatchers that
 * switch on the selector modulo MersenneTwister.nextInt() XOR a constant. Static cases return
 * ParserFactoryHolder's instance or a new ReflectiveInvoker19, instance cases route back to
 * provideParser or createParser, and any other remainder gives null.
 */
package app.auth;

import dagger.internal.Factory;

public final class ParserFactory2 implements Factory {

    public static ParserFactory2 getInstance() {
        return (ParserFactory2) dispatchStatic(180075);
    }

    public static ReflectiveInvoker19 provideParser() {
        return (ReflectiveInvoker19) dispatchStatic(117551);
    }

    public ReflectiveInvoker19 createParser() {
        return (ReflectiveInvoker19) dispatch(125051);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return ParserFactoryHolder.getInstance();
            case 4:
                return new ReflectiveInvoker19();
            default:
                return null;
        }
    }

    private Object dispatch(int selector, Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return provideParser();
            case 647:
                return createParser();
            default:
                return null;
        }
    }

    @Override
    public Object get() {
        // get() can return null, because a remainder without a case falls to the default branch.
        return dispatch(115693);
    }
}
