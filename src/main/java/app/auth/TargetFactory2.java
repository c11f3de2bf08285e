package app.auth;

import dagger.internal.Factory;

/**
 * A {@link dagger.internal.Factory} implementation to provide an instance of {@link SeedThreadLauncher}.
 */
public final class TargetFactory2 implements Factory {

    private Object resolve(int selector, Object... args) {
        int key = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        SeedThreadLauncher launcher;
        if (key != 1) {
            if (key != 647) {
                return null;
            }
            launcher = provideTarget();
        } else {
            launcher = getDefault();
        }
        return launcher;
    }

    @Override
    public Object get() {
        return resolve(185721);
    }

    public static Object createFactory(int selector, Object... args) {
        int key = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object result;
        if (key != 3) {
            if (key != 4) {
                return null;
            }
            result = new SeedThreadLauncher();
        } else {
            result = DefaultHolder2.getInstance();
        }
        return result;
    }

    /** Returns the instance of this factory. */
    public static TargetFactory2 newFactory() {
        return (TargetFactory2) createFactory(30015);
    }

    /**
     * Creates a new {@link SeedThreadLauncher}.
     *
     * @return a new instance of {@link SeedThreadLauncher}.
     */
    public static SeedThreadLauncher getDefault() {
        return (SeedThreadLauncher) createFactory(142561);
    }

    /** Provides a new instance of the {@link SeedThreadLauncher}. */
    public SeedThreadLauncher provideTarget() {
        return (SeedThreadLauncher) resolve(65027);
    }

    public Object dispatch(int selector, Object... args) {
        return this.resolve(selector, args);
    }
}
