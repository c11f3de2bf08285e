/*
 * Records the outcome of an SDK account-selection step: either a chosen account name or a
 * cancelled flag, each held in a volatile field so a write on one thread is seen by readers on
 * others. Every public method, including the SDK callbacks cancel and username, passes a fixed
 * selector to dispatch, which forwards it to dispatchImpl. That method reduces the selector modulo
 * a value computed at run time, branches on the result and sends unmatched results to the
 * CountDownGate parent. The static helpers reach the private setters the same way, through
 * invokeAction.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.selection.AccountSelectionHandler;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Objects;

public class AccountSelectionHandlerImpl extends CountDownGate implements AccountSelectionHandler {
  /**
   * Set to true by a dispatch branch; no branch shown ever resets it, so once cancelled the
   * handler stays cancelled.
   */
  private volatile boolean cancelled;

  /**
   * Null until an account is stored; readers get it wrapped in an Optional.
   */
  private volatile String selectedAccount;

  private Object dispatchImpl(int selector, Object... args) {
    // The divisor comes from MersenneTwister.nextInt, so the case a selector reaches is decided at
    // run time and not by the selector alone.
    int id = selector % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    switch (id) {
      case 2259:
      // runOnce is inherited from the gate; it receives a runnable that carries this handler and
      // the given string.
      runOnce(new CallbackRunnable2(this, (String)args[0]));
      return null;
      case 2190:
      // Builds the toString text from three decoded pieces, interleaved with the current cancelled
      // flag and selected account.
      StringBuilder result1 = new StringBuilder();
      short key3 = 30519;

      short key4 = (short)(RandomSource3.nextInt3() ^ key3);
      int[] values2 = new int[42];
      CharCodeReader reader1 = new CharCodeReader("");
      int index2 = 0;
      while (reader1.hasNext()) {
        int code3 = reader1.nextChar();
        SymbolKind kind1 = SymbolKind.forCode(code3);
        int mapped2 = kind1.mapValue(key4 + key4 + key4 + index2 + kind1.valueOffset(code3));
        values2[index2] = mapped2;
        index2++;
      }
      result1.append(new String(values2, 0, index2)).append(cancelled);

      short key1 = (short)(ConstantPool.getKey() ^ 0x5e71);
      int[] values0 = new int[11];
      CharCodeReader reader0 = new CharCodeReader("");
      int index0 = 0;
      while (reader0.hasNext()) {
        int code0 = reader0.nextChar();
        SymbolKind kind0 = SymbolKind.forCode(code0);
        int mapped0 = kind0.mapValue((key1 ^ index0) + kind0.valueOffset(code0));
        values0[index0] = mapped0;
        index0++;
      }
      result1.append(new String(values0, 0, index0)).append(selectedAccount);

      key1 = (short)(EntropySource.computeIntValue() ^ 0xffffdf06);
      int[] values1 = new int[1];
      CharCodeReader reader = new CharCodeReader("");
      int index1 = 0;
      while (reader.hasNext()) {
        int code1 = reader.nextChar();
        SymbolKind kind = SymbolKind.forCode(code1);
        int mapped = kind.mapValue(kind.valueOffset(code1) - (key1 + index1));
        values1[index1] = mapped;
        index1++;
      }
      result1.append(new String(values1, 0, index1));
      return result1.toString();
      case 9:
      cancelled = true;
      return null;
      case 10:
      String account = (String)args[0];
      // A null account throws NullPointerException before the field is assigned, so null never
      // replaces an account that was already stored.
      Objects.requireNonNull(account);

      selectedAccount = account;
      return null;
      case 2:
      // Yields an empty Optional while no account has been stored.
      return Optional.ofNullable(selectedAccount);
      case 1:
      // Autoboxed here; isCancelled unboxes it again.
      return cancelled;
      case 274:
      runOnce(new CallbackTask2(this));
      return null;
      default:
      // The parent receives the reduced id, not the original selector.
      return super.dispatch(id, args);
    }
  }

  public static Object invokeAction(int selector, Object... args) {
    // Each branch casts args[0] to the handler; every path returns null.
    switch (selector % (MersenneTwister.nextInt() ^ 0xF15EAD13)) {
      case 3:
      ((AccountSelectionHandlerImpl)args[0]).setSelectedAccount((String)args[1]);
      break;
      case 7:
      ((AccountSelectionHandlerImpl)args[0]).markCancelled();
      break;
      default:
      break;
    }
    return null;
  }

  public static void applyAccount(AccountSelectionHandlerImpl instance, String username) {
    invokeAction(237598, instance, username);
  }

  public static void cancelSelection(AccountSelectionHandlerImpl instance) {
    invokeAction(117554, instance);
  }

  private void markCancelled() {
    dispatch(20017);
  }

  private void setSelectedAccount(String username) {
    dispatch(37525, username);
  }

  @Override
  public void cancel() {
    dispatch(195352);
  }

  @Override
  public String toString() {
    return (String)dispatch(27200);
  }

  @Override
  public void username(String string) {
    dispatch(37273, string);
  }

  public Optional<String> getSelectedAccount() {
    return (Optional<String>)dispatch(40018);
  }

  public boolean isCancelled() {
    return (Boolean)dispatch(200081);
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchImpl(selector, args);
  }
}
