/*
 * Holds the cookie list of one session and implements cookies, equals, hashCode and toString
 * through a single selector dispatcher. Equality accepts any CookieSessions, comparing its
 * cookies() result with this list, so sessions of different classes with equal lists compare
 * equal. The list is stored as given and returned by reference.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.Cookie;
import ch.nevis.mobile.sdk.api.authorization.SessionProvider;

import java.util.List;

final class CookieSession extends CookieSessions {
  private final List<Cookie> cookieList;
  CookieSession(List<Cookie> cookieList) {
    // A null list is rejected at construction with a NullPointerException whose message is built
    // from character codes, so cookieList is never null afterwards.
    if (cookieList != null) {
      this.cookieList = cookieList;
    } else {
      short s = (short)(RandomSource.nextInt() ^ 0x5a91);
      int[] arrayOfInt = new int[12];
      CharCodeReader charCodeReader = new CharCodeReader("");
      int i = 0;
      while (charCodeReader.hasNext()) {
        int n = charCodeReader.nextChar();
        SymbolKind kind = SymbolKind.forCode(n);
        arrayOfInt[i] = kind.mapValue(s + s + s + i + kind.valueOffset(n));
        i++;
      }
      throw new NullPointerException(new String(arrayOfInt, 0, i));
    }
  }


  @Override
  public List<Cookie> cookies() {
    // The raw List is returned unchecked from the dispatcher.
    return (List) dispatchImpl(361, new Object[0]);
  }

  @Override
  public boolean equals(Object other) {
    return (Boolean) dispatchImpl(153108, new Object[]{other});
  }

  @Override
  public int hashCode() {
    return (Integer) dispatchImpl(136222, new Object[0]);
  }

  @Override
  public String toString() {
    return (String) dispatchImpl(219777, new Object[0]);
  }

  public Object invoke(int selector, Object... args) {
    return this.dispatchImpl(selector, args);
  }

  private Object dispatchImpl(int selector, Object... args) {
    switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 547:
        Object other = args[0];
        boolean result = false;
        if (other == this) {
          result = true;
        } else if (other instanceof CookieSessions) {
          // Reading the other side through cookies() lets any CookieSessions take part in the
          // comparison.
          SessionProvider.CookieSessionProvider target = (CookieSessions) other;
          result = this.cookieList.equals(target.cookies());
        }

        return result;
      case 1168:
        // Equal lists give equal hashes here, since only the list hash is XORed with a fixed
        // value.
        return this.cookieList.hashCode() ^ 0xf4243;
      case 2190:
        StringBuilder builder = new StringBuilder();
        short key = (short)(MersenneTwister.nextInt() ^ 0xffffe8b2);
        int[] codes = new int[37];
        CharCodeReader reader = new CharCodeReader("");
        int index = 0;
        while (reader.hasNext()) {
          int code = reader.nextChar();
          SymbolKind kind = SymbolKind.forCode(code);
          // Key XOR position plus offset rebuilds each character of the prefix; at most 37
          // characters fit.
          codes[index] = kind.mapValue((key ^ index) + kind.valueOffset(code));
          index++;
        }

        String prefix = new String(codes, 0, index);
        // The result is the decoded prefix, then the list's own toString, then a decoded suffix.
        return builder.append(prefix).append(this.cookieList).append(SecurityChecks2.getValue("", (short)(EntropySource.computeIntValue() ^ 0xffffc066))).toString();
      case 361:
        // The stored list itself is returned, so changes a caller makes to it show in this
        // session.
        return this.cookieList;
      default:
        return null;
    }
  }


}
