/*
 * Value type for a FIDO operation failure. It holds a description, a FidoErrorCode, a
 * SessionProvider and an optional causing exception. Every accessor, and also equals, hashCode and
 * toString, goes through call, whose switch returns a field or builds the derived value. Equality
 * is checked against any NoDeviceLockAuthError through that type's accessors. A different subclass
 * holding the same values therefore compares equal.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.authorization.SessionProvider;
import ch.nevis.mobile.sdk.api.operation.FidoErrorCode;

final class FidoOperationError
  extends NoDeviceLockAuthError
{
  private final String description;
  private final FidoErrorCode errorCode;
  private final SessionProvider sessionProvider;
  /**
   * The only field this code treats as possibly null. equals, hashCode and toString each handle
   * the null case.
   */
  private final Exception cause;
  
  FidoOperationError(String description, FidoErrorCode errorCode, SessionProvider sessionProvider, Exception cause)
  {
    this.description = description;
    this.errorCode = errorCode;
    this.sessionProvider = sessionProvider;
    this.cause = cause;
  }
  
  // Runs the member picked by the selector after it is reduced by the runtime key; unknown ones go to the superclass.
  private Object call(int selector, Object... args)
  {
    // A remainder without a case here is forwarded to super.invoke. What gets forwarded is the
    // reduced remainder, not the original selector.
    int branch = selector % (app.auth.MersenneTwister.nextInt() ^ 0xf15ead13);
    
    switch (branch)
    {
    case 2002: 
      return this.sessionProvider;
    case 1168: 
    {
      // Folds the fields in a fixed order: xor in the next hash, then multiply by 1000003. It
      // starts from the description's hash xored with a constant. The description, errorCode and
      // sessionProvider must be non-null here, or the hashCode calls throw NullPointerException.
      int h1 = (((this.description.hashCode() ^ 0xf4243) * 1000003 ^ this.errorCode.hashCode()) * 1000003
        ^ this.sessionProvider.hashCode()) * 1000003;
      // A null cause contributes 0. This agrees with equals, which treats two null causes as
      // equal.
      return Integer.valueOf(h1 ^ (this.cause != null ? this.cause.hashCode() : 0));
    }
    case 460: 
      return this.description;
    case 2190: 
    {
      // Builds the text from label pieces made at run time, interleaved with the fields in order:
      // description, errorCode, sessionProvider, cause. A null cause is appended as the text null.
      StringBuilder builder = new StringBuilder()
        .append(ProbeUtils.decode("", (short)(EntropySource.computeIntValue() ^ 0xffff9e14)))
        .append(this.description);
      short key = (short)(PcgRandom.getInt() ^ 0x4444);
      // Each of these loops writes code points into a fixed-size int array. Only the filled
      // prefix, up to count, becomes a String, so the array length caps the label's length.
      int[] chars = new int[12];
      CodePointSource source = new CodePointSource("");
      int count = 0;
      while (source.hasNext())
      {
        int codePoint = source.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        chars[count] = codec.encode((key ^ count) + codec.decode(codePoint));
        count++;
      }
      StringBuilder builder1 = builder.append(new String(chars, 0, count)).append(this.errorCode);
      short key1 = (short)(MersenneTwister.nextInt() ^ 0xffffe180);
      int[] chars1 = new int[18];
      CodePointSource source1 = new CodePointSource("");
      int count1 = 0;
      while (source1.hasNext())
      {
        int codePoint = source1.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        chars1[count1] = codec.encode(codec.decode(codePoint) - (key1 + count1));
        count1++;
      }
      StringBuilder builder2 = builder1.append(new String(chars1, 0, count1)).append(this.sessionProvider)
        .append(Diagnostics2.decodeString("", (short)(MersenneTwister.nextInt() ^ 0xffff979e), (short)(MersenneTwister.nextInt() ^ 0xffff8b00)))
        .append(this.cause);
      short key2 = (short)(RandomSource2.nextInt2() ^ 0x6be);
      short step = (short)(RandomSource2.nextInt2() ^ 0x7593);
      int[] chars2 = new int[1];
      CodePointSource source2 = new CodePointSource("");
      int count2 = 0;
      while (source2.hasNext())
      {
        int codePoint = source2.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        int value = codec.decode(codePoint);
        // Here + binds tighter than ^. The table entry is therefore xored with key2 + key2 + count
        // * step, and only then is the code point's value added.
        chars2[count2] = codec.encode((XorTable.VALUES[count2 % XorTable.VALUES.length] ^ key2 + key2 + count2 * step) + value);
        count2++;
      }
      return builder2.append(new String(chars2, 0, count2)).toString();
    }
    case 551: 
      return this.errorCode;
    case 547: 
    {
      Object other = args[0];
      // Same-instance comparison returns true before any field is read.
      if (other == this) return Boolean.valueOf(true);
      if ((other instanceof NoDeviceLockAuthError))
      {
        NoDeviceLockAuthError that = (NoDeviceLockAuthError)other;
        // The other object's values come from its accessor methods, not its fields. Each of the
        // three non-null fields must be equal for the causes to be checked.
        if ((this.description.equals(that.description())) && (this.errorCode.equals(that.errorCode())) && (this.sessionProvider.equals(that.sessionProvider())))
        {
          // The cause is compared last, and the comparison is null-aware: two null causes match,
          // and a null cause never matches a non-null one.
          Exception otherCause = that.computeCause();
          return Boolean.valueOf(this.cause == null ? otherCause == null : this.cause.equals(otherCause));
        }
        return Boolean.valueOf(false);
      }
      return Boolean.valueOf(false);
    }
    case 1: 
      return this.cause;
    
    }
    
    
    return super.invoke(branch, args);
  }
  
  @Override
  public String description()
  {
    return (String)call(148019, new Object[0]);
  }
  
  @Override
  public boolean equals(Object other)
  {
    return ((Boolean)call(210631, new Object[] { other })).booleanValue();
  }
  
  @Override
  public FidoErrorCode errorCode()
  {
    return (FidoErrorCode)call(243148, new Object[0]);
  }
  
  @Override
  public int hashCode()
  {
    return ((Integer)call(43685, new Object[0])).intValue();
  }
  
  @Override
  public SessionProvider sessionProvider()
  {
    return (SessionProvider)call(232094, new Object[0]);
  }
  
  @Override
  public String toString()
  {
    return (String)call(192266, new Object[0]);
  }
  
  /**
   * Overrides the superclass entry point, so selectors sent to either class pass through this
   * switch before any forwarding.
   */
  @Override
  public Object invoke(int selector, Object... args)
  {
    return call(selector, args);
  }
  
  @Override
  Exception computeCause()
  {
    return (Exception)call(160065, new Object[0]);
  }
}
