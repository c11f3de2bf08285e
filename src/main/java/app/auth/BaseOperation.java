package app.auth;

public abstract class BaseOperation extends ResultBuilder2<OperationErrorBase> {

    @Override
    public Object invoke(int switchVlk, Object... switchPlk) {
        return super.invoke(switchVlk, switchPlk);
    }
}
