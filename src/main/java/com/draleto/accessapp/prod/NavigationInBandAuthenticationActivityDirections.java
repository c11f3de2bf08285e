/*
 * Builds the navigation requests a NavController follows from the in-band authentication flow.
 * Static factories return either an argument-free ActionOnlyNavDirections for a fixed action ID or
 * a ToOperationResultFragment that carries the result screen's values. Callers create the result
 * request with its required values, may chain setters, then pass it to navigation, which reads
 * getActionId and getArguments. Each request keeps its values in one map, and getArguments copies
 * them into a Bundle, writing countDownTime as 0 when it was never set.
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

public class NavigationInBandAuthenticationActivityDirections {
  /**
   * Holder for static factories only, so it is never instantiated.
   */
  private NavigationInBandAuthenticationActivityDirections() {
  }

  @NonNull
  public static NavDirections toTransactionConfirmationFragment() {
    // ActionOnlyNavDirections supplies an empty argument Bundle, so the target gets nothing but
    // the action ID, which the navigation graph resolves to a destination.
    return new ActionOnlyNavDirections(R.id.toTransactionConfirmationFragment);
  }

  @NonNull
  public static NavDirections toAuthenticatorSelectionFragment() {
    return new ActionOnlyNavDirections(R.id.toAuthenticatorSelectionFragment);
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
    // Only the four constructor values are set here; countDownTime stays absent until
    // setCountDownTime is chained, and it then reads as 0.
    return new ToOperationResultFragment(title, description, technicalError, resultType);
  }

  /**
   * Mutable request to the operation result screen: each setter writes one map key and returns
   * this, so edits made before navigating show up in the next getArguments call.
   */
  public static class ToOperationResultFragment implements NavDirections {
    /**
     * Keys are title, description, technicalError, resultType and countDownTime; whether a key is
     * present, not just its value, is compared by equals.
     */
    private final HashMap arguments = new HashMap();

    private ToOperationResultFragment(@NonNull String title, @Nullable String description,
        @Nullable String technicalError, @NonNull OperationResultType resultType) {
      // The nullness annotations are not enforced at run time, so a null title or resultType is
      // rejected here with IllegalArgumentException and no instance is returned.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      // Stored even when null, so these keys are always present and getArguments writes them as
      // null strings.
      this.arguments.put("description", description);
      this.arguments.put("technicalError", technicalError);
      if (resultType == null) {
        throw new IllegalArgumentException("Argument \"resultType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("resultType", resultType);
    }

    @NonNull
    public ToOperationResultFragment setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ToOperationResultFragment setDescription(@Nullable String description) {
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
      // Autoboxed to Integer; the key exists only after this call.
      this.arguments.put("countDownTime", countDownTime);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on every call, so it reflects the map as it stands at that moment.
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
        // A Parcelable OperationResultType, or a null value, goes in as a parcelable; otherwise a
        // Serializable type, which includes any Java enum, is stored with putSerializable, and any
        // other type fails here.
        if (Parcelable.class.isAssignableFrom(OperationResultType.class) || resultType == null) {
          __result.putParcelable("resultType", (Parcelable) Parcelable.class.cast(resultType));
        } else if (Serializable.class.isAssignableFrom(OperationResultType.class)) {
          __result.putSerializable("resultType", (Serializable) Serializable.class.cast(resultType));
        } else {
          throw new UnsupportedOperationException(OperationResultType.class.getName() + " must implement Parcelable or Serializable or must be an Enum."); 
        }
      }
      if (arguments.containsKey("countDownTime")) {
        // The stored Object is cast to Integer and unboxed.
        int countDownTime = (int) arguments.get("countDownTime");
        __result.putInt("countDownTime", countDownTime);
      } else {
        // A default of 0 means the receiver always finds an int: toOperationResultFragment("Done",
        // null, null, type) with no setter yields countDownTime 0.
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
      // Uses the same 0 default as getArguments, so the getter and the Bundle agree.
      return arguments.containsKey("countDownTime") ? (int) arguments.get("countDownTime") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToOperationResultFragment that = (ToOperationResultFragment) object;
      // Key presence is compared before values, so a request given setCountDownTime(0) is not
      // equal to one never given it, even though both report 0.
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
      // Combines the same getter values as equals with multiplier 31 and 0 for null, so equal
      // requests hash alike; key presence is not hashed, so the countDownTime pair above shares a
      // hash.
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
      // Reports values through the getters, so an unset countDownTime shows as 0.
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
