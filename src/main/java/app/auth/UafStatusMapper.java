/*
 * Maps UafStatusCode constants to the case numbers 1 through 9, indexed by ordinal, for use when
 * switching over that enum. Each assignment sits in its own try, so a constant missing from the
 * enum at run time raises NoSuchFieldError for that slot alone. That slot keeps 0 instead of
 * failing class initialization.
 */
package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

class UafStatusMapper {
    // Position of each status code in switches over UafStatusCode.
    static final int[] $SwitchMap$ch$nevis$mobile$sdk$uafclient$UafStatusCode = new int[UafStatusCode.values().length];

    static {
        try {
            $SwitchMap$ch$nevis$mobile$sdk$uafclient$UafStatusCode[UafStatusCode.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$nevis$mobile$sdk$uafclient$UafStatusCode[UafStatusCode.ACCEPTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$nevis$mobile$sdk$uafclient$UafStatusCode[UafStatusCode.FORBIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$nevis$mobile$sdk$uafclient$UafStatusCode[UafStatusCode.UNAUTHORIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$nevis$mobile$sdk$uafclient$UafStatusCode[UafStatusCode.NOT_FOUND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$nevis$mobile$sdk$uafclient$UafStatusCode[UafStatusCode.UNACCEPTABLE_AUTHENTICATOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$nevis$mobile$sdk$uafclient$UafStatusCode[UafStatusCode.REVOKED_AUTHENTICATOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$nevis$mobile$sdk$uafclient$UafStatusCode[UafStatusCode.UNKNOWN_AAID.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ch$nevis$mobile$sdk$uafclient$UafStatusCode[UafStatusCode.REQUEST_TIMEOUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
