/*
 * Carries the two required string arguments of a navigation destination, message and
 * technicalError, in a HashMap keyed by argument name. fromBundle and fromSavedStateHandle read
 * both keys. Each throws IllegalArgumentException when a key is absent or its value is null, so
 * every instance they return holds two non-null strings. toBundle and toSavedStateHandle write the
 * values back under the same keys. The nested Builder either copies an existing instance or starts
 * from two checked strings, lets either value be replaced, and hands its map to the private
 * copying constructor.
 */
package com.draleto.accessapp.prod.ui.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfirmationFragmentArgs implements NavArgs {
  /**
   * Keys are the literal argument names and values are Strings; the map is raw, so each read casts
   * back to String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the static readers, which fill the map themselves before returning.
   */
  private ConfirmationFragmentArgs() {
  }

  /**
   * putAll copies the entries into this instance's own map, so later setter calls on the Builder
   * that supplied them do not change an instance already built.
   */
  private ConfirmationFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmationFragmentArgs __result = new ConfirmationFragmentArgs();
    // Sets the class loader before any value is read, so the Bundle unmarshals its contents with
    // this app's classes.
    bundle.setClassLoader(ConfirmationFragmentArgs.class.getClassLoader());
    // Checking containsKey first separates a missing key from a key present with a null value;
    // both throw, but with different messages.
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    // technicalError is checked only after message succeeds, so when both are missing the
    // exception names message.
    if (bundle.containsKey("technicalError")) {
      String technicalError;
      technicalError = bundle.getString("technicalError");
      if (technicalError == null) {
        throw new IllegalArgumentException("Argument \"technicalError\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("technicalError", technicalError);
    } else {
      throw new IllegalArgumentException("Required argument \"technicalError\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfirmationFragmentArgs __result = new ConfirmationFragmentArgs();
    // Same rules as fromBundle; get is an unchecked generic, so a stored value that is not a
    // String fails with ClassCastException at this assignment.
    if (savedStateHandle.contains("message")) {
      String message;
      message = savedStateHandle.get("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("technicalError")) {
      String technicalError;
      technicalError = savedStateHandle.get("technicalError");
      if (technicalError == null) {
        throw new IllegalArgumentException("Argument \"technicalError\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("technicalError", technicalError);
    } else {
      throw new IllegalArgumentException("Required argument \"technicalError\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMessage() {
    // Every construction path stores both keys with non-null values, so this cast always yields a
    // non-null String.
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTechnicalError() {
    return (String) arguments.get("technicalError");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes each value under its argument name, so passing the result to fromBundle rebuilds an
    // equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    }
    if (arguments.containsKey("technicalError")) {
      String technicalError = (String) arguments.get("technicalError");
      __result.putString("technicalError", technicalError);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Counterpart of toBundle for SavedStateHandle, so the result round-trips through
    // fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.set("message", message);
    }
    if (arguments.containsKey("technicalError")) {
      String technicalError = (String) arguments.get("technicalError");
      __result.set("technicalError", technicalError);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact classes, not instanceof, so only another ConfirmationFragmentArgs can be
    // equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ConfirmationFragmentArgs that = (ConfirmationFragmentArgs) object;
    // Compares presence of each key first, then its value with a null-safe equals.
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    if (arguments.containsKey("technicalError") != that.arguments.containsKey("technicalError")) {
      return false;
    }
    if (getTechnicalError() != null ? !getTechnicalError().equals(that.getTechnicalError()) : that.getTechnicalError() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the two hashes with the usual 31 multiplier; for message "a" (97) and
    // technicalError "b" (98) it gives 31*(31*1+97)+98 = 4066, and equal arguments always give
    // equal results.
    int result = 1;
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getTechnicalError() != null ? getTechnicalError().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmationFragmentArgs{"
        + "message=" + getMessage()
        + ", technicalError=" + getTechnicalError()
        + "}";
  }

  /**
   * Mutable builder for ConfirmationFragmentArgs; it never removes keys, so any instance it builds
   * keeps both values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's entries, so setters change only the builder and not the
     * original.
     */
    public Builder(@NonNull ConfirmationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String message, @NonNull String technicalError) {
      // The @NonNull annotation is not enforced at runtime, so each value is checked explicitly
      // before it is stored.
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      if (technicalError == null) {
        throw new IllegalArgumentException("Argument \"technicalError\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("technicalError", technicalError);
    }

    @NonNull
    public ConfirmationFragmentArgs build() {
      // The constructor copies the map, so the builder can go on being changed and reused without
      // altering instances it has already built.
      ConfirmationFragmentArgs result = new ConfirmationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMessage(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      return this;
    }

    @NonNull
    public Builder setTechnicalError(@NonNull String technicalError) {
      if (technicalError == null) {
        throw new IllegalArgumentException("Argument \"technicalError\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("technicalError", technicalError);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTechnicalError() {
      return (String) arguments.get("technicalError");
    }
  }
}
