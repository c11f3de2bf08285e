/*
 * Supplies WorkerLauncher instances to a Dagger graph without any dependencies. The instance
 * router either calls the static create or calls createInstance, depending on the reduced op code.
 * The static router either constructs a new WorkerLauncher or returns the instance held by
 * InstanceHolder26.
 */
package app.auth;

import dagger.internal.Factory;

public final class ProviderFactory11 implements Factory {

  private Object route(int op, Object... args) {
    int index = op % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    WorkerLauncher worker;
    if (index != 1) {
      if (index != 647) {
        // Remainders other than 1 and 647 return null.
        return null;
      }
      worker = createInstance();
    } else {
      worker = create();
    }
    return worker;
  }

  public static Object dispatchStatic(int op, Object... args) {
    int index = op % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    Object o;
    if (index != 3) {
      if (index != 4) {
        return null;
      }
      // Each time this branch is reached it allocates a fresh WorkerLauncher, and nothing here
      // caches it.
      o = new WorkerLauncher();
    } else {
      // The factory does not keep its own singleton and returns what
      // InstanceHolder26.getInstance() holds.
      o = InstanceHolder26.getInstance();
    }
    return o;
  }

  public static ProviderFactory11 getInstance() { return (ProviderFactory11) dispatchStatic(0x36580); }

  public static WorkerLauncher create() { return (WorkerLauncher) dispatchStatic(0x29858); }

  @Override
  public Object get() { return route(0x38553); }

  public WorkerLauncher createInstance() { return (WorkerLauncher) route(0x3B3A6); }

  public Object dispatch(int op, Object... args) { return route(op, args); }
}
