/*
 * Reads Android keystore KeyInfo metadata for a key by asking the matching key factory of one
 * configured provider for a KeyInfo key spec.
 */
package app.auth;

import android.security.keystore.KeyInfo;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class KeyInfoProvider2 {
    @Inject
    public KeyInfoProvider2() {
    }

    /**
     * Throws the factory exceptions when the provider or algorithm is unknown, or when the key
     * cannot yield a KeyInfo spec.
     */
    public KeyInfo getKeyInfo(Key key) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidKeySpecException {
        // The provider name comes from the shared Environment instance, so every lookup goes to
        // the same provider.
        String provider = Environment.instance.getProvider();
        // Private keys go through KeyFactory; any other key is cast to SecretKey for
        // SecretKeyFactory, so callers must pass a private or a secret key.
        if (key instanceof PrivateKey) {
            return KeyInfoCasts.cast(KeyFactory.getInstance(key.getAlgorithm(), provider).getKeySpec(key, KeyInfoHelper.keyInfoClass()));
        }
        return KeyInfoUtil.toKeyInfo(SecretKeyFactory.getInstance(key.getAlgorithm(), provider).getKeySpec((SecretKey) key, KeyInfoProvider.keyInfoClass()));
    }

    public Object dispatch(int selector, Object... args) {
        throw null;
    }
}
