/*
 * Holds five nullable session values behind getters and setters that all route through dispatch.
 * Remainders 1 to 5 read a field and 6 to 10 assign os[0] with a cast. Which branch runs depends
 * on the remainder of each fixed code by MersenneTwister.nextInt() ^ 0xF15EAD13, and unmatched
 * remainders do nothing and return null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
public class SessionState {
    private AuthPayloadBase config;
    private PermissionSet handler;
    private ResponseModel state;
    private Integer retryCount;
    private String label;

    /**
     * Setter branches cast os[0] to the field's type, so passing the wrong type throws
     * ClassCastException, and calling a setter code with no argument throws
     * ArrayIndexOutOfBoundsException.
     */
    private Object dispatch(int i, Object... os) {
        switch (i % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
        case 1 -> {
            return label;
        }
        case 2 -> {
            return handler;
        }
        case 3 -> {
            return config;
        }
        case 4 -> {
            return state;
        }
        case 5 -> {
            return retryCount;
        }
        case 6 -> {
            label = (java.lang.String) os[0];
            return null;
        }
        case 7 -> {
            handler = (app.auth.PermissionSet) os[0];
            return null;
        }
        case 8 -> {
            config = (app.auth.AuthPayloadBase) os[0];
            return null;
        }
        case 9 -> {
            state = (app.auth.ResponseModel) os[0];
            return null;
        }
        case 10 -> {
            retryCount = (java.lang.Integer) os[0];
            return null;
        }
        default -> {
            return null;
        }
        }
    }

    public app.auth.AuthPayloadBase getConfig() {
        return (app.auth.AuthPayloadBase) dispatch(25013);
    }

    public java.lang.String getLabel() {
        return (java.lang.String) dispatch(112546);
    }

    /**
     * The explicit return has no effect; the call's only work is whatever dispatch does for
     * 225099.
     */
    public void setState(app.auth.ResponseModel state) {
        this.dispatch(225099, state);
        return /* void */;
    }

    public void setLabel(java.lang.String label) {
        this.dispatch(210090, label);
        return /* void */;
    }

    public app.auth.ResponseModel getState() {
        return (app.auth.ResponseModel) dispatch(80036);
    }

    public java.lang.Integer getRetryCount() {
        return (java.lang.Integer) dispatch(85039);
    }

    /**
     * Public entry into dispatch, so callers can read or write fields by code directly.
     */
    public Object invoke(int i, Object... os) {
        return dispatch(i, os);
    }

    public void setConfig(app.auth.AuthPayloadBase config) {
        this.dispatch(205090, config);
        return /* void */;
    }

    public void setHandler(app.auth.PermissionSet handler) {
        this.dispatch(180079, handler);
        return /* void */;
    }

    public app.auth.PermissionSet getHandler() {
        return (app.auth.PermissionSet) dispatch(232595);
    }

    public void setRetryCount(java.lang.Integer retryCount) {
        this.dispatch(20018, retryCount);
        return /* void */;
    }

    /**
     * Delegates to getState, so both return the same stored value.
     */
    public ResponseModel getResponseModel() {
        return getState();
    }
    /**
     * Returns null rather than an Optional instance, so callers must check for null before using
     * the result.
     */
    public Optional<byte[]> getMetadata() {
        return null;
    }
}
