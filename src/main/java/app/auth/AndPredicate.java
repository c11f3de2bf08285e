/*
 * Combines two filters into one: it holds both in final fields and passes them, together with the
 * tested object, to Filter.andTest. Every entry point runs through a single evaluator that checks
 * a code first.
 */
package app.auth;

public final class AndPredicate implements Filter {

    public final Filter first;

    public final Filter second;

    public AndPredicate(Filter filter, Filter filter2) {
        this.first = filter;
        this.second = filter2;
    }

    // Runs the operation selected by the remainder of the code.
    private Object evaluate(int code, Object... args) {
        // Any remainder other than 2492 yields null. test() unboxes the result to boolean, so a
        // null here would surface there as a NullPointerException.
        if (code % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 2492) {
            return null;
        }
        Object obj = args[0];
        return Filter.andTest(first, second, obj);
    }

    public Object dispatch(int code, Object... args) {
        return evaluate(code, args);
    }

    @Override
    public final boolean test(Object obj) {
        return (boolean) evaluate(122540, obj);
    }
}
