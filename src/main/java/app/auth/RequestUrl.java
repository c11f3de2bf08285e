/*
 * Abstract URL-style builder whose setters return a RequestUrl and whose build returns the base
 * link unchanged. Several public methods are plain aliases: withAudience calls withFragment,
 * withSubject calls withPath, withId calls withQuery and withTimestamp calls withIndex. withUser
 * and withPassword instead pass a key through a switch whose cases reach only withPath or
 * withFragment.
 */
package app.auth;

public abstract class RequestUrl {
    public abstract TargetLink getBase();

    public abstract RequestUrl withFragment(String fragment);

    public abstract RequestUrl withIndex(long index);

    public abstract RequestUrl withQuery(String query);

    private Object dispatch(int key, Object... args) {
        switch (key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 5:
                return withPath((String) args[0]);
            case 7:
                return withFragment((String) args[0]);
        }
        // If a key's remainder matches neither case, withUser or withPassword returns null and
        // calls nothing.
        return null;
    }

    public abstract RequestUrl withPath(String str);

    public Object dispatchCall(int key, Object... args) {
        return dispatch(key, args);
    }

    public RequestUrl withUser(String user) {
        return (RequestUrl) dispatch(202586, user);
    }

    public RequestUrl withPassword(String password) {
        return (RequestUrl) dispatch(230099, password);
    }

    public RequestUrl withAudience(String audience) {
        return withFragment(audience);
    }

    public RequestUrl withSubject(String subject) {
        return withPath(subject);
    }

    public RequestUrl withId(String id) {
        return withQuery(id);
    }

    public RequestUrl withTimestamp(long timestamp) {
        return withIndex(timestamp);
    }

    public TargetLink build() {
        return getBase();
    }
}
