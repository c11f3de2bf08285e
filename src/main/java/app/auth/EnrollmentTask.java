/*
 * Runnable that, when run, reports an SDK failure by passing its captured owner, name and callback
 * to PayloadDecoderImpl.postSdkFailure.
 */
package app.auth;

public final class EnrollmentTask implements Runnable{

    public final PayloadDecoderImpl owner;
    public final String name;
    public final SdkException2 callback;

    public EnrollmentTask(PayloadDecoderImpl owner, String name, SdkException2 callback) {
        this.owner = owner;
        this.name = name;
        this.callback = callback;
    }

    private Object runTask(int callId, Object... params) {
        // Any id whose remainder is not 1968 does nothing and returns null, so only the matching
        // id triggers the failure post.
        if(callId % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1968) {
            return null;
        }
        PayloadDecoderImpl.postSdkFailure(this.owner, this.name, this.callback);
        return null;
    }

    @Override
    public final void run() {
        this.runTask(152028);
    }

    public Object dispatch(int id, Object... args) {
        return this.runTask(id, args);
    }
}
