/*
 * Builds strings for client configs. formatValue prefixes a string with a decoded label.
 * formatField returns an empty string when isCreatedPre20() is true and otherwise formats
 * getReason() through formatValue. Both route through a selector-based dispatch.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class MessageFormatter2 {

    @Inject
    public MessageFormatter2() {

    }

    public String formatField(ClientConfig2 clientConfig) {
        return ((String) dispatch(225092, clientConfig));
    }

    public String formatValue(String s) {
        return ((String) dispatch(35015, s));
    }

    private Object dispatch2(int n, Object... objectArray) {
        // A remainder of 1 selects label prefixing, 2 selects config formatting, and any other
        // value gives null.
        int index = n % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (index == 1) {
            String value = (String) objectArray[0];
            return LabelDecoder.decode("", (short) (OffsetSource.nextInt() ^ 0xffff8e2b),
                    (short) (OffsetSource.nextInt() ^ 0xffffcae8)) + value;
        }
        if (index == 2) {
            ClientConfig2 clientConfig = (ClientConfig2) objectArray[0];
            // This branch re-enters dispatch through formatValue with a different selector.
            return clientConfig.isCreatedPre20() ? "" : this.formatValue(clientConfig.getReason());
        }
        return null;
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.dispatch2(n, objectArray);
    }

}
