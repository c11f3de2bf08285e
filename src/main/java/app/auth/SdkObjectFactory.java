/*
 * Dagger factory that returns a new ThreadLauncher on every get; the static accessor returns the
 * instance kept by SdkObjectFactoryHolder.
 */
package app.auth;

import dagger.internal.Factory;

public final class SdkObjectFactory implements Factory<ThreadLauncher> {
    @Override public ThreadLauncher get() { return newInstance(); }

    public static SdkObjectFactory forSdkScopedObjectWorkExecutor() { return SdkObjectFactoryHolder.instance(); }
    public static ThreadLauncher newInstance() { return new ThreadLauncher(); }
}
