/*
 * Immutable value class for request settings: a target URI, three boolean flags, request headers
 * and optional device information. Its getters implement RequestContext, with verbose backing
 * isTrusted and persistent backing isOffline. equals, hashCode and toString use all six fields and
 * treat only deviceInformation as nullable. invoke maps an integer code to a field or to one of
 * those methods and passes other reduced indexes to the superclass.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.DeviceInformation;
import ch.nevis.mobile.sdk.api.operation.RequestHeaders;

import java.net.URI;

final class RequestConfig extends RequestContext {
  private final URI uri;
  private final boolean enabled;
  private final boolean verbose;
  private final boolean persistent;
  private final RequestHeaders headers;
  private final DeviceInformation deviceInformation;

  RequestConfig(URI uri, boolean enabled, boolean verbose, boolean persistent, RequestHeaders headers,
                DeviceInformation deviceInformation) {
    this.uri = uri;
    this.enabled = enabled;
    this.verbose = verbose;
    this.persistent = persistent;
    this.headers = headers;
    this.deviceInformation = deviceInformation;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RequestContext) {
      RequestContext that = (RequestContext) o;
      // The flags are compared through the mapped getters, so verbose must match isTrusted and
      // persistent must match isOffline. deviceInformation counts as equal when both sides are
      // null; uri and headers must be non-null here.
      return this.uri.equals(that.getUri())
          && this.enabled == that.isEnabled()
          && this.verbose == that.isTrusted()
          && this.persistent == that.isOffline()
          && this.headers.equals(that.getRequestHeaders())
          && (this.deviceInformation == null ? that.getDeviceInformation() == null : this.deviceInformation.equals(that.getDeviceInformation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Booleans contribute 1231 or 1237, the same values Boolean.hashCode uses, and a null
    // deviceInformation contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= uri.hashCode();
    h *= 1000003;
    h ^= enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= verbose ? 1231 : 1237;
    h *= 1000003;
    h ^= persistent ? 1231 : 1237;
    h *= 1000003;
    h ^= headers.hashCode();
    h *= 1000003;
    h ^= (deviceInformation == null) ? 0 : deviceInformation.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Label segments are interleaved with uri, enabled, verbose, persistent, headers and
    // deviceInformation, in that order.
    StringBuilder builder = new StringBuilder();
    short key = (short) (ShiftSource.nextInt() ^ 0xffffeca5);
    int[] codes = new int[36];
    CodePointReader reader = new CodePointReader("");
    int count = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.of(codePoint);
      int decoded = codec.decode(codePoint);
      // XOR binds looser than +, so each code point gains VALUES[count mod length] XOR (2 * key +
      // count). The table index wraps around its length.
      codes[count] = codec.encode((CipherKey.VALUES[count % CipherKey.VALUES.length] ^ key + key + count)
          + decoded);
      count++;
    }
    StringBuilder builder1 = builder.append(new String(codes, 0, count)).append(uri)
        .append(TextDecoder.decodeSingleKey("", (short) (ShiftSource.nextInt() ^ 0xffff8772))).append(enabled);
    short key1 = (short) (SeedProvider.nextInt() ^ 0x40b6);
    short key2 = (short) (SeedProvider.nextInt() ^ 0x4060);
    int[] codes1 = new int[32];
    CodePointReader reader1 = new CodePointReader("");
    int count1 = 0;
    while (reader1.hasNext()) {
      int codePoint = reader1.next();
      CharCodec codec = CharCodec.of(codePoint);
      // Each code point is lowered by key1 + key2 + its position. For example, with keys 1 and 2
      // the code point at position 3 drops by 6.
      codes1[count1] = codec.encode(codec.decode(codePoint) - (key1 + count1) - key2);
      count1++;
    }
    StringBuilder builder2 = builder1.append(new String(codes1, 0, count1)).append(verbose);
    short key3 = (short) (NoiseSource.nextInt() ^ 0x92c);
    int[] codes2 = new int[30];
    CodePointReader reader2 = new CodePointReader("");
    int count2 = 0;
    while (reader2.hasNext()) {
      int codePoint = reader2.next();
      CharCodec codec = CharCodec.of(codePoint);
      // Each code point is lowered by twice key3 plus its position.
      codes2[count2] = codec.encode(codec.decode(codePoint) - (key3 + key3 + count2));
      count2++;
    }
    StringBuilder builder3 = builder2.append(new String(codes2, 0, count2)).append(persistent)
        .append(MessageDecoder.decode("",
            (short) (RandomSource.nextInt() ^ 0x28a1), (short) (RandomSource.nextInt() ^ 0x1243)))
        .append(headers)
        .append(StringDecoder.decode("",
            (short) (NoiseSource.nextInt() ^ 0x7d19), (short) (NoiseSource.nextInt() ^ 0x2271)))
        .append(deviceInformation);
    short key4 = (short) (OffsetSource.nextInt() ^ 0x33a2);
    short key5 = (short) (OffsetSource.nextInt() ^ 0x6927);
    // The array holds at most one code point, so this trailing segment is at most one character
    // long.
    int[] codes3 = new int[1];
    CodePointReader reader3 = new CodePointReader("");
    int count3 = 0;
    while (reader3.hasNext()) {
      int codePoint = reader3.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes3[count3] = codec.encode(key4 + count3 + codec.decode(codePoint) + key5);
      count3++;
    }
    return builder3.append(new String(codes3, 0, count3)).toString();
  }

  @Override
  public Object invoke(int i, Object... os) {
    // The call code is reduced to a member index
    int index = i % (MersenneTwister.nextInt() ^ 0xf15ead13);
    // Codes 1, 2 and 4 through 7 return fields; there is no case 3, so that index goes to the
    // superclass.
    switch (index) {
      case 1:
        return enabled;
      case 2:
        return verbose;
      case 4:
        return deviceInformation;
      case 5:
        return persistent;
      case 6:
        return headers;
      case 7:
        return uri;
      case 547:
        return equals(os[0]);
      case 1168:
        return hashCode();
      case 2190:
        return toString();
      default:
        return super.invoke(index, os);
    }
  }

  @Override
  DeviceInformation getDeviceInformation() {
    return deviceInformation;
  }

  @Override
  public RequestHeaders getRequestHeaders() {
    return headers;
  }

  @Override
  public boolean isOffline() {
    return persistent;
  }

  @Override
  public URI getUri() {
    return uri;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public boolean isTrusted() {
    return verbose;
  }
}
