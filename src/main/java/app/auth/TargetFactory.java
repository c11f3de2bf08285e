/*
 * Implements a Dagger factory around ReflectiveTask. A static dispatcher returns either the
 * holder's factory instance or a new task. An instance dispatcher serves get() and newInstance().
 * Public methods pass fixed codes to these dispatchers and cast the results.
 */
package app.auth;

import dagger.internal.Factory;

public final class TargetFactory implements Factory {

    // Runs the static operation selected by the remainder of the code.
    public static Object staticDispatch(int code, Object... args) {
        // Case 3 returns TargetFactoryHolder's instance, and case 4 creates a fresh ReflectiveTask
        // on every call. Other remainders give null.
        switch (code % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 3:
                return TargetFactoryHolder.getInstance();
            case 4:
                return new ReflectiveTask();
            default:
                return null;
        }
    }

    public static ReflectiveTask create() {
        return (ReflectiveTask) staticDispatch(242601);
    }

    // Runs the instance operation selected by the remainder of the code.
    private Object resolve(int code, Object... args) {
        // Case 1 delegates to the static create(), and case 647 to newInstance(). Any other
        // remainder returns null.
        int op = code % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        ReflectiveTask task;
        switch (op) {
            case 1:
                task = create();
                break;
            case 647:
                task = newInstance();
                break;
            default:
                return null;
        }
        return task;
    }

    public static TargetFactory instance() {
        return (TargetFactory) staticDispatch(205085);
    }

    @Override
    public Object get() {
        return resolve(113192);
    }

    public Object dispatch(int code, Object... args) {
        return resolve(code, args);
    }

    public ReflectiveTask newInstance() {
        return (ReflectiveTask) resolve(207584);
    }
}
