/*
 * Supplies elliptic-curve key settings: the P-256 curve, a default Environment, a key alias chosen
 * by KeyUsage, and key-generation parameter objects. Every getter goes through one private
 * dispatch, which reduces a code modulo a MersenneTwister-derived value and switches on the
 * result. The two parameter branches build through DispatchedResource's builder with the same
 * algorithm, policy, flags and issuer, plus two decoded scope strings. They differ in timeout, in
 * how the scopes are decoded, and in ending with buildChecked or build. KeyUsage picks between
 * them.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import com.nimbusds.jose.jwk.Curve;

import java.util.Arrays;

import javax.inject.Inject;

@SdkScoped
public class EcKeyProvider {

    @Inject
    EcKeyProvider() {
    }

    private Object dispatch(int i, Object[] os) {
        switch (i % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1:
                // The alias is decoded from SecurityChecks for PRIVATE and from ProbeUtils for any
                // other usage, including null.
                return ((KeyUsage) os[0]) == KeyUsage.PRIVATE ? SecurityChecks.decodeString("",
                        (short) (RandomSource.nextInt() ^ 4542))
                        : ProbeUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 21230));
            case 2:
                return Curve.P_256;
            case 3:
                return Environment.DEFAULT;
            case 4:
                // PRIVATE usage goes to getInstance, and every other usage goes to getPublicKey.
                return ((KeyUsage) os[0]) == KeyUsage.PRIVATE ? this.getInstance() : this.getPublicKey();
            case 6: {
                RequestBuilder9 builder = DispatchedResource.getInstance().withAlgorithm(Credential.DEFAULT).withPolicy(getSecureRandom()).withFlags(256).withTimeout(3).withIssuer(AuthConstants2.signatureAlgorithm);
                short key = (short) (PcgRandom.getInt() ^ 0x4c9e);
                short step = (short) (PcgRandom.getInt() ^ 0x141);
                int[] codePoints = new int[7];
                CodePointIterator reader = new CodePointIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    // Position times step is XORed with the key, since * binds before ^, and the
                    // result is subtracted from each code point.
                    codePoints[length] = transform.encode(transform.decode(codePoint) - (length * step ^ key));
                    length++;
                }
                // This branch ends with buildChecked, whereas the otherwise matching branch below
                // ends with build.
                return builder.withScopes(Arrays.asList(new String(codePoints, 0, length), SecurityChecks2.decodeString("",
                        (short) (MersenneTwister.nextInt() ^ 0xffff8dee),
                        (short) (MersenneTwister.nextInt() ^ 0xffffd84b)))).buildChecked();
            }
            case 7: {
                RequestBuilder9 builder = DispatchedResource.getInstance().withAlgorithm(Credential.DEFAULT).withPolicy(getSecureRandom()).withFlags(256).withTimeout(4).withIssuer(AuthConstants2.signatureAlgorithm);
                short key = (short) (EntropySource.computeIntValue() ^ 0xffffc6c4);
                int[] codePoints = new int[7];
                CodePointIterator reader = new CodePointIterator("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.forCodePoint(codePoint);
                    // Each code point is shifted by twice the key plus its position.
                    codePoints[length] = transform.encode(key + key + length + transform.decode(codePoint));
                    length++;
                }
                return builder.withScopes(Arrays.asList(new String(codePoints, 0, length), DeviceIntegrityChecks.decode("",
                        (short) (PcgRandom.getInt() ^ 0x5a8e),
                        (short) (PcgRandom.getInt() ^ 0x3f2c)))).build();
            }
            default:
                // Unknown codes return null, which the typed getters pass on unchanged through
                // their casts.
                return null;
        }
    }

    DispatchedResource getParameterSpec(KeyUsage keyUsage) {
        // The cast requires the selected branch to return a DispatchedResource or null.
        return (DispatchedResource) dispatch(2505, new Object[]{keyUsage});
    }

    Environment getSecureRandom() {
        return (Environment) dispatch(240099, new Object[0]);
    }

    private DispatchedResource getInstance() {
        return (DispatchedResource) dispatch(52527, new Object[0]);
    }

    private DispatchedResource getPublicKey() {
        return (DispatchedResource) dispatch(165073, new Object[0]);
    }

    String getAlias(KeyUsage keyUsage) {
        return (String) dispatch(150061, new Object[]{keyUsage});
    }

    Curve getCurve() {
        return (Curve) dispatch(245100, new Object[0]);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
