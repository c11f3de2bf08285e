/*
 * Dagger factory for InitializerImpl. get and newHelper both delegate to provideHelper, so every
 * call creates a new instance, while getInstance returns the factory held by ResultFactoryHolder.
 */
package app.auth;

import dagger.internal.Factory;

public final class ResultFactory implements Factory<InitializerImpl> {

    @Override
    public InitializerImpl get() {
        return newHelper();
    }

    public static InitializerImpl provideHelper() {
        return new InitializerImpl();
    }

    public static ResultFactory getInstance() {
        return (ResultFactory) ResultFactoryHolder.instance();
    }

    public InitializerImpl newHelper() {
        return provideHelper();
    }
}
