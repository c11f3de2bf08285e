/*
 * Pairs an AuthResult owner with a value of type T in two public final fields.
 */
package app.auth;

public class ValueHolder2<T> {
   public final AuthResult owner;
   public final T value;

   public ValueHolder2(AuthResult owner, T value) {
      this.owner = owner;
      this.value = value;
   }
}
