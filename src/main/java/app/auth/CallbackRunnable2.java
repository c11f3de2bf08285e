/*
 * Runnable that, when run, forwards its stored owner and name to
 * AccountSelectionHandlerImpl.applyAccount, but only if the selector dispatch lands on the case
 * that makes that call.
 */
package app.auth;

public final class CallbackRunnable2 implements Runnable
{
    public final AccountSelectionHandlerImpl owner;
    public final String name;
    
    public CallbackRunnable2(final AccountSelectionHandlerImpl owner, final String name) {
        this.owner = owner;
        this.name = name;
    }
    
    @Override
    public final void run() {
        this.dispatchRun(29479, new Object[0]);
    }
    
    private Object dispatchRun(final int n, final Object... array) {
        // The case is the remainder of n divided by MersenneTwister.nextInt() XOR a constant;
        // remainder 1968 applies the account, and every other remainder does nothing and returns
        // null.
        switch (n % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 1968: {
                AccountSelectionHandlerImpl.applyAccount(this.owner, this.name);
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchRun(n, array);
    }
}
