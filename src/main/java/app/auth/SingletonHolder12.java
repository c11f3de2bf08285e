package app.auth;

final class SingletonHolder12 {
   private static final SessionFactory5 instance = new SessionFactory5();

   private SingletonHolder12() {}

   // The selector is reduced by the runtime key before it picks a branch.
   public static Object lookup(int selector, Object... args) {
      switch(selector % (SelectorKey.value() ^ 0xf15ead13)) {
         case 1:
            return instance;
         default:
            return null;
      }
   }

   static SessionFactory5 getInstance() {
      return (SessionFactory5)lookup(112546);
   }
}
