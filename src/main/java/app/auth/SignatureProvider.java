package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;

import java.security.Signature;

public abstract class SignatureProvider {
    public abstract SignedOperation getKeyInfo();

    public abstract boolean isReady();

    public abstract boolean isSupported();

    protected abstract Signature createSignature();

    private Object dispatchSignature(int mode, Object... args) {
        switch (mode % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
            case     4 ->
                    {
                        return Optional.ofNullable(createSignature());
                    }
        }
        return null;
    }

    public Object dispatch(int mode, Object... args) {
        return dispatchSignature(mode, args);
    }

    public Optional<Signature> getSignature() {
        return (Optional) dispatchSignature(242601);
    }

    protected SignatureProvider() {
    }

    public static SignedOperation getDefault() {
        return (SignedOperation) createDefault(30021, new Object[0]);
    }

    public static Object createDefault(int mode, Object... args) {
        if (mode % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 9) {
            return null;
        }
        return new SignatureBuilder().withVerified(false).withEnabled(true);
    }
}
