/*
 * Builds the navigation requests a NavController follows from the main activity's graph. They
 * cover home, QR code, number matching, PIN and password setup, the verification screens, the
 * empty-screen action and the operation result screen. Most factories wrap a fixed action ID in an
 * argument-free ActionOnlyNavDirections. toOperationResultFragment instead returns a mutable
 * ToOperationResultFragment whose map of values is turned into a Bundle by getArguments when
 * navigation runs. That type is declared here separately from the authentication activity's class
 * of the same name.
 */
package com.draleto.accessapp.prod;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.draleto.accessapp.prod.ui.base.OperationResultType;

import java.io.Serializable;
import java.util.HashMap;

public class NavigationMainActivityDirections {
  /**
   * Static access only; the private constructor stops instances.
   */
  private NavigationMainActivityDirections() {
  }

  @NonNull
  public static NavDirections backToHomeFragment() {
    // No arguments travel with this action; the graph entry for the ID alone decides the
    // destination and any back-stack handling.
    return new ActionOnlyNavDirections(R.id.backToHomeFragment);
  }

  @NonNull
  public static NavDirections toQrCodeFragment() {
    return new ActionOnlyNavDirections(R.id.toQrCodeFragment);
  }

  @NonNull
  public static NavDirections toNumberMatchingFragment() {
    return new ActionOnlyNavDirections(R.id.toNumberMatchingFragment);
  }

  @NonNull
  public static NavDirections toTransactionConfirmationFragment() {
    return new ActionOnlyNavDirections(R.id.toTransactionConfirmationFragment);
  }

  @NonNull
  public static NavDirections toAuthenticatorSelectionFragment() {
    return new ActionOnlyNavDirections(R.id.toAuthenticatorSelectionFragment);
  }

  @NonNull
  public static NavDirections toSetPinFragment() {
    return new ActionOnlyNavDirections(R.id.toSetPinFragment);
  }

