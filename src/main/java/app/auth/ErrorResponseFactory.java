package app.auth;

/**
 * A Transformer that maps an Exception to an AuthResult2 by delegating to errorResponse on the
 * AuthenticationProcessor given at construction.
 */
public class ErrorResponseFactory implements Transformer<Exception, AuthResult2> {
    private final AuthenticationProcessor processor;

    public ErrorResponseFactory(AuthenticationProcessor processor) {
        this.processor = processor;
    }

    @Override
    public AuthResult2 map(Exception e) {
        return processor.errorResponse(e);
    }
}
