package app.auth;

import ch.nevis.mobile.sdk.api.operation.outofband.DeviceInformationChangeError;
import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class NameConflict implements DeviceInformationChangeError.NameAlreadyExists {
    protected NameConflict() {
    }

    public static Object build(int opcode, Object... args) {
        switch (opcode % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2:
                return new ClientErrorImpl9((String) args[0], Optional.of((WrappedException) args[1]));
            default:
                return null;
        }
    }

    static NameConflict create(String name, WrappedException cause) {
        return (NameConflict) build(2, name, cause);
    }
}
