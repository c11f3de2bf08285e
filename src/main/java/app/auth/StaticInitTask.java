/*
 * A Runnable whose run resets PostedValueHolder when its fixed opcode reduces to the matching
 * case. Every path returns null, so callers get no result either way.
 */
package app.auth;

public final class StaticInitTask implements Runnable {
    private Object runInit(int opcode, Object... args) {
        int modulus = MersenneTwister.nextInt() ^ 0xf15ead13;
        switch (opcode % modulus) {
            case 1968:
                PostedValueHolder.reset();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        this.runInit(149527);
    }

    public Object dispatchInstance(int opcode, Object... args) {
        return this.runInit(opcode, args);
    }
}
