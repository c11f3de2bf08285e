/*
 * Abstract ResultBuilder2 typed to UserAlreadyRegisteredFailure, whose invoke simply forwards to
 * the superclass.
 */
package app.auth;

public abstract class ResponseBase extends ResultBuilder2<UserAlreadyRegisteredFailure> {
    public Object invoke(int i, Object... objArr) {
        return super.invoke(i, objArr);
    }
}
