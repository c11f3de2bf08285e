package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.SdkScoped;

import java.util.Arrays;

import javax.inject.Inject;

@SdkScoped
public class ConfigurationProvider {

    @Inject
    public ConfigurationProvider() {
    }

    private DispatchedResource getBuilder() {
        return (DispatchedResource) this.build(147563);
    }

    public Object invoke(int n, Object ... args) {
        return this.build(n, args);
    }

    private DispatchedResource getFallbackBuilder() {
        return (DispatchedResource) this.build(175075);
    }

    DispatchedResource getBuilderFor(DeviceHandle deviceSource) {
        return (DispatchedResource) this.build(100042, deviceSource);
    }

    private Object build(int n, Object ... args) {
        Object object = null;
        switch (n % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                object = Environment.DEFAULT;
                break;
            }
            case 4: {
                RequestBuilder9 builder = DispatchedResource.getInstance().withAlgorithm(Credential.SECONDARY).withPolicy(this.getDefaultMode()).withFlags(256).withTimeout(4).withIssuer(RequestOptions.ALTERNATE.asIssuer());
                String first = DeviceChecks.decode("", (short) (RandomSource2.nextInt2() ^ 0x69a4));
                short shift = (short) (EntropySource.computeIntValue() ^ 0xffffea8d);
                int[] codePoints = new int[7];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                // Second scope is decoded in place from its code points
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    codePoints[count] = mapper.fromValue((ShiftTable.VALUES[count % ShiftTable.VALUES.length] ^ shift + shift + count) + value);
                    count++;
                }
                object = builder.withScopes(Arrays.asList(first, new String(codePoints, 0, count))).build();
                break;
            }
            case 5: {
                RequestBuilder9 builder = DispatchedResource.getInstance().withAlgorithm(Credential.PRIMARY).withPolicy(this.getDefaultMode()).withFlags(0x800).withTimeout(6).withIssuer(RequestOptions.DEFAULT.asIssuer()).withSubject(DeviceIntegrityChecks.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffc7df)));
                String first = ProbeUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x26c7), (short) (RandomSource3.nextInt3() ^ 0x160f));
                short shift = (short) (RandomSource3.nextInt3() ^ 0x4ff6);
                int[] codePoints = new int[7];
                CodePointIterator iterator = new CodePointIterator("");
                int count = 0;
                // Second scope is decoded in place from its code points
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - (shift + shift + count));
                    count++;
                }
                object = builder.withScopes(Arrays.asList(first, new String(codePoints, 0, count))).build();
                break;
            }
            case 2: {
                DeviceHandle deviceHandle = (DeviceHandle) args[0];
                switch (deviceHandle) {
                    case PRIMARY:
                    case SECONDARY: {
                        object = this.getBuilder();
                        break;
                    }
                    default: {
                        object = this.getFallbackBuilder();
                        break;
                    }
                }
                break;
            }
        }
        return object;
    }

    Environment getDefaultMode() {
        return (Environment) this.build(12506, new Object[0]);
    }
}
