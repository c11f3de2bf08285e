/*
 * Abstract node whose four public path methods each forward to one abstract with-method: normalize
 * to withPrefix, child to withRoot, resolve to withSuffix and relative to withExtension. invoke
 * returns null unless a subclass overrides it.
 */
package app.auth;

public abstract class PathNode {

    public PathNode normalize(final String path) {
        return withPrefix(path);
    }

    public PathNode child(final String path) {
        return withRoot(path);
    }

    public PathNode resolve(final String path) {
        return withSuffix(path);
    }

    public PathNode relative(final java.lang.String path) {
        return withExtension(path);
    }

    public abstract PathNode withRoot(final String path);

    public abstract PathNode withSuffix(final String suffix);

    public abstract PathNode withPrefix(final String prefix);

    public abstract PathNode withExtension(final String suffix);

    public abstract ChannelBindings keys();

    public Object invoke(int method, Object... args) {
        return null;
    }
}
