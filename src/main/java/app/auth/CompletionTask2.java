/*
 * Runnable that, when run, passes its owner operation and callback to
 * AbstractUafOperation2.notifyRequest. It does this only when the fixed selector passes the modulo
 * check in dispatch.
 */
package app.auth;

public final class CompletionTask2 implements Runnable {

    public final AbstractUafOperation2 owner;
    public final AuthResult innerCallback;

    public CompletionTask2(final AbstractUafOperation2 owner, final AuthResult innerCallback) {
        this.owner = owner;
        this.innerCallback = innerCallback;
    }


    private Object dispatch(int principlesCount, Object... methodParams){
        // Any selector whose reduced value is not 1968 is ignored, and the method returns null
        // without side effects.
        if (principlesCount % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968){
            return null;
        }
        AbstractUafOperation2.notifyRequest(owner, innerCallback);
        return null;
    }

    @Override
    public final void run() {
        dispatch(244565);
    }


    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
