/*
 * Dagger module that maps SDK interfaces to their implementations and also brings in the bindings
 * of ConfigModule and AuthClientModule. Each @Binds method makes an injection of its return type
 * receive the parameter's implementation. Because they are marked
 * MobileAuthenticationClientScoped, one instance is shared within that scope.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.LocalData;
import ch.nevis.mobile.sdk.api.operation.Operations;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import dagger.Binds;

@dagger.Module(
        includes = {
                ConfigModule.class,
                AuthClientModule.class
        }
)
public abstract class SdkBindingModule {
    @MobileAuthenticationClientScoped
    @Binds
    abstract public AuthenticationRequestFactory bindClient(HttpClientFactory implementation);

    abstract public Object dispatch(int code, Object... args);

    @MobileAuthenticationClientScoped
    @Binds
    abstract public LocalData bindLocalData(LocalDataImpl implementation);

    @MobileAuthenticationClientScoped
    @Binds
    abstract public Operations bindOperations(OperationsImpl implementation);

    @MobileAuthenticationClientScoped
    @Binds
    abstract public AuthErrorListener bindRepository(FidoRequestSender implementation);
}
