/*
 * Runnable wrapper whose run and dispatch both go through one selector switch; its single branch
 * marks the PinEntryHandler target as verified through a static call.
 */
package app.auth;

public final class CallbackRunner5
implements Runnable {
    public final PinEntryHandler target;

    public CallbackRunner5(PinEntryHandler pinEntryHandler) {
        this.target = pinEntryHandler;
    }

    private Object doRun(int n, Object ... objectArray) {
        // The selector is reduced modulo MersenneTwister.nextInt() XOR a constant. Only a
        // remainder of 1968 has an effect, and every other remainder returns null.
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1968: {
                PinEntryHandler.markVerifiedFor(this.target);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void run() {
        this.doRun(66994, new Object[0]);
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.doRun(n, objectArray);
    }
}
