package app.auth;

public final class SurrogateMapper extends SymbolKind {
  private static final int LIMIT = 65536;
  private static final int MASK = 63488;
  private static final int OFFSET = 2048;

  @Override
  public boolean hasFlag(int code) {
    if (code < (PcgRandom.getInt() ^ 0xa28943d6)) {
      return false;
    }
    return code < 65536;
  }

  @Override
  public int mapValue(int value) {
    return floorMod(value, 63488) + 2048;
  }

  @Override
  public int valueOffset(int value) {
    return value - 2048;
  }

  @Override
  public int size() {
    return 63488;
  }

  private static int floorMod(int m, int n) {
    int z = m % n;
    return z >= 0 ? z : z + n;
  }
}
