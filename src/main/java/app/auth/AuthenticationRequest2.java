package app.auth;

public abstract class AuthenticationRequest2 {
    public int getFlags() {
        return 0;
    }
    public Object getOp() {
        return null;
    }
    public Object getLifetimeMillis() {
        return null;
    }
    public Object getUafRequest() {
        return null;
    }
    public abstract Object invokeDispatch(int p0, Object... p1);
}
