/*
 * Fixes ResultBuilder2's type parameter to DeviceLockError and forwards invoke to it unchanged.
 */
package app.auth;

public abstract class BaseDelegate extends ResultBuilder2<DeviceLockError> {
    @Override
    public Object invoke(int i, Object... objArr) {
        return super.invoke(i, objArr);
    }
}
