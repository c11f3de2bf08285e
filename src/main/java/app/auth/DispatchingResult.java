package app.auth;

public abstract class DispatchingResult extends ResultBuilder2<OperationErrorBase> {
    @Override
    public Object invoke(int i, Object... objArr) {
        return super.invoke(i, objArr);
    }
}
