/*
 * withContext, withRequest and withSession each pass a fixed code and their argument to mapping.
 * mapping picks forRequest, forContext or forSession by the code's remainder against a
 * MersenneTwister-derived divisor and returns the resulting ResultMapper4.
 */
package app.auth;

public abstract class ResultMapper4 {
    public abstract StateHolder getDispatcher();

    abstract ResultMapper4 forSession(TimeoutProvider2 context);

    abstract ResultMapper4 forContext(TimeoutResolver context);

    abstract ResultMapper4 forRequest(DeviceMetrics request);

    public abstract ResultMapper4 withOptions(AuthFactorSet options);

    private Object mapping(int a, Object... v) {
        Object result = null;
        // When the remainder matches no case, result stays null, and the with-methods then return
        // null.
        switch (a % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                result = forRequest((DeviceMetrics) v[0]);
                break;
            case 3:
                result = forContext((TimeoutResolver) v[0]);
                break;
            case 7:
                result = forSession((TimeoutProvider2) v[0]);
                break;
        }
        return result;
    }

    public Object invoke(int a, Object... v) {
        return mapping(a, v);
    }

    public ResultMapper4 withContext(TimeoutResolver context) {
        return (ResultMapper4) mapping(205085, context);
    }

    public ResultMapper4 withRequest(DeviceMetrics request) {
        return (ResultMapper4) mapping(5003, request);
    }

    public ResultMapper4 withSession(TimeoutProvider2 context) {
        return (ResultMapper4) mapping(102548, context);
    }
}
