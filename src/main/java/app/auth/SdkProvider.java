/*
 * Creates an SDK component from a context and a configuration, and caches it. create passes a
 * fixed selector through dispatch to createSdkComponent, which chains a handle, the configuration
 * and a provider onto a builder obtained via dispatchStatic. The builder is kept in a static field
 * shared by every SdkProvider, and the component is kept per instance.
 */
package app.auth;

import android.content.Context;

import ch.nevis.mobile.sdk.api.Configuration;

public class SdkProvider implements SdkFactory {

    private static HandleProvider builder = null;
    private ResultSource component = null;

    @Override
    public ResultSource create(Context context, Configuration configuration) {
        return (ResultSource) dispatch(32414, context, configuration);
    }

    private Object createSdkComponent(Context context, Configuration configuration) {
        // Only the first call builds the component, so later calls return it unchanged even when
        // they pass a different context or configuration.
        if (component == null) {
            component = getBuilder(context)
                    .getHandle()
                    .withConfiguration(configuration)
                    .getProvider();
        }
        return component;
    }

    /**
     * Returns null unless selector 200082 reaches slot 2 of dispatchStatic.
     */
    static HandleProvider getBuilder(Context context) {
        return (HandleProvider) dispatchStatic(200082, context);
    }

    // The body runs only when the selector's remainder matches this slot.
    public static Object dispatchStatic(int selector, Object... args)
    {
        switch (selector % (DispatchKey.value() ^ 0xf15ead13)) {
            case 2 :
                return createBuilder((Context) args[0]);
        }
        return null;
    }

    static HandleProvider createBuilder(Context context)
    {
        // The builder is bound to the context of the first call in the process, and later contexts
        // are ignored.
        if (builder == null) {
            builder = InstanceProvider.getInstance()
                    .bindContext(context)
                    .getSession();
        }
        return builder;
    }

    public Object dispatch(int selector, Object... args)
    {
        switch (selector % (DispatchKey.value() ^ 0xf15ead13)) {
            case 2402 :
                return createSdkComponent((Context) args[0], (Configuration) args[1]);
        }
        return null;
    }
}
