/*
 * Holds a single ResultFactory created when the class loads; instance() sends a fixed key through
 * dispatch and casts the result, which is null unless the reduced key equals 1.
 */
package app.auth;

final class DispatchHolderA {
    private static final ResultFactory instance = new ResultFactory();

    private DispatchHolderA() {
    }

    public static Object dispatch(int op, Object... args) {
        switch (op % (0xF15EAD13 ^ MersenneTwister.nextInt())) {
            case 1:
                return instance;
            default:
                return null;
        }
    }

    static ResultFactory instance() {
        return (ResultFactory) dispatch(0xB9A0);
    }
}
