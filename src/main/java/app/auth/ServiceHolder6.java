package app.auth;

final class ServiceHolder6 {

    private static final ProviderFactory20 service;

    static {
        service = new ProviderFactory20();
    }

    private ServiceHolder6() {
    }


    public static Object getService(int selector, Object... args) {
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) == 1) return service;
        return null;
    }

    static ProviderFactory20 getService() {
        return (ProviderFactory20) getService(160065);
    }

}
