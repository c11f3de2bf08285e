/*
 * Builds a dependency object from an Android Context. Every method goes through one private
 * dispatch, which reduces its selector modulo a value from KeySource and branches on the
 * remainder. The context field is the only state. The branch that stores it must run before the
 * branch that builds, which refuses to proceed while the field is still null.
 */
package app.auth;

import android.content.Context;

import dagger.internal.Preconditions;

public final class AppComponentBuilder2 implements AppComponentBuilder {
    private Context context;

    AppComponentBuilder2() {
    }

    /**
     * An unmatched remainder yields null, so a caller's cast succeeds but its result is null.
     */
    private Object dispatch(int i, Object... objArr) {
        int nextInt = i % (KeySource.nextInt() ^ 0xf15ead13);
        if (nextInt != 1) {
            if (nextInt == 2391) {
                // Fails here if no context has been stored yet, before any ClientDependencies is
                // built.
                Preconditions.checkBuilderRequirement(this.context, Context.class);
                return new ClientDependencies(this.context);
            }
            return (nextInt == 2370 || nextInt == 2487) ? withContext((Context) objArr[0]) : nextInt != 2444 ? null : getComponent();
        }
        // checkNotNull rejects a null Context, so after this branch the field never holds null;
        // returning this lets calls chain.
        this.context = Preconditions.checkNotNull((Context) objArr[0]);
        return this;
    }

    @Override
    public AuthContextBinder bindContext(Context context) {
        return (AuthContextBinder) dispatch(202567, context);
    }

    @Override
    public MobileAuthComponent getComponent() {
        return (MobileAuthComponent) dispatch(124940, new Object[0]);
    }

    @Override
    public HandleProvider getSession() {
        return (HandleProvider) dispatch(205025, new Object[0]);
    }

    public AppComponentBuilder2 withContext(android.content.Context context) {
        return (AppComponentBuilder2) dispatch(5003, context);
    }

    @Override
    public AppComponentBuilder setContext(android.content.Context context) {
        return (AppComponentBuilder) dispatch(217456, context);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
