/*
 * Abstract chained builder whose with-methods return a SignedOperation and whose build or
 * getResult produce a SignatureProvider. A Signature reaches applySignature only through
 * withSignature or invoke, both routed through a private dispatcher.
 */
package app.auth;

import java.security.Signature;

public abstract class SignedOperation {
    /**
     * Only one remainder forwards args[0] as a Signature; all others return null.
     */
    private Object dispatch(int n, Object ... args) {
        switch (n % (Holders33.key() ^ 0xF15EAD13)) {
            case 5: {
                Signature signature = (Signature)args[0];
                return this.applySignature(signature);
            }
        }
        return null;
    }

    protected abstract SignedOperation applySignature(Signature signature);

    public abstract SignedOperation withEnabled(boolean enabled);

    public abstract SignedOperation withVerified(boolean verified);

    public abstract SignatureProvider getResult();

    public abstract SignedOperation withSigner(boolean signer);

    public abstract SignedOperation withCounterSigned(boolean counterSigned);

    public abstract SignatureProvider build();

    public SignedOperation withSignature(Signature signature) {
        // Returns null when the remainder of 165071 misses the signature branch.
        return (SignedOperation)this.dispatch(165071, signature);
    }

    /**
     * Lets callers outside the class reach the private dispatcher with any integer.
     */
    public Object invoke(int n, Object ... args) {
        return this.dispatch(n, args);
    }

}
