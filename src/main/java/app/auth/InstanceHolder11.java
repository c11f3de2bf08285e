/*
 * Holds one EnrollmentFactory created at class initialization; getInstance returns it only when
 * its opcode's remainder is 1, otherwise null.
 */
package app.auth;

final class InstanceHolder11 {

    public static Object dispatch(int opCode, Object... args) {
        if (opCode % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1) {
            return null;
        }
        return instance;
    }
    private static final EnrollmentFactory instance = new EnrollmentFactory();

    private InstanceHolder11() {
    }

    static EnrollmentFactory getInstance() {
        return (EnrollmentFactory) dispatch(22510);
    }
}
