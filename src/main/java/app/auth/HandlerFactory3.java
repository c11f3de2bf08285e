/*
 * Implements Transformer by sending the input of map to dispatch with a fixed selector. The single
 * case in dispatch casts its first argument to Looper and wraps it in a new Android Handler, and
 * any other remainder gives null.
 */
package app.auth;

import android.os.Handler;
import android.os.Looper;

public final class HandlerFactory3 implements Transformer {

    @Override
    public final Object map(final Object input) {
        return dispatch(52475, input);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    private Object dispatch(int id, final Object... args) {
        Object result = null;
        switch (id % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 2455:
                result = new Handler((Looper) args[0]);
                break;

        }
        return result;
    }
}
