/*
 * Abstract pairing of permission and scope sets. The factory method of goes through
 * dispatchStatic, which builds a CredentialSet for selector 4 and returns null for any other
 * selector. getAuthenticators simply returns getPermissions.
 */
package app.auth;

import java.util.Set;

public abstract class PermissionSet
{
    public static PermissionSet of(Set<HashPair> permissions, Set<SessionContext> scopes)
    {
        return (PermissionSet) dispatchStatic(12509, permissions, scopes);
    }

    protected PermissionSet()
    {
    }

    public abstract Set<HashPair> getPermissions();

    public abstract Set<SessionContext> getScopes();

    public abstract Object invoke(int key, Object... args);

    public static Object dispatchStatic(int key, Object... args)
    {
        return switch(key % (MersenneTwister.nextInt() ^ 0xF15EAD13))
        {
            case 4 -> {
                final Set permissions = (Set) args[0];
                final Set scopes = (Set) args[1];
                // Raw Set casts: element types are not checked at this point.
                yield new CredentialSet(permissions, scopes);
            }

            default -> null;
        };
    }

    public Set<HashPair> getAuthenticators() {
        return getPermissions();
    }
}
