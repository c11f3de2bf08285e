package app.auth;

public abstract class OperationResult<T> {
    public abstract Object dispatch(int p0, Object... p1);
}
