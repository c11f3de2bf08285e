package app.auth;

import dagger.internal.Factory;

public final class ParserFactory implements Factory {
   private Object invoke(int key, Object... args) {
      switch (key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
         case 1:
            return createItem();
         case 647:
            return this.createInstance();
         default:
            return null;
      }
   }

   @Override
   public Object get() {
      return this.invoke(170715);
   }

   public static ReflectiveInvoker14 createItem() {
      return (ReflectiveInvoker14)dispatchStatic(135058);
   }

   public static Object dispatchStatic(int key, Object... args) {
      switch (key % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
         case 3:
            return InstanceHolder27.getInstance();
         case 4:
            return new ReflectiveInvoker14();
         default:
            return null;
      }
   }

   public ReflectiveInvoker14 createInstance() {
      return (ReflectiveInvoker14)this.invoke(7504);
   }

   public static ParserFactory instance() {
      return (ParserFactory)dispatchStatic(45021);
   }

   public Object dispatch(int key, Object... args) {
      return this.invoke(key, args);
   }
}
