/*
 * Supplies an OkHttp Dispatcher through a Dagger Factory. get, newDispatcher and the static
 * helpers pass fixed codes to two switch methods. Their cases either call
 * SdkModule2.provideDispatcher, checked by Preconditions, or return a shared instance from
 * SharedInstanceHolder7.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Dispatcher;

public final class DispatcherFactory implements Factory {

    @Override
    public Object get() {
        return dispatch(18154);
    }

    public Object dispatch2(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    private Object dispatch(int opcode, Object... args) {
        Object result = null;
        // The case taken is the opcode modulo MersenneTwister.nextInt() xor a constant, so it
        // depends on that generator's output at call time. A remainder that matches no case
        // returns null.
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 647:
                result = newDispatcher();
                break;
            case 1:
                result = provideDispatcher();
                break;
        }
        return result;
    }

    public static Dispatcher provideDispatcher() {
        return (Dispatcher) provide(102545);
    }

    public static DispatcherFactory create() {
        return (DispatcherFactory) provide(67530);
    }

    public Dispatcher newDispatcher() {
        return (Dispatcher) dispatch(2502);
    }

    public static Object provide(int index, Object... args) {
        Object result = null;

        switch (index % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                result = SharedInstanceHolder7.getSharedInstance();
                break;
            case 4:
                // The provided Dispatcher goes through Preconditions.checkNotNullFromProvides
                // before it is returned.
                result = Preconditions.checkNotNullFromProvides(SdkModule2.provideDispatcher());
                break;
        }
        return result;
    }
}
