package app.auth;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageInfo;

import ch.nevis.mobile.sdk.api.Configuration;

import java.net.URI;

import org.junit.Test;

/** A relative server URI is resolved on the configured server and keeps its own path. */
public class ServerUriRulesTest {

    @Test
    public void relativeServerUriKeepsItsPathOnTheConfiguredServer() {
        Configuration configuration = Configuration.builder()
                .baseUrl(URI.create("https://fido.example.com:8443/nevisfido"))
                .registrationResponsePath("registration/response")
                .packageInfo(new PackageInfo())
                .build();
        BaseUrlResolver resolver = new BaseUrlResolver(new CredentialStore(null, null, null, null), configuration);

        assertEquals(URI.create("https://fido.example.com:8443/other/fido"), resolver.resolveUri(URI.create("/other/fido")));
    }
}
