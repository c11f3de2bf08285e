package app.auth;

import com.google.gson.annotations.SerializedName;

abstract class CredentialRecord extends TargetLink {

  private final String id;
  private final long timestamp;
  private final String title;
  private final String value;

  CredentialRecord(String str, long j, String str2, String str3) {
    if (str != null) {
      this.id = str;
      this.timestamp = j;
      this.title = str2;
      this.value = str3;
      return;
    }
    throw new NullPointerException(StringDecoder.decode("", (short) (DeviceTrustHandler.getState() ^ 0x2007)));
  }

  @Override
  public String getToken() {
    return this.id;
  }

  @Override
  public long getCreatedAt() {
    return this.timestamp;
  }

  @Override
  @SerializedName("name")
  public String getName() {
    return this.title;
  }

  @Override
  @SerializedName("target")
  public String getTarget() {
    return this.value;
  }

  @Override
  public String toString() {
    StringBuilder append = new StringBuilder();
    short state = (short) (PcgRandom.getInt() ^ 0x7458);
    short state2 = (short) (PcgRandom.getInt() ^ 0x51a1);
    int[] iArr = new int[38];
    CharCodeReader reader = new CharCodeReader("");
    int i = 0;
    while (reader.hasNext()) {
      int nextChar = reader.nextChar();
      SymbolKind forCode = SymbolKind.forCode(nextChar);
      iArr[i] = forCode.mapValue(forCode.valueOffset(nextChar) - (KeyTable.KEYS[i % KeyTable.KEYS.length] ^ ((i * state2) + state)));
      i++;
    }
    StringBuilder append2 = append.append(new String(iArr, 0, i)).append(this.id);
    short state3 = (short) (MersenneTwister.nextInt() ^ 0xffff81c6);
    short state4 = (short) (MersenneTwister.nextInt() ^ 0xffff998c);
    int[] iArr2 = new int[28];
    CharCodeReader reader2 = new CharCodeReader("");
    int i2 = 0;
    while (reader2.hasNext()) {
      int nextChar2 = reader2.nextChar();
      SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
      iArr2[i2] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - ((i2 * state4) ^ state3));
      i2++;
    }
    return append2.append(new String(iArr2, 0, i2)).append(this.timestamp).append(SecurityChecks2.decodeString("", (short) (DeviceTrustHandler.getState() ^ 24911), (short) (DeviceTrustHandler.getState() ^ 3848))).append(this.title).append(ReflectionHelper.decodeString("", (short) (DeviceTrustHandler.getState() ^ 23122))).append(this.value).append(DeviceIntegrityChecks.decodeWith("", (short) (PcgRandom.getInt() ^ 8614), (short) (PcgRandom.getInt() ^ 29861))).toString();
  }

  @Override
  public int hashCode() {
    int h = (this.id.hashCode() ^ 1000003) * 1000003;
    h = ((h ^ (int) (this.timestamp ^ (this.timestamp >>> 32))) * 1000003 ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003;
    return h ^ (this.value != null ? this.value.hashCode() : 0);
  }

  @Override
  public boolean equals(Object obj) {
    boolean z = true;
    if (obj == this) {
      return true;
    }
    if (obj instanceof TargetLink) {
      TargetLink other = (TargetLink) obj;
      if (!this.id.equals(other.getToken()) || this.timestamp != other.getCreatedAt() || (this.title == null ? other.getName() != null : !this.title.equals(other.getName()))) {
        return false;
      }
      if (this.value != null) {
        z = this.value.equals(other.getTarget());
      } else if (other.getTarget() != null) {
        z = false;
      }
      return z;
    }
    return false;
  }

  @Override
  public RequestUrl getUrl() {
    return new OperationDraft(this);
  }

  @Override
  public Object invoke(int i, Object... objArr) {
    int key = i % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    if (key == 1) {
      return this.timestamp;
    }
    if (key == 2) {
      return this.title;
    }
    if (key == 3) {
      return this.value;
    }
    if (key == 5) {
      return this.id;
    }
    if (key == 7) {
      return getUrl();
    }
    if (key == 547) {
      return equals(objArr[0]);
    }
    if (key == 1168) {
      return hashCode();
    }
    if (key == 2190) {
      return toString();
    }
    return super.invoke(key, objArr);
  }
}
