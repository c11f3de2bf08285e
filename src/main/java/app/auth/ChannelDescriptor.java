/*
 * Abstract descriptor pairing an AttestationKind owner with a string tag; of() builds the concrete
 * NamedEntry through the selector-gated create().
 */
package app.auth;

public abstract class ChannelDescriptor implements SdkMarker {
    protected ChannelDescriptor() {
    }

    public static Object create(int selector, Object... args) {
        // create builds an entry only when the selector, taken modulo a value mixed from
        // MersenneTwister.nextInt(), leaves 4; any other remainder returns null, which of() passes
        // on.
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 4) {
            return null;
        }
        AttestationKind attestationKind = (AttestationKind) args[0];
        String str = (String) args[1];
        return new NamedEntry(attestationKind, str);
    }

    public static ChannelDescriptor of(AttestationKind attestationKind, String str) {
        return (ChannelDescriptor) create(2505, attestationKind, str);
    }

    public abstract Object dispatch(int selector, Object... args);

    public abstract String getTag();

    public abstract AttestationKind getOwner();
}
