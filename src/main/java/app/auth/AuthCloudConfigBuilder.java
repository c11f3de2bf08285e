/*
 * Collects settings for a cloud configuration and builds it. Most setters pass their value
 * straight on to a shared ConfigurationBuilder, but the hostname is kept here until build. build
 * requires the hostname, puts a decoded prefix before it and a decoded suffix after it to form a
 * URI, sets that URI as the delegate's base URL and returns the delegate's built settings. Every
 * setter returns this, so calls can be chained, and hostname must be called before build.
 */
package app.auth;

import android.content.pm.PackageInfo;

import ch.nevis.mobile.sdk.api.Configuration;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Objects;

class AuthCloudConfigBuilder implements Configuration.AuthCloudBuilder {
    private final ConfigurationBuilder delegate;
    /**
     * Read only by build; it stays null until hostname is called, and build then fails.
     */
    private String hostname;

    AuthCloudConfigBuilder(ConfigurationBuilder configurationBuilder) {
        this.delegate = configurationBuilder;
    }

    @Override
    public Configuration.AuthCloudBuilder hostname(String hostname) {
        this.hostname = hostname;
        return this;
    }

    @Override
    public Configuration.AuthCloudBuilder authenticationMaxRetries(int i) {
        delegate.withCount(i);
        return this;
    }

    @Override
    public Configuration.AuthCloudBuilder authenticationRetryIntervalInSeconds(long l) {
        delegate.withRetryInterval(l);
        return this;
    }

    @Override
    public Configuration.AuthCloudBuilder networkTimeoutInSeconds(long l) {
        delegate.withNetworkTimeout(l);
        return this;
    }

    @Override
    public Configuration.AuthCloudBuilder facetId(String s) {
        delegate.withTag(s);
        return this;
    }

    @Override
    public Configuration build() {
        // Fails with NullPointerException before any URI work when hostname was never set.
        Objects.requireNonNull(this.hostname, SingleKeyDecoder.decode("", (short) (SecondarySeed.value() ^ 0xffff9c72)));
        try {
            StringBuilder builder = new StringBuilder();
            short base = (short) (PrimarySeed.value() ^ 0xffffc769);
            short extra = (short) (PrimarySeed.value() ^ 0xffffc156);
            int[] prefixChars = new int[8];
            CodePointReader prefixReader = new CodePointReader("");
            // Each prefix code point is lowered by base plus its index plus extra; the decoded
            // prefix goes in front of the hostname.
            int prefixLength = 0;
            while (prefixReader.hasNext()) {
                int codePoint = prefixReader.next();
                CharTransform transform = CharTransform.of(codePoint);
                prefixChars[prefixLength] = transform.fromValue(transform.toValue(codePoint) - (base + prefixLength) - extra);
                prefixLength++;
            }
            builder.append(new String(prefixChars, 0, prefixLength)).append(hostname);
            short shift = (short) (TertiarySeed.value() ^ 0x5f2c);
            int[] suffixChars = new int[5];
            CodePointReader suffixReader = new CodePointReader("");
            int suffixLength = 0;
            // Each suffix code point is lowered by twice shift plus its index; the decoded suffix
            // goes after the hostname.
            while (suffixReader.hasNext()) {
                int codePoint = suffixReader.next();
                CharTransform transform = CharTransform.of(codePoint);
                suffixChars[suffixLength] = transform.fromValue(transform.toValue(codePoint) - (shift + shift + suffixLength));
                suffixLength++;
            }
            // The URI constructor rejects text that is not valid URI syntax; otherwise the
            // delegate gets the base URL and produces the Configuration.
            return delegate.withBaseUrl(
                    new URI(builder.append(new String(suffixChars, 0, suffixLength)).toString())
            ).buildSettings();
        } catch (URISyntaxException e) {
            // Rethrown as IllegalArgumentException whose message ends with the raw hostname and
            // which keeps the URISyntaxException as its cause.
            throw new IllegalArgumentException(DualKeyDecoder.decodeString("",
                    (short) (SecondarySeed.value() ^ 0xffffb653), (short) (SecondarySeed.value() ^ 0xffffa530)) + hostname, e);
        }
    }

    @Override
    public Configuration.AuthCloudBuilder packageInfo(PackageInfo packageInfo) {
        delegate.withPackageInfo(packageInfo);
        return this;
    }

    @Override
    public Configuration.AuthCloudBuilder userInteractionTimeoutInSeconds(long l) {
        delegate.withTimeout(l);
        return this;
    }
}
