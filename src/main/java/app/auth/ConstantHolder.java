package app.auth;

final class ConstantHolder {

  private static final StoreFactory2 INSTANCE = new StoreFactory2();

  private ConstantHolder() {

  }
  
  static StoreFactory2 instance() {
    return (StoreFactory2) dispatch(227592);
  }
  
  // Selects the member by id; the id is reduced modulo a key computed at runtime.
  public static Object dispatch(int id, Object... args) {
    Object ret = null;
    switch (id % (RandomSource2.getRandomInt() ^ 0xF15EAD13)) {
      case 1:
        {
          ret = INSTANCE;
        } break;
    }
    return ret;
  }

}
