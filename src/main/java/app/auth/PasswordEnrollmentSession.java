/*
 * Holds the password entered during enrollment and whether enrollment was cancelled, on top of
 * CountDownGate. Every method sends a fixed selector through handle. Its cases read the flag or
 * the password, set either one, or pass a CompletionTask or CharArrayTask3 to the inherited
 * runOnce. Unknown reduced selectors go to CountDownGate.dispatch. The static invoke lets outside
 * callers reach the private schedulePassword and cancelInternal.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordEnrollmentHandler;
import ch.nevis.mobile.sdk.api.util.Optional;

import java.util.Objects;

class PasswordEnrollmentSession extends CountDownGate implements PasswordEnrollmentHandler {
   private char[] password;
   private boolean cancelled;

   private void schedulePassword(char[] value) {
      this.handle(107553, new Object[]{value});
   }

   // The selector is reduced by the runtime key before it picks a branch.
   public static Object invoke(int selector, Object... args) {
      switch(selector % (SelectorKey.value() ^ 0xf15ead13)) {
         case 3:
            ((PasswordEnrollmentSession)args[0]).schedulePassword((char[])args[1]);
            break;
         case 7:
            ((PasswordEnrollmentSession)args[0]).cancelInternal();
            break;
         default:
            return null;
      }

      return null;
   }

   /**
    * invoke casts args[0] to PasswordEnrollmentSession and, in the scheduling branch, args[1] to
    * char[].
    */
   public static void setPassword(PasswordEnrollmentSession session, char[] value) {
      invoke(20011, session, value);
   }

   private void cancelInternal() {
      this.handle(235103);
   }

   // Unknown selectors are passed on, already reduced, to the superclass.
   private Object handle(int selector, Object... args) {
      int reduced = selector % (SelectorKey.value() ^ 0xf15ead13);
      Object result = null;
      switch(reduced) {
         case 1:
            boolean flag;
            synchronized(this) {
               flag = this.cancelled;
            }
            result = flag;
            break;
         case 2:
            synchronized(this) {
               // Empty until a password has been stored.
               result = Optional.ofNullable(this.password);
            }
            break;
         case 9:
            this.cancelled = true;
            break;
         case 10:
            char[] pw = (char[])args[0];
            // A null password throws NullPointerException before the field changes. Since the
            // field is only assigned here, an empty result from getPassword means no password was
            // stored.
            Objects.requireNonNull(pw);
            this.password = pw;
            break;
         case 274:
            synchronized(this) {
               // Scheduling happens while holding this object's monitor, the same lock the read
               // cases take.
               this.runOnce(new CompletionTask(this));
            }
            break;
         case 1712:
            char[] value = (char[])args[0];
            synchronized(this) {
               // The char array is handed to the task as received.
               this.runOnce(new CharArrayTask3(this, value));
            }
            break;
         default:
            return super.dispatch(reduced, args);
      }

      return result;
   }

   public static void markCancelled(PasswordEnrollmentSession session) {
      invoke(137562, session);
   }

   @Override
   public synchronized void cancel() {
      this.handle(130326);
   }

   @Override
   public synchronized void password(char[] value) {
      this.handle(149271, new Object[]{value});
   }

   synchronized Optional<char[]> getPassword() {
      return (Optional)this.handle(205084);
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.handle(selector, args);
   }

   synchronized boolean isCancelled() {
      return (Boolean)this.handle(130053);
   }
}
