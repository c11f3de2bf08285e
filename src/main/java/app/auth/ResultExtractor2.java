/*
 * A Transformer whose map sends its argument through a seed-selected switch; the one case casts it
 * to ExtractableResult and returns extractValue(), so other input types throw ClassCastException,
 * and unmatched remainders return null.
 */
package app.auth;

public final class ResultExtractor2 implements Transformer {
    private Object dispatchExtract(int seed, Object... args) {
        int idx = seed % (MersenneTwister.nextInt() ^ 0xF15EAD13);
        switch (idx) {
            case 2455: {
                final Object result = args[0];
                return ((ExtractableResult) result).extractValue();
            }
        }
        return null;
    }

    public Object dispatch(int seed, Object... args) {
        return this.dispatchExtract(seed, args);
    }

    @Override
    public final Object map(Object result) {
        return this.dispatchExtract(0x1FBD6, result);
    }
}
