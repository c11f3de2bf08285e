/*
 * Builder that collects a context, options, metrics and a session and then produces a ResponseKey.
 * Only options are required: withOptions rejects null and getDispatcher throws
 * IllegalStateException while they are unset. The other three values may stay null and are passed
 * on as they are. invoke repeats the setters by code and passes unhandled codes to the superclass.
 */
package app.auth;

final class RequestBuilder27 extends ResultMapper4 {
    private TimeoutResolver context;
    /**
     * The only value getDispatcher demands.
     */
    private AuthFactorSet options;
    private DeviceMetrics metrics;
    private TimeoutProvider2 session;

    @Override
    ResultMapper4 forContext(TimeoutResolver context) {
        this.context = context;
        return this;
    }

    @Override
    ResultMapper4 forSession(TimeoutProvider2 session) {
        this.session = session;
        return this;
    }

    @Override
    ResultMapper4 forRequest(DeviceMetrics metrics) {
        this.metrics = metrics;
        return this;
    }

    @Override
    public ResultMapper4 withOptions(AuthFactorSet options) {
        if (options == null) {
            throw new NullPointerException(DeviceIntegrityChecks.decodeWithKey("",
                    (short) (MersenneTwister.nextInt() ^ 0xffff8cd8)));
        }
        this.options = options;
        return this;
    }

    @Override
    public StateHolder getDispatcher() {
        if (options == null) {
            // The message is two decoded parts joined together.
            throw new IllegalStateException(DeviceChecks.decode("", (short) (RandomSource3.nextInt3() ^ 0x7dd8)) + SdkInitializer.decodeString("", (short) (RandomSource.nextInt() ^ 0x4527)));
        }
        // The constructor takes options, context, metrics and session in that order, which differs
        // from the order the fields are declared.
        return new ResponseKey(options, context, metrics, session);
    }

    @Override
    public Object invoke(int op, Object... args) {
        int code = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (code) {
            case 6:
                // These cases assign the field directly, which matches the setter because the
                // setter does no check. Case 8 calls withOptions so that its null check still
                // applies.
                this.session = (TimeoutProvider2) args[0];
                return this;
            case 4:
                this.metrics = (DeviceMetrics) args[0];
                return this;
            case 8:
                return withOptions((AuthFactorSet) args[0]);
            case 5:
                this.context = (TimeoutResolver) args[0];
                return this;
            case 2:
                return getDispatcher();
        }
        return super.invoke(code, args);
    }
}
