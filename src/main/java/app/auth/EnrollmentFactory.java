/*
 * A Dagger factory whose get, createInstance and getInstance all go through code-switched
 * dispatchers. These either create a new ReflectiveInvoker16 or return InstanceHolder11's
 * instance.
 */
package app.auth;

import dagger.internal.Factory;

public final class EnrollmentFactory implements Factory {

    private Object handle(int code, Object... args) {
        // Remainder 1 delegates to the static createEnrollment and remainder 647 to
        // createInstance; any other remainder returns null.
        int op = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        ReflectiveInvoker16 result;
        if (op != 1) {
            if (op != 647) {
                return null;
            }
            result = createInstance();
        } else {
            result = createEnrollment();
        }
        return result;
    }

    public static Object dispatchStatic(int code, Object... args) {
        int op = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object o;
        // Remainder 3 returns InstanceHolder11's instance, which getInstance casts to
        // EnrollmentFactory; remainder 4 makes a new ReflectiveInvoker16 on each call.
        if (op != 3) {
            if (op != 4) {
                return null;
            }
            o = new ReflectiveInvoker16();
        } else {
            o = InstanceHolder11.getInstance();
        }
        return o;
    }

    @Override
    public Object get() {
        return handle(68174);
    }

    public ReflectiveInvoker16 createInstance() {
        return (ReflectiveInvoker16) handle(175071);
    }

    public static EnrollmentFactory getInstance() {
        return (EnrollmentFactory) dispatchStatic(202584);
    }

    public static ReflectiveInvoker16 createEnrollment() {
        return (ReflectiveInvoker16) dispatchStatic(80036);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
