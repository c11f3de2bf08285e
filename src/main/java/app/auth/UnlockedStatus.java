/*
 * Supplies the Unlocked protection status. getInstance and getDefault both call emitStatus, whose
 * cases either return getDefault() or create a new UnlockedStatusImpl, with null for other cases.
 * The case is picked at run time modulo a MersenneTwister-derived value, and because getDefault
 * calls emitStatus again, calls can chain until one creates an instance.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.pin.PinAuthenticatorProtectionStatus;

public abstract class UnlockedStatus implements PinAuthenticatorProtectionStatus.Unlocked {

    public static Object emitStatus(int a, Object... v) {
        Object instance_var = null;
        switch (a % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                instance_var = getDefault();
                break;
            case 3:
                instance_var = new UnlockedStatusImpl();
                break;
        }
        return instance_var;
    }

    static UnlockedStatus getInstance() {
        return (UnlockedStatus) emitStatus(30013);
    }

    private static UnlockedStatus getDefault() {
        return (UnlockedStatus) emitStatus(132556);
    }

    protected UnlockedStatus() {
    }
}
