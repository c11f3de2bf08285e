/*
 * Abstract SDK configuration base that provides static helpers to join a path onto a base URI,
 * derive server and authentication URIs from a base, and create a preset ConfigurationBuilder.
 * Each public method forwards a fixed selector to dispatch or dispatchFacet, and the branch that
 * runs is chosen by the remainder of that selector divided by a value computed at call time from
 * MersenneTwister.nextInt(). Subclasses provide deviceResourcePath and getFacetIdValue, and
 * facetId wraps the latter in an Optional. The URI helpers share one join routine, so the
 * separator rule lives in a single place.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.Configuration;
import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.internalapi.ExtendedConfiguration;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

public abstract class AbstractConfiguration implements ExtendedConfiguration {
    /**
     * Assigned once by the static initializer at class load from DeviceChecks.decode.
     */
    private static final String basePath;

    protected AbstractConfiguration() {
    }

    @Override
    public abstract String deviceResourcePath();

    @Override
    public Optional<String> facetId() {
        // The result comes straight from dispatchFacet, so when the selector's remainder is not
        // 577 the caller gets null, not an empty Optional.
        return (Optional)this.dispatchFacet(40593);
    }

    /**
     * Subclass hook. A null return becomes an empty Optional through Optional.ofNullable in
     * dispatchFacet.
     */
    abstract String getFacetIdValue();

    /**
     * Joins so that exactly one separator ends up between base and path. The rule is in the
     * two-argument branch of dispatch.
     */
    public static URI joinUri(URI base, String path) {
        return (URI)dispatch(70035, base, path);
    }

    /**
     * The dispatch branch that builds this wraps a fresh createBuilder() result in
     * AuthCloudConfigBuilder.
     */
    public static Configuration.AuthCloudBuilder authCloudBuilder() {
        return (Configuration.AuthCloudBuilder)dispatch(127555);
    }

    public static URI toServerUri(URI base) {
        return (URI)dispatch(110049, base);
    }

    public static URI toAuthUri(URI base) {
        return (URI)dispatch(142563, base);
    }

    public static ConfigurationBuilder createBuilder() {
        return (ConfigurationBuilder)dispatch(5010);
    }

    // Selects the member implementation by the remainder of the selector.
    public static Object dispatch(int selector, Object... args) {
        URI uri;
        String suffix;
        // The divisor is recomputed on every call, so the branch depends on
        // MersenneTwister.nextInt() at that moment. A remainder outside 4 to 8 falls to the
        // default branch and yields null.
        switch(selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 4:
                return new AuthCloudConfigBuilder(createBuilder());
            // These two branches only set uri and suffix and then break. The shared joinUri call
            // after the switch builds the returned URI, so both derived-URI helpers follow the
            // same one-separator rule.
            case 5:
                uri = (URI)args[0];
                suffix = CharCodeReader.decode("", (short)(RandomSource3.nextInt3() ^ 0x6786));
                break;
            case 6:
                uri = (URI)args[0];
                suffix = DeviceIntegrityChecks.decode("", (short)(EntropySource.computeIntValue() ^ 0xfffff141));
                break;
            // With separator S, base xS and path Sy give xSy, base xS and path y give xSy, base x
            // and path Sy give xSy, and base x and path y give xSy.
            case 7: {
                URI base = (URI)args[0];
                String path = (String)args[1];
                // Decode the path separator.
                short key = (short)(EntropySource.computeIntValue() ^ 0xffffa4ec);
                short offset = (short)(EntropySource.computeIntValue() ^ 0xffffc185);
                // There is room for only one code point. A longer decoded separator would throw
                // ArrayIndexOutOfBoundsException.
                int[] chars = new int[1];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Each code point is shifted back inside its GlyphCodec index space by key
                    // plus its position plus offset.
                    chars[index] = codec.fromIndex(codec.toIndex(codePoint) - (key + index) - offset);
                    index++;
                }
                String separator = new String(chars, 0, index);
                String baseText = base.toString();

                try {
                    if (baseText.endsWith(separator)) {
                        // substring(1) drops exactly one leading character, which matches the
                        // one-character separator buffer above.
                        return path.startsWith(separator) ? new URI(baseText + path.substring(1)) : new URI(baseText + path);
                    }

                    return path.startsWith(separator) ? new URI(baseText + path) : new URI(baseText + separator + path);
                } catch (URISyntaxException e) {
                    // The checked URISyntaxException is wrapped in an unchecked
                    // IllegalStateException. Its message is a decoded prefix followed by the
                    // original exception text, and the original is kept as the cause.
                    throw new IllegalStateException(HostFileReader.decodeString("", (short)(RandomSource4.nextRandomInt() ^ 0xffffa2ad)) + e, e);
                }
            }
            case 8: {
                // The preset builder starts with the boolean flag set to false, then receives the
                // response, request, general and dispatch paths, each decoded with its own keys.
                ConfigurationBuilder builder = (new ConfigurationBuilderImpl()).withBooleanValue(false)
                        .withResponsePath(EnvironmentProbe.decodeString("",
                        (short)(EntropySource.computeIntValue() ^ 0xffffd57e), (short)(EntropySource.computeIntValue() ^ 0xffffbbc2)))
                        .withRequestPath(SecurityUtils.decodeString("",
                        (short)(SeedState.getSeed() ^ 0x2918), (short)(SeedState.getSeed() ^ 0x3004)))
                        .withPath(SecurityChecks2.decodeString("",
                        (short)(EntropySource.computeIntValue() ^ 0xffffe573), (short)(EntropySource.computeIntValue() ^ 0xffff8108)))
                        .withDispatchPath(ReflectionHelper.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffff9a34)));
                short facetKey = (short)(SeedState.getSeed() ^ 0x182a);
                short facetOffset = (short)(SeedState.getSeed() ^ 0x4558);
                // These buffers cap the decoded lengths at 24, 30 and 22 code points for the facet
                // ID, the registration path and the deregistration path.
                int[] facetChars = new int[24];
                CodePointCursor facetCursor = new CodePointCursor("");
                int facetIndex = 0;
                while (facetCursor.hasNext()) {
                    int codePoint = facetCursor.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // For the facet ID the shift subtracts key plus position and then adds the
                    // offset.
                    facetChars[facetIndex] = codec.fromIndex(codec.toIndex(codePoint) - (facetKey + facetIndex) + facetOffset);
                    facetIndex++;
                }
                ConfigurationBuilder withFacet = builder.withFacetId(new String(facetChars, 0, facetIndex));
                short registrationKey = (short)(SeedState.getSeed() ^ 0x4c2f);
                int[] registrationChars = new int[30];
                CodePointCursor registrationCursor = new CodePointCursor("");
                int registrationIndex = 0;
                while (registrationCursor.hasNext()) {
                    int codePoint = registrationCursor.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // For the registration path the key plus position is added to the codec index
                    // instead of being subtracted.
                    registrationChars[registrationIndex] = codec.fromIndex(registrationKey + registrationIndex + codec.toIndex(codePoint));
                    registrationIndex++;
                }
                ConfigurationBuilder withRegistration = withFacet.withRegistrationPath(new String(registrationChars, 0, registrationIndex));
                short deregistrationKey = (short)(MersenneTwister.nextInt() ^ 0xffff8aa7);
                int[] deregistrationChars = new int[22];
                CodePointCursor deregistrationCursor = new CodePointCursor("");
                int deregistrationIndex = 0;
                while (deregistrationCursor.hasNext()) {
                    int codePoint = deregistrationCursor.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // For the deregistration path the key is added three times, plus the position.
                    deregistrationChars[deregistrationIndex] = codec.fromIndex(deregistrationKey + deregistrationKey + deregistrationKey
                            + deregistrationIndex + codec.toIndex(codePoint));
                    deregistrationIndex++;
                }
                // The retry interval is TimeUnit.MINUTES.toSeconds(4L), which is 240. Timeout 60,
                // count 3 and network timeout 1 are passed unchanged.
                return withRegistration.withDeregistrationPath(new String(deregistrationChars, 0, deregistrationIndex))
                        .withRetryInterval(TimeUnit.MINUTES.toSeconds(4L)).withTimeout(60L).withCount(3).withNetworkTimeout(1L);
            }
            default:
                // Callers cast and return this null unchanged.
                return null;
        }

        // Only the two suffix branches reach this line. Every other branch returns or throws
        // inside the switch.
        return joinUri(uri, suffix);
    }

    private Object dispatchFacet(int selector, Object... args) {
        // Anything except remainder 577 yields null. Otherwise the subclass value is wrapped, so
        // null becomes an empty Optional.
        if (selector % (MersenneTwister.nextInt() ^ 0xf15ead13) != 577) {
            return null;
        }
        return Optional.ofNullable(this.getFacetIdValue());
    }

    /**
     * Routes any selector through the same remainder check as facetId.
     */
    public Object invoke(int selector, Object... args) {
        return this.dispatchFacet(selector, args);
    }

    static {
        // Runs once when the class is initialised, before any static helper can read basePath.
        basePath = DeviceChecks.decode("", (short)(MersenneTwister.nextInt() ^ 0xffffd208));
    }
}
