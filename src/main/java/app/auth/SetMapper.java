/*
 * Wraps a Set as a FacetSet through the Transformer interface. map routes its input through mapSet
 * with a fixed opcode.
 */
package app.auth;

import java.util.Set;

public final class SetMapper implements Transformer {

    private Object mapSet(int opcode, Object... args) {
        // Returns null unless the opcode check yields 2455. The input is cast to Set without a
        // null check.
        if (opcode % (0xF15EAD13 ^ MersenneTwister.nextInt()) != 2455) return null;
        Set in = (Set) args[0];
        return FacetSet.ofSet(in);
    }

    public Object dispatch(int opcode, Object... args) {
        return mapSet(opcode, args);
    }

    @Override
    public final Object map(Object input) {
        return mapSet(137509, input);
    }
}
