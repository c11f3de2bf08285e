/*
 * An immutable record of a signing request: the signing dispatch target id, the request id, the
 * creation time in epoch milliseconds, an AccessKind operation, a device id, a set of
 * ChannelKeyInfo credentials and a set of dispatch target ids. The constructor null-checks every
 * reference argument in declaration order, so the first null one decides the exception, and the
 * primitive time needs no check. The getters return the stored references and carry Gson
 * SerializedName annotations that name the JSON keys. equals, hashCode and toString cover all
 * seven values, and invoke returns one member selected by a numeric code.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;
import java.util.Set;

abstract class SigningRequest extends CredentialsPayload {
  private final String signingDispatchTargetId;
  private final String requestId;
  private final long creationTimeInEpochMillis;
  private final AccessKind operation;
  private final String deviceId;
  private final Set<ChannelKeyInfo> fidoUafCredentials;
  private final Set<String> dispatchTargetIds;

  /**
   * Both sets are stored as given, without copying, so their contents stay shared with the caller.
   */
  SigningRequest(String signingDispatchTargetId, String requestId, long creationTimeInEpochMillis, AccessKind operation, String deviceId, Set<ChannelKeyInfo> fidoUafCredentials, Set<String> dispatchTargetIds) {
    // Each requireNonNull supplier builds its message only when the argument is null. It loops
    // over code points, moving each one's CharTable index by a term made from a key and the
    // position.
    Objects.requireNonNull(signingDispatchTargetId, () -> {
      short key = (short) (MersenneTwister.nextInt() ^ 0xFFFFF18B);
      short offset = (short) (MersenneTwister.nextInt() ^ 0xFFFFC30F);
      int[] chars = new int[28];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
        int c = reader.next();
        CharTable table = CharTable.forCodePoint(c);
        chars[n] = table.codePointAt(key + n + table.indexOf(c) + offset);
        n++;
      }
      return new String(chars, 0, n);
    }) ;
    this.signingDispatchTargetId = signingDispatchTargetId;
    // A null requestId fails here, after signingDispatchTargetId has already been stored.
    Objects.requireNonNull(requestId, () -> SecurityUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0x6943), (short) (RandomSource2.nextInt2() ^ 0x6745))) ;
    this.requestId = requestId;
    // A long needs no null check, and zero or negative times are accepted as they are.
    this.creationTimeInEpochMillis = creationTimeInEpochMillis;
    Objects.requireNonNull(operation, () -> {
      short key = (short) (MersenneTwister.nextInt() ^ 0xFFFF91F2);
      short step = (short) (MersenneTwister.nextInt() ^ 0xFFFFFB63);
      int[] chars = new int[14];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
        int c = reader.next();
        CharTable table = CharTable.forCodePoint(c);
        // For operation the shift also mixes in KeyTable.KEYS, cycling through it with n modulo
        // its length, plus a step multiplied by the position.
        chars[n] = table.codePointAt(table.indexOf(c) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ n * step + key));
        n++;
      }
      return new String(chars, 0, n);
    }) ;
    this.operation = operation;
    Objects.requireNonNull(deviceId, () -> {
      short key = (short) (SeedState.getKey() ^ 0x6BC7);
      int[] chars = new int[13];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
        int c = reader.next();
        CharTable table = CharTable.forCodePoint(c);
        chars[n] = table.codePointAt(table.indexOf(c) - (key + key + n));
        n++;
      }
      return new String(chars, 0, n);
    }) ;
    this.deviceId = deviceId;
    Objects.requireNonNull(fidoUafCredentials, () -> {
      short key = (short) (RandomSource.nextInt() ^ 0x1931);
      short offset = (short) (RandomSource.nextInt() ^ 0x1E8A);
      int[] chars = new int[23];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
        int c = reader.next();
        CharTable table = CharTable.forCodePoint(c);
        chars[n] = table.codePointAt(table.indexOf(c) - (key + n) - offset);
        n++;
      }
      return new String(chars, 0, n);
    }) ;
    this.fidoUafCredentials = fidoUafCredentials;
    // This is the last check. Once it passes, all seven fields are set and none of the references
    // is null.
    Objects.requireNonNull(dispatchTargetIds, () -> {
      short key = (short) (MersenneTwister.nextInt() ^ 0xFFFFDD7B);
      int[] chars = new int[22];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
        int c = reader.next();
        CharTable table = CharTable.forCodePoint(c);
        chars[n] = table.codePointAt(table.indexOf(c) - (key + key + key + n));
        n++;
      }
      return new String(chars, 0, n);
    }) ;
    this.dispatchTargetIds = dispatchTargetIds;
  }

  /**
   * Each SerializedName value equals its field name, so the JSON keys match the member names.
   */
  @Override
  @SerializedName("requestId")
  public String getRequestId() {
    return this.requestId;
  }

  @Override
  @SerializedName("creationTimeInEpochMillis")
  public long creationTimeInEpochMillis() {
    return this.creationTimeInEpochMillis;
  }

  @Override
  @SerializedName("deviceId")
  public String getDeviceId() {
    return this.deviceId;
  }

  @Override
  @SerializedName("dispatchTargetIds")
  public Set<String> getDispatchTargetIds() {
    return this.dispatchTargetIds;
  }

  @Override
  @SerializedName("signingDispatchTargetId")
  public String getSigningDispatchTargetId() {
    return this.signingDispatchTargetId;
  }

  @Override
  @SerializedName("operation")
  public AccessKind getOperation() {
    return this.operation;
  }

  @Override
  @SerializedName("fidoUafCredentials")
  public Set<ChannelKeyInfo> getFidoUafCredentials() {
    return this.fidoUafCredentials;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    boolean result;
    if (o instanceof CredentialsPayload) {
      CredentialsPayload ce = (CredentialsPayload) o;
      // Compares through the CredentialsPayload getters, so any implementation with equal values
      // matches. The long time is compared with ==, the rest with equals, and the && chain stops
      // at the first mismatch.
      result = this.signingDispatchTargetId.equals(ce.getSigningDispatchTargetId()) && this.requestId.equals(ce.getRequestId()) && this.creationTimeInEpochMillis == ce.creationTimeInEpochMillis() && this.operation.equals(ce.getOperation()) && this.deviceId.equals(ce.getDeviceId()) && this.fidoUafCredentials.equals(ce.getFidoUafCredentials()) && this.dispatchTargetIds.equals(ce.getDispatchTargetIds());
    } else {
      result = false;
    }

    return result;
  }

  @Override
  public int hashCode() {
    // Seeds with the first two hashes. For each further value it multiplies by 1000003 and XORs
    // that value in, following field order.
    int h = (this.signingDispatchTargetId.hashCode() ^ 1000003) * 1000003 ^ this.requestId.hashCode();
    h *= 1000003;
    // Folds the long into an int by XORing its high and low halves, as Long.hashCode does. For
    // example, a time of 2^32 + 5 gives 1 ^ 5 = 4.
    h ^= (int) (this.creationTimeInEpochMillis ^ this.creationTimeInEpochMillis >>> 32);
    h *= 1000003;
    h ^= this.operation.hashCode();
    h *= 1000003;
    h ^= this.deviceId.hashCode();
    h *= 1000003;
    h ^= this.fidoUafCredentials.hashCode();
    h *= 1000003;
    h ^= this.dispatchTargetIds.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // Text is assembled in field order: prefix, signing target id, requestId label and value, time
    // label and value, then operation, deviceId and credentials with their labels, and last the
    // dispatch targets and a closing piece.
    StringBuilder builder = new StringBuilder();
    short prefixKey = (short) (RandomSource4.nextRandomInt() ^ 0xFFFFC9C0);
    int[] prefixChars = new int[43];
    CodePointReader prefixReader = new CodePointReader("");
    int prefixLength = 0;
    while (prefixReader.hasNext()) {
      int c = prefixReader.next();
      CharTable table = CharTable.forCodePoint(c);
      // Here the key terms are added to the table index rather than subtracted as in the
      // constructor suppliers.
      prefixChars[prefixLength] = table.codePointAt(prefixKey + prefixKey + prefixLength + table.indexOf(c));
      prefixLength++;
    }
    builder.append(new String(prefixChars, 0, prefixLength))
        .append(this.signingDispatchTargetId)
        .append(DeviceIntegrityChecks.decodeWith("", (short) (SeedState.getKey() ^ 0x561F), (short) (SeedState.getKey() ^ 0x764D)))
        .append(this.requestId);
    short timeKey = (short) (SeedState.getKey() ^ 0x47F6);
    int[] timeChars = new int[28];
    CodePointReader timeReader = new CodePointReader("");
    int timeLength = 0;
    while (timeReader.hasNext()) {
      int c = timeReader.next();
      CharTable table = CharTable.forCodePoint(c);
      timeChars[timeLength] = table.codePointAt(timeKey + timeLength + table.indexOf(c));
      timeLength++;
    }
    builder.append(new String(timeChars, 0, timeLength))
        .append(this.creationTimeInEpochMillis)
        .append(ProbeUtils.decode("", (short) (MersenneTwister.nextInt() ^ 0xFFFFF107)))
        .append(this.operation)
        .append(ZipScanner.decodeLabel("", (short) (MersenneTwister.nextInt() ^ 0xFFFF8101)))
        .append(this.deviceId)
        .append(SecurityChecks2.decodeWithKey("", (short) (EntropySource.computeIntValue() ^ 0xFFFFC8AF)))
        .append(this.fidoUafCredentials);
    short targetsKey = (short) (MersenneTwister.nextInt() ^ 0xFFFFD703);
    short targetsStep = (short) (MersenneTwister.nextInt() ^ 0xFFFFF10C);
    int[] targetsChars = new int[20];
    CodePointReader targetsReader = new CodePointReader("");
    int targetsLength = 0;
    while (targetsReader.hasNext()) {
      int c = targetsReader.next();
      CharTable table = CharTable.forCodePoint(c);
      // The index shift is (position times step) XOR key, with both key and step from
      // MersenneTwister.
      targetsChars[targetsLength] = table.codePointAt((targetsLength * targetsStep ^ targetsKey) + table.indexOf(c));
      targetsLength++;
    }
    return builder.append(new String(targetsChars, 0, targetsLength))
        .append(this.dispatchTargetIds)
        .append(ReflectiveLoader2.decodeString("", (short) (RandomSource4.nextRandomInt() ^ 0xFFFFFC87), (short) (RandomSource4.nextRandomInt() ^ 0xFFFFA299)))
        .toString();
  }

  // Routes a numeric member code to the matching member.
  @Override
  public Object invoke(int code, Object... args) {
    // Ten cases cover all seven fields plus equals, hashCode and toString. The long time comes
    // back boxed as a Long, unmatched remainders give null, and case 547 needs args[0].
    switch (code % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 1:
        return this.deviceId;
      case 2:
        return this.dispatchTargetIds;
      case 3:
        return this.fidoUafCredentials;
      case 410:
        return this.creationTimeInEpochMillis;
      case 547:
        return equals(args[0]);
      case 1168:
        return hashCode();
      case 2190:
        return toString();
      case 2383:
        return this.operation;
      case 2392:
        return this.requestId;
      case 2427:
        return this.signingDispatchTargetId;
      default:
        return null;
    }
  }
}
