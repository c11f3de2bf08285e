/*
 * Declares a decoder whose public fromService and fromBytes calls pass through one index
 * dispatcher to the abstract createFromService and parseBytes, which subclasses supply, alongside
 * format and result accessors.
 */
package app.auth;

public abstract class AbstractKeyDecoder {

    // Routes an index to the member it stands for.
    private Object handle(int index, Object... args) {
        // The branch depends on the index modulo a value derived from MersenneTwister at call
        // time; an index that reaches neither branch returns null instead of calling a subclass.
        int selector = index % (MersenneTwister.nextInt() ^ 0xf15ead13);
        AbstractKeyDecoder result;
        if (selector == 1) {
            result = createFromService((ServiceBase) args[0]);
        } else if (selector == 6) {
            result = parseBytes((byte[]) args[0]);
        } else {
            return null;
        }
        return result;
    }

    abstract AbstractKeyDecoder createFromService(ServiceBase service);

    abstract AbstractKeyDecoder parseBytes(byte[] hash);

    public abstract AuthenticatorResponse getFormat();

    public AbstractKeyDecoder fromService(ServiceBase service) {
        return (AbstractKeyDecoder) handle(130053, service);
    }

    public abstract AbstractKeyDecoder withResult(AuthResult result);

    public AbstractKeyDecoder fromBytes(byte[] digest) {
        return (AbstractKeyDecoder) handle(120054, new Object[]{digest});
    }

    public Object dispatch(int index, Object... args) {
        return handle(index, args);
    }

}