  @NonNull
  public static NavDirections toSetPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.toSetPasswordFragment);
  }

  @NonNull
  public static NavDirections toPinVerificationFragment() {
    return new ActionOnlyNavDirections(R.id.toPinVerificationFragment);
  }

  @NonNull
  public static NavDirections toFingerprintVerificationFragment() {
    return new ActionOnlyNavDirections(R.id.toFingerprintVerificationFragment);
  }

  @NonNull
  public static NavDirections toBiometricVerificationFragment() {
    return new ActionOnlyNavDirections(R.id.toBiometricVerificationFragment);
  }

  @NonNull
  public static NavDirections toPasswordVerificationFragment() {
    return new ActionOnlyNavDirections(R.id.toPasswordVerificationFragment);
  }

  @NonNull
  public static ToOperationResultFragment toOperationResultFragment(@NonNull String title,
      @Nullable String description, @Nullable String technicalError,
      @NonNull OperationResultType resultType) {
    // The required title and resultType are checked by the constructor, while countDownTime is
    // left for an optional setCountDownTime call.
    return new ToOperationResultFragment(title, description, technicalError, resultType);
  }

  @NonNull
  public static NavDirections cleanStackAndShowEmptyFragment() {
    // Action-only like the others; what happens to the back stack is defined by this action ID in
    // the navigation graph.
    return new ActionOnlyNavDirections(R.id.cleanStackAndShowEmptyFragment);
  }

  /**
   * Request to the result screen holding its values in a map: setters return this for chaining,
   * and getArguments and the getters read that same map, so the order of setter calls does not
   * matter, only their final values.
   */
  public static class ToOperationResultFragment implements NavDirections {
    /**
     * Raw map from argument name to value; an absent key and a key mapped to null are treated
     * differently by equals and getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ToOperationResultFragment(@NonNull String title, @Nullable String description,
        @Nullable String technicalError, @NonNull OperationResultType resultType) {
      // Throws IllegalArgumentException because @NonNull alone does not stop a null from arriving
      // at run time.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // Put unconditionally, so these two keys exist even when null and reach the Bundle as null
      // strings.
      this.arguments.put("description", description);
      this.arguments.put("technicalError", technicalError);
      if (resultType == null) {
        throw new IllegalArgumentException("Argument \"resultType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultType", resultType);
    }

    @NonNull
    public ToOperationResultFragment setTitle(@NonNull String title) {
      // Same null rule as the constructor, so title can never be cleared to null after creation.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ToOperationResultFragment setDescription(@Nullable String description) {
      // A null here keeps the key and stores null rather than removing it.
      this.arguments.put("description", description);
      return this;
    }

    @NonNull
    public ToOperationResultFragment setTechnicalError(@Nullable String technicalError) {
      this.arguments.put("technicalError", technicalError);
      return this;
    }

    @NonNull
    public ToOperationResultFragment setResultType(@NonNull OperationResultType resultType) {
      if (resultType == null) {
        throw new IllegalArgumentException("Argument \"resultType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultType", resultType);
      return this;
    }

    @NonNull
    public ToOperationResultFragment setCountDownTime(int countDownTime) {
      // The first call creates the key; before it, both getArguments and getCountDownTime fall
      // back to 0.
      this.arguments.put("countDownTime", countDownTime);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each call returns a new Bundle holding only the keys present, plus countDownTime, which is
      // always written.
      Bundle __result = new Bundle();
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("description")) {
        String description = (String) arguments.get("description");
        __result.putString("description", description);
      }
      if (arguments.containsKey("technicalError")) {
        String technicalError = (String) arguments.get("technicalError");
        __result.putString("technicalError", technicalError);
      }
      if (arguments.containsKey("resultType")) {
        OperationResultType resultType = (OperationResultType) arguments.get("resultType");
        // Picks the Bundle method from the declared type: Parcelable, or a null value, uses
        // putParcelable, and a Serializable type such as an enum uses putSerializable. A type that
        // is neither throws UnsupportedOperationException when navigation asks for the arguments.
        if (Parcelable.class.isAssignableFrom(OperationResultType.class) || resultType == null) {
          __result.putParcelable("resultType", (Parcelable) Parcelable.class.cast(resultType));
        } else if (Serializable.class.isAssignableFrom(OperationResultType.class)) {
          __result.putSerializable("resultType", (Serializable) Serializable.class.cast(resultType));
        } else {
          throw new UnsupportedOperationException(OperationResultType.class.getName() + " must implement Parcelable or Serializable or must be an Enum."); 
        }
      }
      if (arguments.containsKey("countDownTime")) {
        int countDownTime = (int) arguments.get("countDownTime");
        __result.putInt("countDownTime", countDownTime);
      } else {
        // Example: a request built with ("Saved", "ok", null, type) and no countDownTime gives a
        // Bundle with countDownTime 0.
        __result.putInt("countDownTime", 0);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toOperationResultFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDescription() {
      return (String) arguments.get("description");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTechnicalError() {
      return (String) arguments.get("technicalError");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OperationResultType getResultType() {
      return (OperationResultType) arguments.get("resultType");
    }

    @SuppressWarnings("unchecked")
    public int getCountDownTime() {
      // The map value is unboxed from Integer; a missing key gives the same 0 as the Bundle.
      return arguments.containsKey("countDownTime") ? (int) arguments.get("countDownTime") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // getClass equality means an instance of the authentication activity's result class, despite
      // the same name and values, never equals one of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToOperationResultFragment that = (ToOperationResultFragment) object;
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
        return false;
      }
      if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
        return false;
      }
      if (arguments.containsKey("technicalError") != that.arguments.containsKey("technicalError")) {
        return false;
      }
      if (getTechnicalError() != null ? !getTechnicalError().equals(that.getTechnicalError()) : that.getTechnicalError() != null) {
        return false;
      }
      if (arguments.containsKey("resultType") != that.arguments.containsKey("resultType")) {
        return false;
      }
      if (getResultType() != null ? !getResultType().equals(that.getResultType()) : that.getResultType() != null) {
        return false;
      }
      // A request with setCountDownTime(0) differs from one with no call, though getArguments
      // gives the same Bundle for both.
      if (arguments.containsKey("countDownTime") != that.arguments.containsKey("countDownTime")) {
        return false;
      }
      if (getCountDownTime() != that.getCountDownTime()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds title, description, technicalError, resultType, countDownTime and the action ID, in
      // that order, with multiplier 31 and 0 for null, so it agrees with equals.
      int result = 1;
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
      result = 31 * result + (getTechnicalError() != null ? getTechnicalError().hashCode() : 0);
      result = 31 * result + (getResultType() != null ? getResultType().hashCode() : 0);
      result = 31 * result + getCountDownTime();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints values through the getters, so a missing countDownTime appears as 0.
      return "ToOperationResultFragment(actionId=" + getActionId() + "){"
          + "title=" + getTitle()
          + ", description=" + getDescription()
          + ", technicalError=" + getTechnicalError()
          + ", resultType=" + getResultType()
          + ", countDownTime=" + getCountDownTime()
          + "}";
    }
  }
}
