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

    private Object dispatch(int squall, final Object... breeze) {
        Object result = null;
        switch (squall % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 2455:
                final Object looper = breeze[0];
                result = new Handler((Looper) looper);
                break;

        }
        return result;
    }
}
