package app.auth;

public class OperationErrorMapper {
    public static Object toOperationError(FidoException p0) {
        return ErrorMapper.toOperationError(p0);
    }
}
