/*
 * Dagger Factory that creates BiometricPromptFactory instances from an injected Context provider.
 * Instance methods go through a private process method. Static creation goes through the static
 * newInstance(int, Object...) switch. Each picks its branch from a selector reduced by a run-time
 * key. The path through provider.get() builds a fresh BiometricPromptFactory on every call.
 */
package app.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory6 implements Factory
{
    private final Provider<Context> provider;
    
    public ContextFactory6(final Provider<Context> provider) {
        this.provider = provider;
    }
    
    public static ContextFactory6 create(final Provider<Context> provider) {
        // A call with an int selector and one argument binds to the varargs overload, not to
        // newInstance(Context).
        return (ContextFactory6)newInstance(125053, provider);
    }
    
    public static BiometricPromptFactory newInstance(final Context context) {
        return (BiometricPromptFactory)newInstance(95042, context);
    }
    
    @Override
    public Object get() {
        return this.process(18154, new Object[0]);
    }
    
    public BiometricPromptFactory newInstance() {
        return (BiometricPromptFactory)this.process(225091, new Object[0]);
    }
    
    // The selector is reduced modulo a runtime key to pick the operation.
    private Object process(final int selector, final Object... args) {
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 647: {
                return this.newInstance();
            }
            case 1: {
                // Asks the provider for a Context at call time and hands it to the static creation
                // path.
                return newInstance(this.provider.get());
            }
            default: {
                return null;
            }
        }
    }
    
    public static Object newInstance(final int selector, final Object... args) {
        // args[0] must be a Context for the branch that builds BiometricPromptFactory and a
        // Provider<Context> for the branch that builds this factory. Other selectors return null.
        switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case 4: {
                final Context context = (Context)args[0];
                return new BiometricPromptFactory(context);
            }
            case 3: {
                final Provider<Context> provider = (Provider<Context>)args[0];
                return new ContextFactory6(provider);
            }
            default: {
                return null;
            }
        }
    }
    
    public Object dispatch(final int selector, final Object... args) {
        return this.process(selector, args);
    }
}
