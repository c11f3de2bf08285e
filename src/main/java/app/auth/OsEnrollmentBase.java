package app.auth;

import ch.nevis.mobile.sdk.api.localdata.UserEnrollment;

public abstract class OsEnrollmentBase implements UserEnrollment.OsUserEnrollment {
    protected OsEnrollmentBase() {
    }

    public abstract Object dispatch(int opcode, Object... args);

    public static ResultBase getInstance() {
        return (ResultBase) dispatchStatic(35019);
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        if (opcode % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 5) {
            return null;
        }
        return new OptionsBuilder3().withFlagB(false);
    }

    abstract boolean isEnabled();
}
