package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinChangeRecoverableError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class InvalidPinFormatImpl implements PinChangeRecoverableError.InvalidPinFormat {
    protected InvalidPinFormatImpl() {
    }
    public static Object dispatch(int id, Object... args){
        switch (id % (SeedState.getKey() ^ 0xf15ead13)) {
            case 3: return new ClientErrorImpl7(ObfuscatedStrings.decode("",(short)(RandomSource3.nextInt3()^0x7c17)), Optional.empty());
        }
        return null;
    }
    public static InvalidPinFormatImpl instance() {
        return (InvalidPinFormatImpl) dispatch(207586);
    }
}
