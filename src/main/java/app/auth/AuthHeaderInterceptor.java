/*
 * Adds a header carrying a serialized JWT to each request that passes through an OkHttp chain. The
 * constructor builds the header value once and keeps it in an immutable field, so one instance
 * always sends the same token. The value is a decoded prefix followed by the JWT as serialized by
 * JwtToken. intercept forwards to handleIntercept with a fixed selector. handleIntercept decodes
 * the header name at call time, copies the request into a builder, sets the header on it and
 * proceeds down the chain.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.Jwt;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor adding a header with the given JWT to all requests.
 */
public class AuthHeaderInterceptor implements Interceptor {

  /**
   * Full header value, fixed at construction; sending a different JWT needs a new interceptor.
   */
  private final String authHeader;

  public AuthHeaderInterceptor(final Jwt jwt) {
    super();
    final String serializedJwt = JwtToken.serialize(jwt);
    this.authHeader = HostFileReader.decodeString("", (short) (SeedState.getKey() ^ 0x5c07)) + serializedJwt;
  }

  private Object handleIntercept(int selector, Object... args) {
    try {
      // A selector whose remainder is not 1220 gives null instead of a response, and intercept
      // hands that null back as is.
      if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 1220) {
        return null;
      }
      final Chain chain = (Chain) args[0];
      final Request.Builder builder = chain.request().newBuilder();
      // Decodes the header name.
      short base = (short) (PcgRandom.getInt() ^ 0x109a);
      short step = (short) (PcgRandom.getInt() ^ 0x807);
      // The decoded header name can hold at most 13 code points.
      int[] codePoints = new int[13];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        GlyphMapper mapper = GlyphMapper.forCode(codePoint);
        codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * step + base));
        count++;
      }
      return chain.proceed(builder.header(new String(codePoints, 0, count), authHeader).build());
    } catch (Throwable thrown) {
      // Checked exceptions from proceed, such as IOException, leave through sneakyThrow unwrapped,
      // which is why the catch can take every Throwable.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Response intercept(final Chain chain) throws IOException {
    return (Response) handleIntercept(73749, chain);
  }

  public Object dispatch(int selector, Object... args) {
    return handleIntercept(selector, args);
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static String decodeString(String text, short key1, short key2) {
      return text;
  }
}
