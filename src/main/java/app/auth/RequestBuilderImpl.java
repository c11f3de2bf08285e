/*
 * Builds a DeviceInfoSnapshot from four required values: a host string, a list of names, a tenant
 * string and a list of DisplayCharacteristics entries. Each public setter and build passes a fixed
 * selector to dispatch, which reduces it modulo a value derived from MersenneTwister.nextInt() to
 * choose a case. The setter cases reject null with a NullPointerException carrying a decoded
 * message, store the value and return this for chaining. The build case throws
 * IllegalStateException naming every unset value, and otherwise creates the snapshot from the
 * stored references.
 */
package app.auth;

import java.util.List;

final class RequestBuilderImpl extends DetailsBuilder {

    /**
     * Each field stays null until its setter case runs, and the build case checks all four.
     */
    private String endpoint;
    private List<String> scopes;
    private String name;
    private List<DisplayCharacteristics> filters;

    /**
     * This is the single entry point for all builder operations. switchP[0] holds the value for
     * the setter cases, and build ignores it. A remainder that matches no case returns null, which
     * the public methods cast and return as is.
     */
    private Object dispatch(int switchVal, Object... switchP) {
        switch (switchVal % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 1: {
                String host = (String) switchP[0];
                if (host == null) {
                    throw new NullPointerException(EnvironmentProbe.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x2aba), (short) (RandomSource3.nextInt3() ^ 0x5378)));
                }
                // The reference is stored as given; it is not copied here.
                endpoint = host;
                return this;
            }
            case 4: {
                List<String> names = (List<String>) switchP[0];
                if (names == null) {
                    throw new NullPointerException(ZipScanner.decodeLabel("", (short) (RandomSource4.nextRandomInt() ^ 0xffffdefa)));
                }
                scopes = names;
                return this;
            }
            case 3: {
                String tenant = (String) switchP[0];
                if (tenant == null) {
                    // decode the message text
                    short key = (short) (RandomSource3.nextInt3() ^ 0x9dc);
                    int[] chars = new int[19];
                    CodePointIterator reader = new CodePointIterator("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        chars[count] = mapper.fromIndex(key + key + key + count + mapper.toIndex(codePoint));
                        count++;
                    }
                    throw new NullPointerException(new String(chars, 0, count));
                }
                name = tenant;
                return this;
            }
            case 5: {
                List<DisplayCharacteristics> entries = (List<DisplayCharacteristics>) switchP[0];
                if (entries == null) {
                    throw new NullPointerException(DeviceIntegrityChecks.decodeWith("", (short) (PcgRandom.getInt() ^ 0x5a0e)));
                }
                filters = entries;
                return this;
            }
            case 2:
                // All four checks run before the throw, so the message lists every missing value,
                // not just the first.
                if (endpoint == null || scopes == null || name == null || filters == null) {
                    StringBuilder sb = new StringBuilder();
                    if (endpoint == null) {
                        short key = (short) (PcgRandom.getInt() ^ 0x522f);
                        short step = (short) (PcgRandom.getInt() ^ 0x2749);
                        int[] chars = new int[6];
                        CodePointIterator reader = new CodePointIterator("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // Here the shift is subtracted: position times step, XORed with key;
                            // for example, step 3 and key 1 at position 2 give 6 ^ 1 = 7.
                            chars[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (count * step ^ key));
                            count++;
                        }
                        sb.append(new String(chars, 0, count));
                    }
                    if (scopes == null) {
                        short key = (short) (MersenneTwister.nextInt() ^ 0xffffdb70);
                        short step = (short) (MersenneTwister.nextInt() ^ 0xffff91e2);
                        int[] chars = new int[7];
                        CodePointIterator reader = new CodePointIterator("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // The shift is key plus step plus position; for example, key 4 and
                            // step 1 at position 3 add 8.
                            chars[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint) + step);
                            count++;
                        }
                        sb.append(new String(chars, 0, count));
                    }
                    if (name == null) {
                        short key = (short) (RandomSource3.nextInt3() ^ 0x6949);
                        int[] chars = new int[15];
                        CodePointIterator reader = new CodePointIterator("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.forCodePoint(codePoint);
                            // The shift is twice key plus the position.
                            chars[count] = mapper.fromIndex(key + key + count + mapper.toIndex(codePoint));
                            count++;
                        }
                        sb.append(new String(chars, 0, count));
                    }
                    if (filters == null) {
                        sb.append(AuthOptionsHttpService.decode("", (short) (RandomSource2.nextInt2() ^ 0x436a), (short) (RandomSource2.nextInt2() ^ 0x2433)));
                    }
                    // The leading message is decoded with a single key plus position and placed
                    // before the collected names of the missing values.
                    short key = (short) (RandomSource3.nextInt3() ^ 0x20c0);
                    int[] chars = new int[28];
                    CodePointIterator reader = new CodePointIterator("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        chars[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint));
                        count++;
                    }
                    throw new IllegalStateException(new String(chars, 0, count) + sb);
                }
                // This line is reached only when every field is non-null, so this builder never
                // passes a null to the snapshot.
                return new DeviceInfoSnapshot(endpoint, scopes, name, filters);
            default:
                return null;
        }
    }

    @Override
    public DetailsBuilder setNames(List<String> scopes) {
        // Each setter's selector must land on its own case under the current modulus; when it
        // does, the setter returns this instance.
        return (DetailsBuilder) dispatch(110048, scopes);
    }

    @Override
    public DetailsBuilder setEntries(List<DisplayCharacteristics> filters) {
        return (DetailsBuilder) dispatch(115051, filters);
    }

    @Override
    public DetailsBuilder setTenant(String name) {
        return (DetailsBuilder) dispatch(132556, name);
    }

    @Override
    public AuthResponseBase build() {
        return (AuthResponseBase) dispatch(185076);
    }

    /**
     * invoke forwards any selector and arguments to dispatch; in the setter cases, a switchP[0] of
     * the wrong type fails with ClassCastException.
     */
    @Override
    public Object invoke(int switchVal, Object... switchP) {
        return dispatch(switchVal, switchP);
    }

    @Override
    public DetailsBuilder setHost(String host) {
        return (DetailsBuilder) dispatch(47520, host);
    }
}
