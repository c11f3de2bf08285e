/*
 * Supplier whose get builds a new StaticInitInvoker on every call.
 */
package app.auth;

public class ObjectSupplier implements ValueSupplier<StaticInitInvoker> {
    @Override
    public final StaticInitInvoker get() {
        return new StaticInitInvoker();
    }
}
