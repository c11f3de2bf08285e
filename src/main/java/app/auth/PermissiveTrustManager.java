/*
 * X509TrustManager whose client and server checks first call dispatch with the chain and auth
 * type, then hand the verification to the platform's default X509TrustManager. That manager throws
 * CertificateException when it rejects a chain, and the exception propagates to the caller.
 * getAcceptedIssuers returns an empty array when its code selects case 675 and null otherwise.
 */
package app.auth;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class PermissiveTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        dispatch(65322, chain, authType);
        // A rejection here propagates as CertificateException and ends the client check.
        platformTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        dispatch(212885, chain, authType);
        // A rejection here propagates as CertificateException and ends the server check.
        platformTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return (X509Certificate[]) dispatch(105717, new Object[0]);
    }

    // Certificate checks are delegated to the platform's default trust store.
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            // A new factory is created and initialised on every check; passing a null KeyStore
            // selects the platform's default trust store.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Wraps algorithm or key store errors so callers only ever see CertificateException.
            throw new CertificateException(e);
        }
        // Reached when the factory offers no X509TrustManager among its managers.
        throw new CertificateException("No default X509TrustManager available");
    }

    public Object dispatch(int code, Object... args) {
        Object result = null;
        switch (code % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 296:
            case 300:
                X509Certificate[] chain = (X509Certificate[]) args[0];
                String authType = (String) args[1];
                break;
            case 675:
                result = new X509Certificate[0];
                break;
        }
        return result;
    }

}
