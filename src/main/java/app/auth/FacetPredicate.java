/*
 * Filter that accepts an authenticator metadata object exactly when PolicyEvaluator.isConfigured
 * returns true for it, reached through an operation-code dispatcher.
 */
package app.auth;

public final class FacetPredicate implements Filter {
    @Override
    public final boolean test(Object input) {
        // input must be an AuthenticatorMetadata; a null dispatch result would make the boolean
        // unboxing throw NullPointerException.
        return (boolean) dispatchInternal(155053, input);
    }

    public Object dispatch(int opCode, Object... args) {
        // The array is passed on as the varargs array itself, so its first element is read as
        // args[0] downstream.
        return dispatchInternal(opCode, args);
    }

    // Routes an operation code to the matching member.
    private Object dispatchInternal(int opCode, Object... args) {
        switch(opCode % (MersenneTwister.nextInt()^0xf15ead13)){
            case 2492: return PolicyEvaluator.isConfigured((AuthenticatorMetadata) args[0]);
        }
        return null;
    }
}
