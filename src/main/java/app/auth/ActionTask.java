/*
 * Bundles a deregistration owner, a name, a transport and a runnable so that running the task
 * hands all four to DeregistrationImpl.invokeLocal. Both run and dispatch route through runAction,
 * which picks its case from the code's remainder.
 */
package app.auth;

public final class ActionTask implements Runnable {
    public final DeregistrationImpl owner;
    public final String name;
    public final HttpCookieTransport target;
    public final Runnable action;

    public ActionTask(DeregistrationImpl deregistration, String context, HttpCookieTransport transport, Runnable runnable) {
        this.owner = deregistration;
        this.name = context;
        this.target = transport;
        this.action = runnable;
    }

    private Object runAction(int code, Object... args) {
        // The divisor is MersenneTwister.nextInt() XORed with a constant, so the chosen case
        // depends on that call's result; a zero divisor makes % throw ArithmeticException.
        int ml = code % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (ml) {
            case 1968:
                // Only a remainder of 1968 reaches this call; any other remainder does nothing and
                // returns null.
                DeregistrationImpl.invokeLocal(owner, name, target, action);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        runAction(202048);
    }

    public Object dispatch(int code, Object... args) {
        return runAction(code, args);
    }
}
