/*
 * Supplier that returns a new ProvidedValue on every get call.
 */
package app.auth;

public final class ValueProvider implements ValueSupplier {
    @Override
    public final Object get() {
        return new ProvidedValue();
    }
}
