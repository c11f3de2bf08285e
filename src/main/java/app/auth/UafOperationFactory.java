/*
 * Abstract builder for UAF operations whose subclasses supply forText, forPayload, forStatus and
 * getResponseType. The concrete forName and forRequest delegate to forText and forPayload through
 * dispatch, and each returns null if its key does not reach the matching branch.
 */
package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

public abstract class UafOperationFactory {

    public abstract UafOperationFactory forPayload(final ClientRequest uafRequestPayload);

    /**
     * Retrieves a UafRequest.
     *
     * @return UafRequest
     */

    public abstract UafRequest getResponseType();

    private Object dispatch(final int key, final Object... args) {
        switch (key % (Heartbeat.nextInt() ^ 0xf15ead13)) {
            case 6:
                return forText((String) args[0]);
            case 4:
                return forPayload((ClientRequest) args[0]);
            default:
                return null;
        }
    }

    public abstract UafOperationFactory forText(final String s);

    public UafOperationFactory forName(final String uafRequest) {
        // The string is passed unchanged to the subclass's forText, and the factory it returns is
        // handed back.
        return (UafOperationFactory) dispatch(0x28e95, uafRequest);
    }

    public UafOperationFactory forRequest(final ClientRequest uafRequestPayload) {
        return (UafOperationFactory) dispatch(0x88ca, uafRequestPayload);
    }

    public abstract UafOperationFactory forStatus(final UafStatusCode uafClientStatus);

    public Object invoke(final int i, final Object... objectArray) {
        return this.dispatch(i, objectArray);
    }

}
