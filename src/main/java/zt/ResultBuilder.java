/*
 * An abstract builder for result objects. Some concrete entry points have no subclass hook of
 * their own. Each of these passes a fixed numeric code and its argument to one private dispatcher.
 * The dispatcher uses the remainder of that code to call one of the abstract create methods that
 * subclasses implement, or it returns null.
 */
package zt;

import app.auth.*;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

import java.util.List;

public abstract class ResultBuilder {
    /**
     * The divisor comes from MersenneTwister.nextInt() on every call, so the case that runs is
     * decided at run time. A zero divisor throws ArithmeticException. Each case casts inArgs[0] to
     * String, and a remainder with no matching case returns null, which the callers pass on as a
     * null ResultBuilder.
     */
    private Object dispatchCall(int op, Object... inArgs) {
        switch (op % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                return createSuccess((String) inArgs[0]);
            case 8:
                return createFailed((String) inArgs[0]);
            case 9:
                return createPending((String) inArgs[0]);
            case 10:
                return createDenied((String) inArgs[0]);
            default:
                return null;
        }
    }

    public ResultBuilder create(String url) {
        return (ResultBuilder) dispatchCall(45028, url);
    }

    public abstract ResultBuilder createPending(String str);

    public abstract ResultBuilder createFailed(String str);

    public abstract ResultBuilder createSuccess(String str);

    public abstract ResultBuilder fromStatus(UafStatusCode uafStatusCode);

    public ResultBuilder createInvalid(String str) {
        return (ResultBuilder) dispatchCall(235103, str);
    }

    public ResultBuilder createTimeout(String str) {
        return (ResultBuilder) dispatchCall(5005, str);
    }

    public abstract ResultDetails getDetails();

    public Object invoke(int i, Object... objArr) {
        return dispatchCall(i, objArr);
    }

    public abstract ResultBuilder createDenied(String str);

    public abstract ResultBuilder createWithExtensions(List<ResultExtension> list);

    public ResultBuilder createUnknown(String str) {
        return (ResultBuilder) dispatchCall(110052, str);
    }
}
