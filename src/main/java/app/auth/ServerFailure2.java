package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.util.Optional;

final class ServerFailure2 extends ClockSkewTooBigErrorBase {

  private final String description;

  private final Optional<Exception> cause;

  private final Server server;

  ServerFailure2(String description, Optional<Exception> cause, Server server) {
    if (description == null) {
      short key = (short) (SeedState.getKey() ^ 0x1c08);
      int[] codes = new int[16];
      CharCodeReader reader = new CharCodeReader("");
      int index = 0;
      while (reader.hasNext()) {
        int code = reader.nextChar();
        SymbolKind kind = SymbolKind.forCode(code);
        codes[index] = kind.mapValue(key + key + key + index + kind.valueOffset(code));
        index++;
      }
      throw new NullPointerException(new String(codes, 0, index));
    }
    this.description = description;
    if (cause == null) {
      throw new NullPointerException(
        SecurityChecks.decodeString("", (short)(RandomSource2.nextInt2() ^ 0x7f9e))
      );
    }
    this.cause = cause;
    if (server == null) {
      throw new NullPointerException(
        DeviceIntegrityChecks.decodeWith("", (short)(RandomSource2.nextInt2() ^ 0x3f2d), (short)(RandomSource2.nextInt2() ^ 0x29c4))
      );
    }
    this.server = server;
  }

  // Routes an operation id to the accessor or Object method it stands for.
  private Object dispatch(int opId, Object... args) {
    switch (opId % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
      case 283:
        return cause;
      case 460:
        return description;
      case 547:
        Object other = args[0];
        boolean equal = false;
        if (other != this) {
          if (other instanceof ClockSkewTooBigErrorBase) {
            ClockSkewTooBigErrorBase that = (ClockSkewTooBigErrorBase) other;
            if (description.equals(that.description()) && cause.equals(that.cause())
                && server.equals(that.server())) {
              equal = true;
            }
          }
        } else {
          equal = true;
        }
        return equal;
      case 1168:
        return ((description.hashCode() ^ 0xf4243) * 1000003 ^ cause.hashCode()) * 1000003 ^ server.hashCode();
      case 2000:
        return server;
      case 2190:
        StringBuilder builder = new StringBuilder();
        short key = (short) (MersenneTwister.nextInt() ^ 0xffffe096);
        int[] codes = new int[35];
        CharCodeReader reader = new CharCodeReader("");
        int index = 0;
        while (reader.hasNext()) {
          int code = reader.nextChar();
          SymbolKind kind = SymbolKind.forCode(code);
          codes[index] = kind.mapValue((key ^ index) + kind.valueOffset(code));
          index++;
        }
        StringBuilder prefix = builder.append(new String(codes, 0, index)).append(description)
            .append(TextDecoder.decodeString("", (short) (SeedState.getKey() ^ 0x1a9b)))
            .append(cause);
        short key1 = (short) (EntropySource.computeIntValue() ^ 0xffffc2f9);
        short step = (short) (EntropySource.computeIntValue() ^ 0xffff9802);
        int[] codes1 = new int[9];
        CharCodeReader reader1 = new CharCodeReader("");
        int index1 = 0;
        while (reader1.hasNext()) {
          int code = reader1.nextChar();
          SymbolKind kind = SymbolKind.forCode(code);
          codes1[index1] = kind.mapValue((index1 * step ^ key1) + kind.valueOffset(code));
          index1++;
        }
        return prefix.append(new String(codes1, 0, index1)).append(server)
            .append(StringCodec.decodeWith("\n", (short) (EntropySource.computeIntValue() ^ 0xffff9b90),
                (short) (EntropySource.computeIntValue() ^ 0xffffafc8))).toString();
      default:
        return null;
    }
  }

  @Override
  public Optional<Exception> cause() {
    return (Optional<Exception>) dispatch(127834);
  }

  @Override
  public String description() {
    return (String) dispatch(195538);
  }

  @Override
  public boolean equals(Object o) {
    return (boolean) dispatch(125597, o);
  }

  @Override
  public int hashCode() {
    return (int) dispatch(91204);
  }

  @Override
  public Server server() {
    return (Server) dispatch(129551);
  }

  @Override
  public String toString() {
    return (String) dispatch(137244);
  }

  public Object invoke(int opId, Object ... args) {
    return this.dispatch(opId, args);
  }
}
