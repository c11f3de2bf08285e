/*
 * Declares a chainable builder contract: each of the three setters returns the builder, build
 * yields a JsonAdapterBase, and dispatch takes a selector.
 */
package app.auth;

public abstract class AbstractBuilder
{
    public abstract AbstractBuilder setName(final String name);
    
    public abstract AbstractBuilder setTag(final String tag);
    
    public abstract AbstractBuilder setPolicy(final ClientRequest policy);
    
    public abstract JsonAdapterBase build();
    
    public abstract Object dispatch(final int selector, final Object... args);
}
