package app.auth;

/**
 * Abstract OperationResult over NetworkFailure3 whose dispatch only forwards to the superclass.
 */
public abstract class BaseResultHandler extends OperationResult<NetworkFailure3> {
    @Override
    public Object dispatch(int opcode, Object... args) {
        return super.dispatch(opcode, args);
    }
}
