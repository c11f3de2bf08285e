/*
 * A partial builder for PasswordChangeRecoverableError custom validation errors. The interface
 * methods build, cause and description all forward to dispatchBuilder, which calls the abstract
 * createResult, setDescription or setCause, or withCause. Subclasses supply the stored fields and
 * the result construction. The branch taken depends on the selector's remainder against a value
 * mixed from MersenneTwister.nextInt(), and an unmatched remainder yields null.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.password.PasswordChangeRecoverableError;

public abstract class CustomValidationErrorBuilder3 implements PasswordChangeRecoverableError.CustomValidationError.Builder {
  private Object dispatchBuilder(int selector, Object... args) {
    switch(selector % (0xf15ead13 ^ MersenneTwister.nextInt())) {
      case 2: 
      return this.setCause((Exception) args[0]);
      
      case 242: 
      return this.createResult();
      
      // withCause calls dispatchBuilder again with its own selector, so this branch re-enters the
      // same switch.
      case 279: 
      return this.withCause((Exception) args[0]);
      
      case 453: 
      // Arguments are cast without checks; a first argument that is not a String throws
      // ClassCastException.
      return this.setDescription((String) args[0]);
      
      default: 
      return null;
    }
  }

  @Override
  public PasswordChangeRecoverableError.CustomValidationError build() {
    return ((PasswordChangeRecoverableError.CustomValidationError)(this.dispatchBuilder(65268)));
  }

  @Override
  public PasswordChangeRecoverableError.CustomValidationError.Builder cause(Exception cause) {
    return ((PasswordChangeRecoverableError.CustomValidationError.Builder)(this.dispatchBuilder(140335, cause)));
  }

  @Override
  public PasswordChangeRecoverableError.CustomValidationError.Builder description(String description) {
    return ((PasswordChangeRecoverableError.CustomValidationError.Builder)(this.dispatchBuilder(5455, description)));
  }

  /**
   * Subclasses build the final error here, and build returns it through dispatchBuilder cast to
   * CustomValidationError.
   */
  public abstract PasswordValidationFailure createResult();

  public CustomValidationErrorBuilder3 withCause(Exception cause) {
    return ((CustomValidationErrorBuilder3)(this.dispatchBuilder(122551, cause)));
  }

  public abstract CustomValidationErrorBuilder3 setDescription(String description);

  public Object dispatch(int selector, Object... args) {
    return this.dispatchBuilder(selector, args);
  }

  abstract CustomValidationErrorBuilder3 setCause(Exception cause);
}
