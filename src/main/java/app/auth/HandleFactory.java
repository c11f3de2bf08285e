/*
 * Dagger factory that hands out HandleImpl objects. get() and newHandle() go through the instance
 * dispatcher, which on remainder 1 calls createHandle() and on 647 calls newHandle(). The static
 * dispatcher builds a new HandleImpl on remainder 4 and returns SharedStateHolder2.getShared() on
 * remainder 3. Unmatched codes give null, so a caller that casts the result gets null rather than
 * an exception.
 */
package app.auth;

import dagger.internal.Factory;

public final class HandleFactory implements Factory {
    public static HandleImpl createHandle() {
        return (HandleImpl) dispatchStatic(247603);
    }

    public HandleImpl newHandle() {
        return (HandleImpl) dispatchGet(145059);
    }

    @Override
    public Object get() {
        return dispatchGet(175717);
    }

    public static HandleFactory getInstance() {
        return (HandleFactory) dispatchStatic(197582);
    }

    public Object dispatch(int opCode, Object... params) {
        return dispatchGet(opCode, params);
    }

    // The operation is chosen by the remainder of the code modulo the dispatch seed.
    public static Object dispatchStatic(int opCode, Object... params) {
        Object result;
        switch (opCode % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 3:
                result = SharedStateHolder2.getShared();
                break;
            case 4:
                result = new HandleImpl();
                break;
            default:
                return null;
        }
        return result;
    }

    private Object dispatchGet(int opCode, Object... params) {
        HandleImpl result;
        switch (opCode % (DispatchSeed.value() ^ 0xf15ead13)) {
            case 1:
                // The handle comes from the static dispatcher, reached through createHandle().
                result = createHandle();
                break;
            case 647:
                result = newHandle();
                break;
            default:
                return null;
        }
        return result;
    }
}
