/*
 * Consumer that forwards a DeviceInformationChangeError, together with the Runnable it holds, to
 * RegistrationHandle.onChangeError through the selector dispatcher. Remainders that no case
 * matches do nothing and return null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Consumer;

public final class DeviceInfoChangeConsumer2 implements Consumer
{
    public final Runnable callback;
    
    public DeviceInfoChangeConsumer2(final Runnable callback) {
        this.callback = callback;
    }
    
    @Override
    public final void accept(final Object deviceInformationChangeError) {
        // The single argument becomes the only element of the varargs array, which case 111 reads
        // as args[0].
        this.dispatch(120159, deviceInformationChangeError);
    }
    
    public Object invoke(final int n, final Object... args) {
        return this.dispatch(n, args);
    }
    
    private Object dispatch(final int n, final Object... args) {
        switch (n % (KeyProvider.nextInt() ^ 0xF15EAD13)) {
            case 111: {
                // The cast throws ClassCastException if the consumer receives anything other than
                // a DeviceInformationChangeError.
                RegistrationHandle.onChangeError(this.callback, (DeviceInformationChangeError)args[0]);
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
