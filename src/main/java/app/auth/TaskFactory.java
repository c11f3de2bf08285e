/*
 * Dagger factory for ReflectiveRunner5. routeStatic has one case returning
 * SingletonHolder4.getInstance() cast to this class and another that builds a new
 * ReflectiveRunner5. route has cases calling createTask or provideTask. Every case is chosen by id
 * modulo DispatchKey.value() ^ 0xf15ead13, with null for ids that match no case.
 */
package app.auth;

import dagger.internal.Factory;

public final class TaskFactory implements Factory {

  private Object route(int id, Object... args) {
    Object result;
    switch (id % (DispatchKey.value() ^ 0xf15ead13)) {
      case 1:
        result = createTask();
        break;
      case 647:
        result = provideTask();
        break;
      default:
        result = null;
    }
    return result;
  }

  public static Object routeStatic(int id, Object... args) {
    Object result;
    switch (id % (DispatchKey.value() ^ 0xf15ead13)) {
      case 3:
        result = SingletonHolder4.getInstance();
        break;
      case 4:
        result = new ReflectiveRunner5();
        break;
      default:
        result = null;
    }
    return result;
  }

  public static ReflectiveRunner5 createTask() {
    return (ReflectiveRunner5) routeStatic(230096);
  }

  public static TaskFactory getInstance() {
    return (TaskFactory) routeStatic(5005);
  }

  @Override
  public Object get() {
    return route(220735);
  }

  public Object dispatch(int id, Object... args) {
    return route(id, args);
  }

  public ReflectiveRunner5 provideTask() {
    return (ReflectiveRunner5) route(87536);
  }
}
