package app.auth;

public class ObjectSupplier implements ValueSupplier<StaticInitInvoker> {
}
