/*
 * Comparator for PendingOperation objects that delegates to PendingOperation.compareAdditionalInfo
 * through a numeric dispatch.
 */
package app.auth;

import java.util.Comparator;

/**
 * Compares {@link PendingOperation} objects by their additional info.
 */
public final class ResultComparator implements Comparator
{
  private Object dispatchCompare(int dispatchId, Object... args) {
    switch (dispatchId % (DispatchKey.value() ^ 0xf15ead13)) {
    case 330:
      PendingOperation pendingOperation1 = (PendingOperation)args[0];
      // Both arguments must be PendingOperation instances, otherwise the casts throw
      // ClassCastException.
      PendingOperation pendingOperation2 = (PendingOperation)args[1];
      return Integer.valueOf(PendingOperation.compareAdditionalInfo(pendingOperation1, pendingOperation2));
    }
    return null;
  }

  @Override
  public final int compare(Object o1, Object o2)
  {
    // The boxed result is unboxed here, so a dispatch that returns null throws
    // NullPointerException.
    return ((Integer)dispatchCompare(167897, new Object[] { o1, o2 })).intValue();
  }

  public Object dispatch(int dispatchId, Object... args)
  {
    return dispatchCompare(dispatchId, args);
  }
}
