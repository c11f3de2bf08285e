/*
 * Holds one eagerly created TargetFactory2 and returns it from getInstance through dispatch. The
 * cast passes null on when the reduced selector is not 1.
 */
package app.auth;

final class DefaultHolder2 {
    private static final TargetFactory2 instance = new TargetFactory2();

    private DefaultHolder2() {
    }

    public static Object dispatch(int id, Object... params){
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                return instance;
        }
        return null;
    }

    static TargetFactory2 getInstance() {
        return (TargetFactory2)dispatch(205083);
    }
}
