/*
 * A Dagger Factory whose get, createValue and static accessors run through two switches, one for
 * the instance and one static. Each switch is keyed by a code's remainder modulo a
 * generator-derived divisor. The static switch gives either the shared instance from
 * ProviderFactory9Holder or a new ReflectiveInitializer. The instance switch calls createInstance
 * or createValue.
 */
package app.auth;

import dagger.internal.Factory;

public final class ProviderFactory9 implements Factory {
    private Object dispatchGet(int cmd, Object... args) {
        Object out;
        int sw = cmd % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (sw) {
            // createInstance is static and goes through dispatchStatic, so this instance branch
            // ends in the static switch.
            case 1:
                out = createInstance();
                break;
            case 647:
                out = createValue();
                break;
            default:
                out = null;
                break;
        }
        return out;
    }

    public static Object dispatchStatic(int id, Object... args) {
        Object res;
        int a = id % (MersenneTwister.nextInt() ^ 0xf15ead13);
        switch (a) {
            case 3:
                res = ProviderFactory9Holder.getInstance();
                break;
            case 4:
                // A new ReflectiveInitializer is made on each call, and nothing is cached here.
                res = new ReflectiveInitializer();
                break;
            default:
                res = null;
                break;
        }
        return res;
    }

    public static ProviderFactory9 getInstance() {
        return (ProviderFactory9) dispatchStatic(152564);
    }

    public static ReflectiveInitializer createInstance() {
        return (ReflectiveInitializer) dispatchStatic(130056);
    }

    @Override
    public Object get() {
        // get returns whatever the instance branch gives, or null for an unmatched remainder.
        return dispatchGet(188222);
    }

    public Object dispatch(int cmd, Object... args) {
        return dispatchGet(cmd, args);
    }

    public ReflectiveInitializer createValue() {
        Object rv = dispatchGet(62526);
        return (ReflectiveInitializer) rv;
    }
}
