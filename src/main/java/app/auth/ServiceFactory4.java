/*
 * Dagger Factory whose get() resolves a FlagDecoder. Its static helpers either return the shared
 * ServiceFactory4 from ServiceFactory4Holder or build a new FlagDecoder, each chosen by an
 * op-coded dispatch that yields null on unmatched selectors.
 */
package app.auth;

import dagger.internal.Factory;

public final class ServiceFactory4 implements Factory {

    private Object resolve(int op, Object... args) {
        int selector = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (selector == 1) {
            return ServiceFactory4.getDefault();
        } else if (selector == 647) {
            // createService() calls resolve again with its own op code, so what it returns depends
            // on the selector computed on that call.
            return createService();
        }
        return null;
    }

    public static Object createInstance(int op, Object... args) {
        int selector = op % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (selector == 3) {
            return ServiceFactory4Holder.getInstance();
        } else if (selector == 4) {
            // Each time this branch runs it builds a fresh FlagDecoder, so getDefault() shares no
            // instance across calls.
            return new FlagDecoder();
        }
        return null;
    }

    public static FlagDecoder getDefault() {
        return (FlagDecoder) createInstance(175074);
    }

    @Override
    public Object get() {
        return resolve(15653);
    }

    public static ServiceFactory4 getInstance() {
        return (ServiceFactory4) createInstance(72532);
    }

    public Object dispatch(int op, Object... args) {
        return resolve(op, args);
    }

    public FlagDecoder createService() {
        return (FlagDecoder) resolve(97540);
    }
}
