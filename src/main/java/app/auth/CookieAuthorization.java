/*
 * Cookie-based authorization provider holding one non-null cookie list, with equality, hash and
 * text derived from that list alone. The constructor stores the caller's list reference without
 * copying, so later changes to that list show through. The accessor and the Object methods go
 * through one dispatcher, which picks a branch by the call code modulo a MersenneTwister-derived
 * value.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.AuthorizationProvider;
import ch.nevis.mobile.sdk.api.authorization.Cookie;

import java.util.List;

final class CookieAuthorization extends CookieAuthProviderBase {

    private final List<Cookie> cookieList;

    CookieAuthorization(List<Cookie> list) {
        if (list != null) {
            this.cookieList = list;
            return;
        }
        // Null cookie list: decode the error message and fail.
        int key = KeyProvider.getKey();
        short s = (short) (key ^ 0x5979);
        int[] iArr = new int[12];
        CharCodeReader asciiGenerator = new CharCodeReader("");
        int i = 0;
        int i2 = 0;
        while (asciiGenerator.hasNext()) {
            int nextChar = asciiGenerator.nextChar();
            SymbolKind symbolKindForCode = SymbolKind.forCode(nextChar);
            iArr[i2] = symbolKindForCode.mapValue(symbolKindForCode.valueOffset(nextChar) - (s + i2));
            i2++;
        }
        throw new NullPointerException(new String(iArr, i, i2));
    }

    @Override
    public List<Cookie> cookies() {
        return (List) dispatch(55383);
    }

    private Object dispatch(int i, Object... os) {
        int i1 = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
        Object o;
        // Remainder 361 returns the list, 547 compares, 1168 hashes, and 2190 puts text from
        // ReflectiveLoader2.decode and Diagnostics2.decodeString around the list; any other
        // remainder gives null.
        if (i1 != 361) {
            if (i1 != 547) {
                if (i1 != 1168) {
                    if (i1 != 2190) {
                        return null;
                    }
                    String str = "";
                    int intRaw = RandomSource.nextInt();
                    short s = (short) (intRaw ^ 0x555D);
                    int intRaw2 = RandomSource.nextInt();
                    short s2 = (short) (0x5F0C ^ intRaw2);
                    String str2 = ReflectiveLoader2.decode(str, s, s2) + this.cookieList;
                    int c = MersenneTwister.nextInt();
                    short s3 = (short) (c ^ 0xFFFFC297);
                    int c2 = MersenneTwister.nextInt();
                    StringBuilder sb = new StringBuilder(str2);
                    sb.append(Diagnostics2.decodeString(str, s3, (short) (c2 ^ 0xFFFFFBF8)));
                    o = sb.toString();
                } else {
                    // The hash follows the list's own hashCode XOR 1000003, so it changes if the
                    // caller later modifies the list.
                    o = this.cookieList.hashCode() ^ 0xf4243;
                }
            } else {
                boolean z = false;
                Object obj = os[0];
                if (obj == this) {
                    z = true;
                } else if (obj instanceof CookieAuthProviderBase) {
                    AuthorizationProvider.CookieAuthorizationProvider provider = (CookieAuthProviderBase) obj;
                    z = this.cookieList.equals(provider.cookies());
                }
                o = z;
            }
        } else {
            o = this.cookieList;
        }
        return o;
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) dispatch(8050, obj)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatch(178739)).intValue();
    }

    @Override
    public String toString() {
        return (String) dispatch(107232);
    }

    public Object dispatch2(int i, Object... os) {
        return dispatch(i, os);
    }
}
