package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;

import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.junit.Test;

/** Key material keeps its random bytes, and RSA public keys encode as valid DER. */
public class KeyMaterialRulesTest {

    @Test
    public void saltTextKeepsEveryRandomByte() {
        String text = new CryptoHelper(null, null, null).getSaltText();
        assertEquals(16, text.length());
        assertFalse(text.contains("\uFFFD"));
    }

    @Test
    public void rsaPublicKeyEncodesItsModulusAsPositive() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        RSAPublicKey publicKey = (RSAPublicKey) generator.generateKeyPair().getPublic();
        KeyPairManager keys = new KeyPairManager(null, null, null) {
            @Override
            public PublicKey getPublicKey(String alias, Environment environment) {
                return publicKey;
            }
        };
        DeviceKeyManager manager = new DeviceKeyManager(null, new ConfigurationProvider(), keys, null, null, null, null);
        byte[] encoded = manager.getPublicKeyBytes("install", DeviceHandle.RSA);
        ASN1Sequence sequence = ASN1Sequence.getInstance(encoded);
        assertEquals(publicKey.getModulus(), ASN1Integer.getInstance(sequence.getObjectAt(0)).getValue());
        assertEquals(publicKey.getPublicExponent(), ASN1Integer.getInstance(sequence.getObjectAt(1)).getValue());
    }
}
