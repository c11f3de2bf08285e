/*
 * Declares a chainable builder contract: the setters for name, extension list and attestation kind
 * return the builder, and build yields an ApplicationInfo2.
 */
package app.auth;

import java.util.List;

public abstract class SessionBuilder3
{
    public abstract SessionBuilder3 setName(final String name);
    
    public abstract SessionBuilder3 setItems(final List<Extension> items);
    
    public abstract ApplicationInfo2 build();
    
    public abstract Object dispatch(final int selector, final Object... args);
    
    public abstract SessionBuilder3 setOptions(final AttestationKind options);
}
