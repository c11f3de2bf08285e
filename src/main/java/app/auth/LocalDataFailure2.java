/*
 * Holds an error value made of a description, an optional exception cause and a Server, and
 * refuses null for any of the three when built. Every accessor, equals, hashCode and toString
 * passes an integer id to one private handle method. handle turns the id and a runtime key into a
 * slot and returns the matching field or computed value, or null when no case matches. equals
 * accepts any ClockSkewTooBigError and compares it through its accessors.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.util.Optional;

final class LocalDataFailure2 extends ClockSkewTooBigError {

  private final String description;
  private final Optional<Exception> cause;
  private final Server server;

  /**
   * Arguments are checked in the order description, cause, server, and the first null one throws
   * NullPointerException, so fields are set only once all three pass and a built instance never
   * holds null.
   */
  LocalDataFailure2(String description, Optional<Exception> cause, Server server) {
    if (null == description) {
      // Each message character is rebuilt from its CharTransform value minus (k1 plus its index)
      // plus k2, with both keys taken at runtime.
      short k1 = (short) (EntropySource.computeIntValue() ^ 0x4937);
      short k2 = (short) (EntropySource.computeIntValue() ^ 0x3a38);
      int[] codes = new int[16];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
        int c = reader.next();
        CharTransform t = CharTransform.forCodePoint(c);
        codes[n] = t.charFor(t.value(c) - (k1 + n) + k2);
        n++;
      }
      throw new NullPointerException(new String(codes, 0, n));
    }
    if (null == cause)  throw new NullPointerException(StringDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0xffff9cf1)));
    if (null == server) {
      short k1 = (short) (RandomSource3.nextInt3() ^ 0xffffe600);
      short k2 = (short) (RandomSource3.nextInt3() ^ 0xffffb2aa);
      int[] codes = new int[11];
      CodePointReader reader = new CodePointReader("");
      int n = 0;
      while (reader.hasNext()) {
        int c = reader.next();
        CharTransform t = CharTransform.forCodePoint(c);
        // Here the index and both keys are added to the character value rather than subtracted.
        codes[n] = t.charFor(k1 + n + t.value(c) + k2);
        n++;
      }
      throw new NullPointerException(new String(codes, 0, n));
    }
    this.description = description;
    this.cause = cause;
    this.server = server;
  }

// Routes every accessor through one selector; the slot is the selector modulo a runtime key.
private Object handle(int id, Object... args) {
// Java keeps the sign of id in the remainder, and a divisor of zero would throw
// ArithmeticException.
int slot = id % (DispatchKey.value() ^ 0xf15ead13);
switch (slot) {
case 283:
{
return cause;
}
case 547:
{
Object other = args[0];
// The constructor's null checks let these equals calls run on this object's fields without a null
// test.
return ((other == this)) || ((other instanceof ClockSkewTooBigError) && (description.equals(((ClockSkewTooBigError) other).description())) && (cause.equals(((ClockSkewTooBigError) other).cause())) && (server.equals(((ClockSkewTooBigError) other).server())));
}
case 1168:
{
// Fields are mixed in the same order equals compares them, so equal values hash alike.
return ((description.hashCode() ^ 1000003) * 1000003 ^ cause.hashCode()) * 1000003 ^ server.hashCode();
}
case 2000:
{
return server;
}
case 460:
{
return description;
}
case 2190:
{
// Text is assembled as a label, description, label, cause, label, server and closing text, each
// label rebuilt with its own key formula.
StringBuilder builder = new StringBuilder();
short k1 = (short) (MersenneTwister.nextInt() ^ 0xfffff08b);
int[] codes1 = new int[35];
CodePointReader reader1 = new CodePointReader("");
int n1 = 0;
while (reader1.hasNext()) {
int c = reader1.next();
CharTransform t = CharTransform.forCodePoint(c);
codes1[n1] = t.charFor(k1 + n1 + t.value(c));
n1++;
}
builder.append(new String(codes1, 0, n1)).append(description);
short k2 = (short) (SeedState.getKey() ^ 0x3c1d);
int[] codes2 = new int[8];
CodePointReader reader2 = new CodePointReader("");
int n2 = 0;
while (reader2.hasNext()) {
int c = reader2.next();
CharTransform t = CharTransform.forCodePoint(c);
codes2[n2] = t.charFor(k2 + k2 + k2 + n2 + t.value(c));
n2++;
}
builder.append(new String(codes2, 0, n2)).append(cause);
short k3 = (short) (PcgRandom.getInt() ^ 0x8b3);
int[] codes3 = new int[9];
CodePointReader reader3 = new CodePointReader("");
int n3 = 0;
while (reader3.hasNext()) {
int c = reader3.next();
CharTransform t = CharTransform.forCodePoint(c);
codes3[n3] = t.charFor((k3 ^ n3) + t.value(c));
n3++;
}
Object result = builder.append(new String(codes3, 0, n3)).append(server)
.append(TextDecoder.decode("", (short) (DispatchKey.value() ^ 0xffffdc44)))
.toString();
return result;
}
}
// An unboxing caller such as equals or hashCode turns this null into NullPointerException.
return null;
}
@Override
public Optional<Exception> cause() { return (ch.nevis.mobile.sdk.api.util.Optional<java.lang.Exception>) handle(35297); }
@Override
public String description() { return (java.lang.String) handle(42977); }
@Override
public boolean equals(Object obj) { return (boolean) handle(45565, obj); }
@Override
public int hashCode() { return (int) handle(38683); }
@Override
public Server server() { return (ch.nevis.mobile.sdk.api.localdata.Server) handle(12004); }
@Override
public String toString() { return (java.lang.String) handle(199769); }
/**
 * The equals case reads args[0], so reaching it with no arguments throws
 * ArrayIndexOutOfBoundsException.
 */
public Object invoke(int id, Object... args){ return handle(id, args); }

}
