/*
 * An abstract string key/value pair. Its create factory builds a StringPair through a static
 * dispatcher, which yields null unless the id's remainder is 4 and casts both arguments to String
 * without checks.
 */
package app.auth;

public abstract class NameValuePair
implements ResultMarker {
    protected NameValuePair() {
    }

    public static Object dispatch(int n, Object ... args) {
        if (n % (DispatchKey.value() ^ 0xf15ead13) != 4) {
            return null;
        }
        String key = (String)args[0];
        String value = (String)args[1];
        return new StringPair(key, value);
    }

    public static NameValuePair create(String key, String value) {
        return (NameValuePair)NameValuePair.dispatch(192581, key, value);
    }

    public abstract String getKey();

    public abstract String getValue();

    public abstract Object invoke(int n, Object ... args);
}
