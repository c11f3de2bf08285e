/*
 * Supplies SdkContextComponent instances to Dagger, each built from a Context taken from the
 * injected provider. Every public entry point forwards an integer code to one of two dispatchers.
 * dispatchStatic builds either the factory or the component. The instance dispatch fetches the
 * Context and hands it back to create.
 */
package app.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory7 implements Factory {
    /**
     * The provider is consulted on every component request, so each call to get may receive a
     * different Context.
     */
    private final Provider<Context> contextProvider;

    public ContextFactory7(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        return this.dispatch(50667);
    }

    public static ContextFactory7 of(Provider<Context> provider) {
        return (ContextFactory7) ContextFactory7.dispatchStatic(25013, provider);
    }

    public static SdkContextComponent create(Context context) {
        return (SdkContextComponent) ContextFactory7.dispatchStatic(245102, context);
    }

    public SdkContextComponent createInstance() {
        return (SdkContextComponent) this.dispatch(12506);
    }

    public Object invoke(int n, Object ... objectArray) {
        return this.dispatch(n, objectArray);
    }

    // Runs the static operation selected by the given code.
    public static Object dispatchStatic(int n, Object ... objectArray) {
        // The branch is the remainder of the code divided by a value derived from
        // MersenneTwister.nextInt(). Any remainder without a case returns null.
        switch (n % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default: {
                return null;
            }
            case 3: {
                Provider provider = (Provider)objectArray[0];
                Object object = new ContextFactory7(provider);
                return object;
            }
            // Case 4 falls through to building the component from the first argument.
            case 4: 
        }
        Context context = (Context)objectArray[0];
        Object object = new SdkContextComponent(context);
        return object;
    }

    private Object dispatch(int n, Object ... objectArray) {
        switch (n % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            default: {
                return null;
            }
            case 1: {
                // The Context is fetched only at this point, when a component is actually
                // requested.
                Context context = this.contextProvider.get();
                return ContextFactory7.create(context);
            }
            // Falls through to createInstance, which dispatches again with its own code.
            case 647: 
        }
        return this.createInstance();
    }
}
