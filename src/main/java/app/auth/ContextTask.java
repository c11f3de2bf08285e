/*
 * Holds a session and a FidoException for a thread or executor; run and invoke both go through
 * dispatch, which passes them to OutOfBandHandler.onFailure only when the code modulo a run-time
 * value leaves 1968, and always returns null.
 */
package app.auth;

public final class ContextTask implements Runnable {

    private Object dispatch(
            int _code, Object... __args) {
        if (_code % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 1968)
            return null;

        OutOfBandHandler.onFailure(context, target);

        return null;
    }

    public final SessionBase context;
    public final FidoException target;

    public ContextTask(SessionBase _ctx,
                       FidoException _err) {
        this.context = _ctx;
        this.target = _err;
    }

    @Override
    public final void run() {
        this.dispatch(222056);
    }

    public Object invoke(int _code, Object... __args) {
        return this.dispatch(_code, __args);
    }
}
