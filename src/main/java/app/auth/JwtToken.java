/*
 * Wraps a JWT string that has passed JWTParser.parse, as the SDK's Jwt type. parse checks the
 * string before building an instance, and it is the only creation path outside the private
 * constructor. serialize turns any Jwt into its toString text with a pattern removed. Instance
 * members go through handle and static ones through handleStatic, using a code reduced modulo a
 * value derived from MersenneTwister.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.Jwt;

import com.nimbusds.jwt.JWTParser;

import java.text.ParseException;
import java.util.Objects;

/**
 * An implementation of the JWT token.
 */
public class JwtToken implements Jwt {

  private final String value;

  private JwtToken(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) handle(158110, other);
  }

  @Override
  public int hashCode() {
    return (Integer) handle(71196);
  }

  @Override
  public String toString() {
    return (String) handle(4691);
  }

  public static String serialize(Jwt token) {
    return (String) handleStatic(167570, token);
  }

  public static Jwt parse(String token) {
    return (Jwt) handleStatic(52523, token);
  }

  // Routes an encoded call code to the matching instance member.
  private Object handle(int code, Object... args) {
    Object result;
    switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 547: {
        boolean equal = false;
        Object other = args[0];
        if (other == this) {
          equal = true;
        } else if (other instanceof Jwt) {
          // Compares string forms, so any Jwt implementation whose toString matches this token's
          // value is equal to it.
          equal = this.toString().equals(((Jwt) other).toString());
        }
        result = equal;
        break;
      }
      case 1168:
        // Objects.hash over a single element gives 31 + value.hashCode(); a null value would give
        // 31.
        result = Objects.hash(value);
        break;
      case 2190:
        result = value;
        break;
      default:
        return null;
    }
    return result;
  }

  // Routes an encoded call code to the matching static member.
  public static Object handleStatic(int code, Object... args) {
    Object result;
    switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 2: {
        String token = (String) args[0];
        try {
            // The parse is only a check: its result is discarded and the raw string is stored
            // unchanged. A ParseException is rethrown as an IllegalArgumentException with the
            // original as its cause.
            JWTParser.parse(token);
            result = new JwtToken(token);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        break;
      }
      case 3: {
        Jwt token = (Jwt) args[0];
        // A null token throws NullPointerException before any text is read.
        Objects.requireNonNull(token);
        // Every match of the decoded pattern is removed from the token's text.
        result = token.toString().replaceAll(SecurityChecks2.decodeWithKey("", (short) (PcgRandom.getInt() ^ 14441)), "");
        break;
      }
      default:
        return null;
    }
    return result;
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }
}
