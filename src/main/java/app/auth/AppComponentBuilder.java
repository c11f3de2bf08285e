package app.auth;

import android.content.Context;

import dagger.BindsInstance;
import dagger.Component;

@Component.Builder
public interface AppComponentBuilder extends AuthContextBinder {
    MobileAuthComponent getComponent();

    @BindsInstance
    AppComponentBuilder setContext(Context context);

    @Override // app.auth.AuthContextBinder
    default HandleProvider getSession() {
        return getComponent();
    }

    @Override // app.auth.AuthContextBinder
    @BindsInstance
    default AuthContextBinder bindContext(Context context) {
        return setContext(context);
    }
}
