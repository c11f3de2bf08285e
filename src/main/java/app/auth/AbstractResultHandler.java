package app.auth;

/**
 * Result handler typed to UserNotRegisteredError that passes every invoke call and its arguments
 * unchanged to the parent's invoke.
 */
public abstract class AbstractResultHandler extends ResultBuilder2<UserNotRegisteredError> {

    @Override
    public Object invoke(int code, Object... args) {
        return super.invoke(code, args);
    }
}
