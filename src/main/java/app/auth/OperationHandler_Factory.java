package app.auth;

/** The graph's name for ServiceFactory20: hands the providers on to it. */
public final class OperationHandler_Factory {
    public static ServiceFactory20 create() {
        return ServiceFactory20.create();
    }
}
