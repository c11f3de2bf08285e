package app.auth;

import ch.nevis.mobile.sdk.api.operation.userverification.PinUserVerificationHandler;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Objects;

public class PinEntryHandler extends CountDownGate implements PinUserVerificationHandler {
  private char[] pin;
  private boolean verified;

  public synchronized boolean isVerified() {
    return ((Boolean) dispatchInternal(150061, new Object[0])).booleanValue();
  }

  public static void markVerifiedFor(PinEntryHandler pinEntryHandler) {
    dispatchStatic(37518, pinEntryHandler);
  }

  public static void setPinFor(PinEntryHandler pinEntryHandler, char[] cArr) {
    dispatchStatic(147566, pinEntryHandler, cArr);
  }

  public PinEntryHandler() {
  }

  public static Object dispatchStatic(int i, Object... objArr) {
    int mod = i % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    if (mod == 3) {
      ((PinEntryHandler) objArr[0]).markVerified();
      return null;
    } else if (mod != 7) {
      return null;
    } else {
      ((PinEntryHandler) objArr[0]).storePin((char[]) objArr[1]);
      return null;
    }
  }

  private Object dispatchInternal(int i, Object... objArr) {
    int mod = i % (MersenneTwister.nextInt() ^ 0xF15EAD13);
    if (mod == 1) {
      synchronized (this) {
        return Boolean.valueOf(this.verified);
      }
    } else if (mod == 2) {
      synchronized (this) {
        return Optional.ofNullable(this.pin);
      }
    } else if (mod == 9) {
      this.verified = true;
      return null;
    } else if (mod != 10) {
      if (mod == 274) {
        synchronized (this) {
          runOnce(new CallbackRunner5(this));
        }
        return null;
      } else if (mod != 2284) {
        return super.dispatch(mod, objArr);
      } else {
        char[] cArr = (char[]) objArr[0];
        synchronized (this) {
          runOnce(new ClearCharsTask(this, cArr));
        }
        return null;
      }
    } else {
      char[] cArr2 = (char[]) objArr[0];
      Objects.requireNonNull(cArr2);
      this.pin = (char[]) cArr2;
      return null;
    }
  }

  @Override
  public synchronized void cancel() {
    dispatchInternal(247873, new Object[0]);
  }

  @Override
  public synchronized void verifyPin(char[] cArr) {
    dispatchInternal(47302, new Object[]{cArr});
  }

  public synchronized Optional<char[]> getPin() {
    return (Optional) dispatchInternal(85036, new Object[0]);
  }

  private void markVerified() {
    dispatchInternal(137564, new Object[0]);
  }

  private void storePin(char[] cArr) {
    dispatchInternal(175080, new Object[]{cArr});
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    return dispatchInternal(i, objArr);
  }
}
