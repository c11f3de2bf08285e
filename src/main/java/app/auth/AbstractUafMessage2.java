/*
 * Holds a UAF message made of a required status code, an optional operation request and an
 * optional request string, exposed through annotated getters for JSON mapping. Getters, equals,
 * hashCode and toString all route through one dispatcher that picks a branch from the index modulo
 * a MersenneTwister-derived value. Any selector it does not handle goes to the superclass's
 * invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

import com.google.gson.annotations.SerializedName;

abstract class AbstractUafMessage2 extends UafRequest {
  private final UafStatusCode statusCode;

  private final ClientRequest operation;

  private final String uafRequest;

  AbstractUafMessage2(UafStatusCode statusCode, ClientRequest operation, String uafRequest) {
    // The status code is the one mandatory field; equals and hashCode dereference it without a
    // null check, so rejecting null here keeps them from failing.
    if (statusCode == null) {
      throw new NullPointerException(
          SecurityChecks2.decodeWithKey("", (short) (RandomSource4.nextRandomInt() ^ 0xffff8bf0)));
    }
    this.statusCode = statusCode;
    this.operation = operation;
    this.uafRequest = uafRequest;
  }

  // Routes an index to the member it stands for; other indexes go to the superclass.
  private Object handle(int index, Object... args) {
    int selector = index % (MersenneTwister.nextInt() ^ 0xf15ead13);
    if (selector == 1) {
      return operation;
    }
    if (selector == 2) {
      return uafRequest;
    }
    if (selector == 4) {
      return statusCode;
    }
    if (selector == 547) {
      Object o = args[0];
      if (o == this) {
        return true;
      }
      if (o instanceof UafRequest) {
        UafRequest that = (UafRequest) o;
        // Compares with any UafRequest through its getters, not only with this class, using
        // null-safe checks for operation and uafRequest.
        return (this.statusCode.equals(that.getStatusCode()))
             && (this.operation == null ? that.getOperation() == null : this.operation.equals(that.getOperation()))
             && (this.uafRequest == null ? that.getUafRequest() == null : this.uafRequest.equals(that.getUafRequest()));
      }
      return false;
    }
    if (selector == 1168) {
      // Multiply-then-XOR with 1000003 over each field, with null counting as 0, and int overflow
      // simply wraps. With operation and uafRequest null, h is ((1000003 ^ s) * 1000003) *
      // 1000003, where s is the status code's hash.
      int h = 1;
      h *= 1000003;
      h ^= statusCode.hashCode();
      h *= 1000003;
      h ^= (operation == null) ? 0 : operation.hashCode();
      h *= 1000003;
      h ^= (uafRequest == null) ? 0 : uafRequest.hashCode();
      return h;
    }
    if (selector == 2190) {
      return Diagnostics2.decodeString("", (short) (SeedState.getKey() ^ 0x144b), (short) (SeedState.getKey() ^ 0x58aa)) + statusCode
          + ReflectiveLoader2.decodeString("", (short) (EntropySource.computeIntValue() ^ 0xffffad70), (short) (EntropySource.computeIntValue() ^ 0xffffcddb)) + operation
          + SecurityChecks.decodeStringWithOffset("", (short) (SeedState.getKey() ^ 0x4555), (short) (SeedState.getKey() ^ 0x1595)) + uafRequest
          + ObfuscatedStrings.decode("", (short) (RandomSource4.nextRandomInt() ^ 0xffffc3a4));
    }
    // Passes the reduced selector, not the original index, to the superclass.
    return super.invoke(selector, args);
  }

  @Override
  public UafStatusCode getStatusCode() {
    return (UafStatusCode) handle(35018);
  }

  @SerializedName("op")
  @Override
  public ClientRequest getOperation() {
    return (ClientRequest) handle(52522);
  }

  @SerializedName("uafRequest")
  @Override
  public String getUafRequest() {
    return (String) handle(135056);
  }

  @Override
  public String toString() {
    return (String) handle(54711);
  }

  @Override
  public boolean equals(Object o) {
    return (Boolean) handle(33060, o);
  }

  @Override
  public int hashCode() {
    return (Integer) handle(53689);
  }

  @Override
  public Object invoke(int index, Object... args) {
    return handle(index, args);
  }

}
