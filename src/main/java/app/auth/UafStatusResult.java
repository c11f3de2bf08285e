/*
 * A mutable builder that collects a session, a status code and a message and produces a
 * UafResponseData. forPayload, forText and forStatus each set one field through dispatch and
 * return this, so calls can be chained. getResponseType requires the status code and creates a new
 * result on each call. Remainders that match no case are forwarded to the superclass invoke.
 */
package app.auth;

import ch.nevis.mobile.sdk.uafclient.UafStatusCode;

@SuppressWarnings("unused")
class UafStatusResult extends UafOperationFactory {
  /**
   * Optional: it may stay null and is passed to UafResponseData as it is, as is message.
   */
  private ClientRequest session;

  private UafStatusCode statusCode;

  private String message;

  @Override
  public UafOperationFactory forPayload(ClientRequest clientRequest) {
    return (UafOperationFactory) dispatch(227593, new Object[] {clientRequest});
  }

  @Override
  public UafOperationFactory forText(String s) {
    return (UafOperationFactory) dispatch(60027, new Object[] {s});
  }

  @Override
  public Object invoke(int i, Object... args) {
    return dispatch(i, args);
  }

  // Routes a call by the reduced selector; unknown selectors go to the superclass.
  private Object dispatch(int i, Object... args) {
    // The remainder, not the original selector, is what gets forwarded to super.invoke for
    // unmatched cases.
    int index = i % (0xf15ead13 ^ MersenneTwister.nextInt());
    switch (index) {
      default:
        return super.invoke(index, args);

      case 1: {
        // Building without a status code throws an IllegalStateException whose message joins
        // SecurityChecks output with code points shifted using KeyTable.values.
        if (this.statusCode == null) {
          StringBuilder builder = new StringBuilder()
              .append(SecurityChecks.decodeStringWithOffset("",
                  (short) (RandomSource.nextInt() ^ 0x7886), (short) (RandomSource.nextInt() ^ 0x82c)));
          short key = (short) (MersenneTwister.nextInt() ^ 0xffffb6a6);
          int[] chars = new int[11];
          CodePointReader reader = new CodePointReader("");
          int count = 0;
          while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            chars[count] = codec.fromIndex(codec.toIndex(c) - (KeyTable.values[count % KeyTable.values.length] ^ key + count));
            count++;
          }
          throw new IllegalStateException(builder.append(new String(chars, 0, count)).toString());
        }
        // Each call creates a new UafResponseData from the current fields, so the builder can
        // still be changed and used again afterwards.
        return new UafResponseData(this.statusCode, this.session, this.message);
      }

      case 2:
        this.session = (ClientRequest) args[0];
        return this;

      case 3:
        this.message = (String) args[0];
        return this;

      case 5: {
        UafStatusCode code = (UafStatusCode) args[0];
        // Null is rejected before assignment, and statusCode is set only in this case, so once set
        // it is never null.
        if (code == null) {
          short key = (short) (NoiseSource.nextInt() ^ 0x5500);
          int[] chars = new int[15];
          CodePointReader reader = new CodePointReader("");
          int count = 0;
          while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.of(c);
            chars[count] = codec.fromIndex(codec.toIndex(c) - (key ^ count));
            count++;
          }
          throw new NullPointerException(new String(chars, 0, count));
        }
        this.statusCode = code;
        return this;
      }
    }
  }

  @Override
  public UafRequest getResponseType() {
    return (UafRequest) dispatch(217588, new Object[] {});
  }

  @Override
  public UafOperationFactory forStatus(UafStatusCode uafStatusCode) {
    return (UafOperationFactory) dispatch(12510, new Object[] {uafStatusCode});
  }
}
