/*
 * Abstract result type exposing credentials, device id, locale and username, with a static create
 * that returns a RequestBuilder3 typed as ResponseBuilder2.
 */
package app.auth;

public abstract class SdkComponent implements ResultMarker {

    protected SdkComponent() {
    }

    public static Object newSession(int op, Object... args) {
        // A remainder of 6 builds the builder; any other remainder returns null, which create
        // passes on.
        if (op % (OpcodeMask.nextInt() ^ 0xF15EAD13) != 6) {
            return null;
        }
        return new RequestBuilder3();
    }

    public static ResponseBuilder2 create() {
        return (ResponseBuilder2) newSession(5008);
    }

    public abstract AuthFactor getCredentials();

    public abstract String getDeviceId();

    public abstract String getLocale();

    public abstract Object dispatch(int op, Object... args);

    public abstract String getUsername();
}
