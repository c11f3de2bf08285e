/*
 * Creates a single InstanceFactory4 when the class loads and returns it through dispatch. A code
 * that matches no case yields null, which the cast in instance() passes through.
 */
package app.auth;

final class InstanceHolder28 {
    private static final InstanceFactory4 INSTANCE = new InstanceFactory4();

    private InstanceHolder28() {
    }

    static InstanceFactory4 instance() {
        return (InstanceFactory4) dispatch(82534);
    }

    public static Object dispatch(int op, Object... args) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return INSTANCE;
        }
        return null;
    }
}
