/*
 * ResultBuilder2 bound to BackendNotSupportedError, whose dispatch only defers to the superclass.
 */
package app.auth;

public abstract class TypedBinding extends ResultBuilder2<BackendNotSupportedError> {
    @Override
    public Object dispatch(int i, Object... p) {
   	 return super.dispatch(i, p);
    }
}
