/*
 * Abstract session type on top of AuthSessionBaseBuilder: subclasses supply a status, return an
 * AuthSessionBase from withDelegate and withPolicies, and answer dispatch by numeric id.
 */
package app.auth;

import java.util.List;

public abstract class AuthSessionBase extends AuthSessionBaseBuilder {
    public abstract OperationModel getStatus();

    public abstract AuthSessionBase withDelegate(OperationHeader responseBody);

    public abstract AuthSessionBase withPolicies(List<ChannelKeyInfo> policies);

    public abstract Object dispatch(int id, Object... params);
}
