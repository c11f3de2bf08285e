/*
 * Runnable that calls BiometricVerificationHandler.clearPrompt on its held target. run and
 * dispatch both go through a private method that checks the selector first.
 */
package app.auth;

public final class TaskRunnable3 implements Runnable
{
    public final BiometricVerificationHandler target;
    
    public TaskRunnable3(final BiometricVerificationHandler target) {
        this.target = target;
    }
    
    private Object process(final int selector, final Object... args) {
        // Any selector that does not reduce to the expected value returns null without calling
        // clearPrompt, so run does nothing in that case.
        if (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 1968) {
            return null;
        }
        BiometricVerificationHandler.clearPrompt(this.target);
        return null;
    }
    
    @Override
    public final void run() {
        this.process(144525, new Object[0]);
    }
    
    public Object dispatch(final int selector, final Object... args) {
        return this.process(selector, args);
    }
}
