/*
 * OkHttp interceptor, one per client scope, that sets a header on each outgoing request to the
 * user agent from AppInfoProvider.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@MobileAuthenticationClientScoped
public class UserAgentInterceptor implements Interceptor {

    private final AppInfoProvider tokenSource;

    @Inject
    public UserAgentInterceptor(AppInfoProvider tokenSource) {
        this.tokenSource = tokenSource;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // header() replaces any existing value under that name. getUserAgent is called on every
        // request, and since requests are immutable the rebuilt one is what gets passed on.
        final Request modifiedRequest = chain
                .request()
                .newBuilder()
                .header(ReflectionHelper.decodeString("",(short)(RandomSource2.nextInt2() ^ 0x25d)), tokenSource.getUserAgent())
                .build();

        return chain.proceed(modifiedRequest);
    }
}
