/*
 * Dagger factory for SdkVersion that has no dependencies. create returns the shared instance from
 * SharedInstanceHolder10 instead of constructing a new factory. Providing obtains the value from
 * SdkModule2.provideCookieStore, and checkNotNullFromProvides throws if that value is null.
 */
package app.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleFactory implements Factory {
    public static SdkVersion provide() { return (SdkVersion) ModuleFactory.callStatic(107547); }

    public static ModuleFactory create() { return (ModuleFactory) ModuleFactory.callStatic(55025); }

    // Routes a call by its key, reduced modulo the dispatch seed.
    private Object invoke(final int k, final Object... rest) {
    switch (k % (DispatchSeed.value() ^ 0xF15EAD13)) {
        // The instance cases hold no state and only forward toward the static providing path.
        case 647 -> { return this.provideInstance(); }
        case 1 -> { return provide(); }
    }
    return null;
}
// Routes a static call by its key, reduced modulo the dispatch seed.
public static Object callStatic(final int k, final Object... rest) {
    switch (k % (DispatchSeed.value() ^ 0xF15EAD13)) {
        case 3 -> { return SharedInstanceHolder10.sharedInstance(); }
        case 4 -> { return Preconditions.checkNotNullFromProvides(SdkModule2.provideCookieStore()); }
    }
    return null;
}
public Object dispatch(final int k, final Object... rest) { return this.invoke(k, rest); }
    @Override
    public Object get() { return this.invoke(95685); }

    public SdkVersion provideInstance() { return (SdkVersion) this.invoke(140057); }
}
