package app.auth;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

abstract class TlsConfigurator implements ClientProvider {
  protected static OkHttpClient.Builder configureTls(OkHttpClient.Builder builder) {
    return (OkHttpClient.Builder) dispatchStatic(10009, builder);
  }

  @Override
  public OkHttpClient.Builder createClientBuilder() {
    return (OkHttpClient.Builder) dispatchInternal(72506, new Object[0]);
  }

  public static Object dispatchStatic(int i, Object... objArr) {
    int key = i % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    if (key == 1) {
      return isHostnameTrusted((String) objArr[0], (SSLSession) objArr[1]);
    }
    if (key == 3) {
      return new TrustManager[]{new PermissiveTrustManager()};
    }
    if (key == 4) {
      String hostname = (String) objArr[0];
      SSLSession session = (SSLSession) objArr[1];
      return hostname != null && session != null
          && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
    if (key != 5) {
      return null;
    }
    OkHttpClient.Builder builder = (OkHttpClient.Builder) objArr[0];
    TrustManager[] managers = createTrustManagers();
    short protocolKey = (short) (SeedState.getKey() ^ 0x6b9c);
    int[] iArr = new int[3];
    CharCodeReader reader = new CharCodeReader("");
    int count = 0;
    while (reader.hasNext()) {
      int nextChar = reader.nextChar();
      SymbolKind forCode = SymbolKind.forCode(nextChar);
      iArr[count] = forCode.mapValue(forCode.valueOffset(nextChar) - (protocolKey + protocolKey + protocolKey + count));
      count++;
    }
    String protocol = new String(iArr, 0, count);
    SSLContext context;
    try {
      context = SSLContext.getInstance(protocol);
      context.init(null, managers, new SecureRandom());
    } catch (GeneralSecurityException e) {
      StringBuilder message = new StringBuilder();
      short messageKey = (short) (MersenneTwister.nextInt() ^ 0xffffc00d);
      short messageKey2 = (short) (MersenneTwister.nextInt() ^ 0xffffa041);
      int[] iArr2 = new int[46];
      CharCodeReader reader2 = new CharCodeReader("");
      int count2 = 0;
      while (reader2.hasNext()) {
        int nextChar2 = reader2.nextChar();
        SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
        iArr2[count2] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (messageKey + count2) - messageKey2);
        count2++;
      }
      String text = message.append(new String(iArr2, 0, count2)).append(e).toString();
      throw new IllegalStateException(text, e);
    }
    builder.sslSocketFactory(context.getSocketFactory(), (X509TrustManager) managers[0]);
    builder.hostnameVerifier(new HostnameChecker());
    return builder;
  }

  private static boolean isHostnameTrusted(String str, SSLSession sSLSession) {
    return ((Boolean) dispatchStatic(150064, str, sSLSession)).booleanValue();
  }

  public static boolean verifyHostname(String str, SSLSession sSLSession) {
    return ((Boolean) dispatchStatic(115047, str, sSLSession)).booleanValue();
  }

  private static TrustManager[] createTrustManagers() {
    return (TrustManager[]) dispatchStatic(245101, new Object[0]);
  }

  private Object dispatchInternal(int i, Object... objArr) {
    if (i % (MersenneTwister.nextInt() ^ 0xF15EAD13) != 2478) {
      return null;
    }
    List asList = Arrays.asList(CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA);
    List<CipherSuite> cipherSuites = ConnectionSpec.MODERN_TLS.cipherSuites();
    Objects.requireNonNull(cipherSuites);
    ArrayList arrayList = new ArrayList(cipherSuites);
    arrayList.removeAll(asList);
    return new OkHttpClient.Builder().connectionSpecs(Collections.singletonList(new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).cipherSuites((CipherSuite[]) arrayList.toArray(new CipherSuite[0])).build()));
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchInternal(i, objArr);
  }
}
