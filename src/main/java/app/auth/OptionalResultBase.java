/*
 * Abstract AuthFailure whose of method creates a CauseWrapper holding the given FidoException
 * through Optional.ofNullable.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

public abstract class OptionalResultBase implements AuthFailure {
    protected OptionalResultBase() {
    }

    public static Object wrap(int op, Object... args) {
        // Any remainder besides 2 returns null, which of then casts and returns as null.
        if (op % (OpcodeMask.nextInt() ^ 0xF15EAD13) != 2) {
            return null;
        }
        FidoException detail = (FidoException) args[0];
        return new CauseWrapper(Optional.ofNullable(detail));
    }

    static OptionalResultBase of(FidoException detail) {
        return (OptionalResultBase) wrap(70030, detail);
    }
}
