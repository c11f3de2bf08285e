package app.auth;

public final class DefaultContextSupplier implements ValueSupplier {
    private Object supply(int id, Object... args) {
        switch (id % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 647:
                return SdkVersion.getSdkInt();
            default:
                return null;
        }
    }

    @Override
    public final Object get() {
        return supply(75677);
    }

    public Object dispatch(int n, Object... args) {
        return supply(n, args);
    }
}
