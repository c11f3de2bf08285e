package app.auth;

final class ManagerHolder {

    private static final InstanceFactory7 manager;

    static {
        manager = new InstanceFactory7();
    }

    private ManagerHolder() {
    }


    public static Object getManager(int seed, Object... __p) {
        if (seed % (MersenneTwister.nextInt() ^ 0xf15ead13) == 1) return manager;
        return null;
    }

    static InstanceFactory7 getManager() {
        return (InstanceFactory7) getManager(215087);
    }

}
