package app.auth;

import dagger.internal.Factory;

public final class OperationFactory5 implements Factory {

  public static Object dispatch(int __op, Object... __args) { switch (__op % (MersenneTwister.nextInt() ^ 0xf15ead13)) { case 3: return SingletonHolder.getInstance();
case 4: return new ReflectiveInvoker26();
 default: return null; }}

  

  private Object dispatchInstance(int __op, Object... __args) { switch (__op % (MersenneTwister.nextInt() ^ 0xf15ead13)) { case 647: return createNew();
case 1: return createHelper();
 default: return null; }}

  public static OperationFactory5 create() {
    return (OperationFactory5) dispatch(230095);
  }

  public static ReflectiveInvoker26 createHelper() {
    return (ReflectiveInvoker26) dispatch(55026);
  }

  @Override
  public Object get() {
    return dispatchInstance(45665);
  }

  public Object invoke(int __ci, Object... __args) { return this.dispatchInstance(__ci, __args);
}
public ReflectiveInvoker26 createNew() { return (ReflectiveInvoker26) dispatchInstance(232594); }
}
