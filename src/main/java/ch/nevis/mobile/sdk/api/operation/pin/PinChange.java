/*
 * Configures a PIN change for a username through a PinChanger; success runs a Runnable, and
 * failure passes a PinChangeError.
 */
package ch.nevis.mobile.sdk.api.operation.pin;

import ch.nevis.mobile.sdk.api.operation.Operation;
import ch.nevis.mobile.sdk.api.util.Consumer;

public interface PinChange extends Operation {
    PinChange username(String username);

    PinChange pinChanger(PinChanger pinChanger);

    PinChange onSuccess(Runnable onSuccess);

    PinChange onError(Consumer<PinChangeError> onError);
}
