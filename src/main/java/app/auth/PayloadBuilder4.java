/*
 * Mutable builder for AuthPayload. Each with* setter stores one string and returns this for
 * chaining, and keys() creates the AuthPayload from the four stored fields. All calls go through
 * handle, which reduces the method code to choose the field or the build step. Remainders it does
 * not handle go to PathNode's dispatch.
 */
package app.auth;

class PayloadBuilder4 extends PathNode {
    private String alias;
    private String keyId;
    private String scope;
    private String value;

    PayloadBuilder4() {
    }

    @Override
    public PathNode withRoot(String root) {
        return (PathNode) handle(192581, root);
    }

    @Override
    public PathNode withPrefix(String scope) {
        return (PathNode) handle(37521, scope);
    }

    @Override
    public PathNode withSuffix(String str) {
        return (PathNode) handle(105047, str);
    }

    @Override
    public PathNode withExtension(String str) {
        return (PathNode) handle(217590, str);
    }

    @Override
    public ChannelBindings keys() {
        return (ChannelBindings) handle(152562, new Object[0]);
    }

    private Object handle(int method, Object... args) {
        int nextInt = method % (MersenneTwister.nextInt() ^ 0xf15ead13);
        if (nextInt == 1) {
            // Fields never set reach AuthPayload as null. The order passed is alias, scope, value,
            // keyId.
            return new AuthPayload(this.alias, this.scope, this.value, this.keyId);
        }
        if (nextInt == 3) {
            this.keyId = (String) args[0];
        } else if (nextInt == 4) {
            this.alias = (String) args[0];
        } else if (nextInt != 5) {
            if (nextInt != 6) {
                // Delegates with the reduced index rather than the original method code.
                return super.invoke(nextInt, args);
            }
            this.value = (String) args[0];
        } else {
            this.scope = (String) args[0];
        }
        return this;
    }

    @Override
    public Object invoke(int method, Object... args) {
        return handle(method, args);
    }
}
