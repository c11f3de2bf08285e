/*
 * Creates OkHttp-backed HttpCookieTransport instances for authentication requests. Every client
 * starts from one shared builder recipe: two network interceptors, a single timeout taken from
 * Configuration and applied to connect, read, write and call, and a connection pool and dispatcher
 * shared by all clients from this scoped factory. Session and authorization providers are sorted
 * by subtype. Cookie providers seed a persistent cookie store, JWT providers add an
 * AuthHeaderInterceptor over a fresh store, and empty providers get an empty cookie jar.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.authorization.Cookie;
import ch.nevis.mobile.sdk.api.authorization.Jwt;
import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

@MobileAuthenticationClientScoped
public class HttpClientFactory implements AuthenticationRequestFactory {

    // Routes a selector, reduced by the runtime modulus, to the member it stands for.
    private Object dispatch(int sel, Object... args) {
        switch (sel % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 2389:
                return this.createWithCookies(Collections.<Cookie>emptyList());
            case 2440: {
                final SessionProvider o = (SessionProvider) args[0];
                // The subtype checks run in order and the first match wins. A null provider
                // matches none of them and reaches the IllegalArgumentException, with "null"
                // appended to the message.
                if (o instanceof SessionProvider.CookieSessionProvider) {
                    return this.createWithCookies(((SessionProvider.CookieSessionProvider) o).cookies());
                }
                if (o instanceof SessionProvider.JwtSessionProvider) {
                    final Jwt provider = ((SessionProvider.JwtSessionProvider) o).jwt();
                    return this.createWithJwt(provider);
                }
                if (o instanceof SessionProvider.EmptySessionProvider) {
                    return this.createWithCookies(Collections.<Cookie>emptyList());
                }
                throw new IllegalArgumentException(ProbeUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x5dc1)) + o);
            }
            case 2442: {
                final AuthorizationProvider o2 = (AuthorizationProvider) args[0];
                if (o2 instanceof AuthorizationProvider.CookieAuthorizationProvider) {
                    return this.createWithCookies(((AuthorizationProvider.CookieAuthorizationProvider) o2).cookies());
                }
                if (o2 instanceof AuthorizationProvider.JwtAuthorizationProvider) {
                    final Jwt provider = ((AuthorizationProvider.JwtAuthorizationProvider) o2).jwt();
                    return this.createWithJwt(provider);
                }
                // A JWS authorization provider is handled like an empty one, with no seeded
                // cookies and no JWT header.
                if (o2 instanceof AuthorizationProvider.EmptyAuthorizationProvider || o2 instanceof AuthorizationProvider.JwsAuthorizationProvider) {
                    return this.createWithCookies(Collections.<Cookie>emptyList());
                }
                final StringBuilder sb = new StringBuilder();
                short key = (short) (RandomSource3.nextInt3() ^ 0x4c04);
                int[] chars = new int[31];
                StringCursor cursor = new StringCursor("");
                int n = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(c);
                    chars[n] = codec.encode(key + n + codec.decode(c));
                    n++;
                }
                // Any other provider subtype is rejected, and the provider's string form is
                // appended to the message.
                throw new IllegalArgumentException(sb.append(new String(chars, 0, n)).append(o2).toString());
            }
            case 2:
                // The configured seconds are converted once to nanoseconds and reused for all four
                // timeouts. For example, a 60-second setting gives 60,000,000,000 ns for each
                // timeout. Because the pool and dispatcher are shared, the clients built here
                // reuse connections and request threads.
                final long nanos = TimeUnit.SECONDS.toNanos(this.configuration.networkTimeoutInSeconds());
                return this.clientProvider.clientBuilder().addNetworkInterceptor(this.loggingInterceptor).addNetworkInterceptor(this.networkInterceptor).connectTimeout(nanos, TimeUnit.NANOSECONDS).readTimeout(nanos, TimeUnit.NANOSECONDS).writeTimeout(nanos, TimeUnit.NANOSECONDS).callTimeout(nanos, TimeUnit.NANOSECONDS).connectionPool(this.connectionPool).dispatcher(this.dispatcher);
            case 3: {
                final Jwt enabledJwt = (Jwt) args[0];
                // Each JWT client gets its own empty persistent store. The header interceptor is
                // added as an application interceptor, unlike the two network interceptors in the
                // base builder.
                final PersistentCookieJar cookieJar = new PersistentCookieJar(new PersistentCookieStore());
                final OkHttpClient.Builder builder = this.newClientBuilder().addInterceptor(new AuthHeaderInterceptor(enabledJwt));
                return new HttpCookieStore(builder.cookieJar(cookieJar).build(), cookieJar);
            }
            case 4: {
                final Collection<Cookie> enabledCookies = (Collection<Cookie>) args[0];
                final EntryStore cookieStore = new PersistentCookieStore();
                // Cookies that are not already ApiCookie are rebuilt by parsing their url and
                // string form. An empty collection leaves the store empty, which is how the
                // no-session paths get a blank jar.
                for (final Cookie cookie : enabledCookies) {
                    cookieStore.addEntry((cookie instanceof ApiCookie) ? ((ApiCookie) cookie) : ApiCookie.parse(cookie.url(), cookie.toString()));
                }
                final PersistentCookieJar cookieJar = new PersistentCookieJar(cookieStore);
                return new HttpCookieStore(this.newClientBuilder().cookieJar(cookieJar).build(), cookieJar);
            }
            default:
                return null;
        }
    }

    private final Configuration configuration;

    private final ConnectionPool connectionPool;

    private final Dispatcher dispatcher;

    private final UserAgentInterceptor loggingInterceptor;

    private final HttpLoggingInterceptor networkInterceptor;

    private final ClientProvider clientProvider;

    /**
     * Every dependency is supplied by injection and kept for the factory's lifetime. The
     * per-client builder is only assembled when a client is requested.
     */
    @Inject
    public HttpClientFactory(final ClientProvider clientProvider, final Configuration configuration, final ConnectionPool connectionPool, final Dispatcher dispatcher, final UserAgentInterceptor loggingInterceptor, final HttpLoggingInterceptor networkInterceptor) {
        this.clientProvider = clientProvider;
        this.configuration = configuration;
        this.connectionPool = connectionPool;
        this.dispatcher = dispatcher;
        this.loggingInterceptor = loggingInterceptor;
        this.networkInterceptor = networkInterceptor;
    }

    @Override
    public HttpCookieTransport createRequest() {
        return (HttpCookieTransport) this.dispatch(149948);
    }

    @Override
    public HttpCookieTransport createRequestWithSession(final SessionProvider sessionProvider) {
        return (HttpCookieTransport) this.dispatch(84973, sessionProvider);
    }

    @Override
    public HttpCookieTransport createRequestWithAuthorization(final AuthorizationProvider authorizationProvider) {
        return (HttpCookieTransport) this.dispatch(92478, authorizationProvider);
    }

    private OkHttpClient.Builder newClientBuilder() {
        return (OkHttpClient.Builder) this.dispatch(17509);
    }

    private HttpCookieTransport createWithCookies(final Collection<Cookie> cookies) {
        return (HttpCookieTransport) this.dispatch(127555, cookies);
    }

    private HttpCookieTransport createWithJwt(final Jwt jwt) {
        return (HttpCookieTransport) this.dispatch(67530, jwt);
    }

    public Object invoke(int sel, Object... args) {
        return this.dispatch(sel, args);
    }

}
