/*
 * Base type for the SDK's InvalidPin verification error; create goes through dispatchCreate, whose
 * case 3 decodes a message and returns it in a new AuthClientErrorImpl3 with an empty Optional,
 * while other cases return null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerificationError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class InvalidPinResult implements PinUserVerificationError.InvalidPin {
    /**
     * The protected constructor limits construction to subclasses.
     */
    protected InvalidPinResult() {
    }

    public static InvalidPinResult create() {
        return (InvalidPinResult) dispatchCreate(180075, new Object[0]);
    }

    public static Object dispatchCreate(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 3:
                short messageKey = (short) (RandomSource4.nextRandomInt() ^ 0xffff84b0);
                int[] messageChars = new int[20];
                CharCodeReader messageReader = new CharCodeReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int nextChar = messageReader.nextChar();
                    SymbolKind symbolKind = SymbolKind.forCode(nextChar);
                    // Each code point shifts back by messageKey plus its position, so equal input
                    // characters decode differently at different positions; the buffer holds up to
                    // 20.
                    messageChars[messageLength] = symbolKind.mapValue(symbolKind.valueOffset(nextChar) - (messageKey + messageLength));
                    messageLength++;
                }
                return new AuthClientErrorImpl3(new String(messageChars, 0, messageLength), Optional.empty());
            default:
                return null;
        }
    }
}
