/*
 * Builds the navigation requests that move the settings activity between its screens. Actions
 * without arguments are wrapped in ActionOnlyNavDirections, and the three actions with arguments
 * get their own NavDirections classes. Each of those classes keeps its arguments in a HashMap,
 * filled by a private constructor through requireNonNull. getArguments copies that map into a
 * Bundle under the same keys when the navigation controller asks for it. Callers obtain instances
 * only through the static factory methods, and setters can change or add values before navigating.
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

/**
 * The global actions of the settings activity's graph. Each method returns a fresh directions
 * object.
 */
public class NavigationSettingsActivityDirections {
  /**
   * Private, so the class serves only as a holder of static factories.
   */
  private NavigationSettingsActivityDirections() {
  }

  @NonNull
  public static NavDirections toSettingsFragment() {
    return new ActionOnlyNavDirections(R.id.toSettingsFragment);
  }

  @NonNull
  public static NavDirections toDeviceInformationFragment() {
    return new ActionOnlyNavDirections(R.id.toDeviceInformationFragment);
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
  public static NavDirections cleanStackAndShowEmptyFragment() {
    return new ActionOnlyNavDirections(R.id.cleanStackAndShowEmptyFragment);
  }

  /**
   * The username is checked for null here, through the private constructor, rather than when
   * navigating.
   */
  @NonNull
  public static ToAccountFragment toAccountFragment(@NonNull String username) {
    return new ToAccountFragment(username);
  }

  /**
   * Title and result type must not be null, while description and technical error may be. The
   * count-down time is left out of the map unless setCountDownTime is called.
   */
  @NonNull
  public static ToOperationResultFragment toOperationResultFragment(@NonNull String title,
      @Nullable String description, @Nullable String technicalError,
      @NonNull OperationResultType resultType) {
    return new ToOperationResultFragment(title, description, technicalError, resultType);
  }

  @NonNull
  public static ToConfirmationFragmentToRemoveDataLocally toConfirmationFragmentToRemoveDataLocally(
      @NonNull String message, @NonNull String technicalError) {
    return new ToConfirmationFragmentToRemoveDataLocally(message, technicalError);
  }

  /**
   * Returns any non-null value unchanged, so the call can sit inside put. A null throws, with a
   * message naming the argument; for example, a null title throws with "title" in the text.
   */
  private static Object requireNonNull(Object value, String name) {
    if (value == null) {
      throw new IllegalArgumentException("Argument \"" + name + "\" is marked as non-null but was passed a null value.");
    }
    return value;
  }

  public static class ToAccountFragment implements NavDirections {
    /**
     * A raw map keyed by argument name; each getter casts its entry back to the declared type.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToAccountFragment(@NonNull String username) {
      this.arguments.put("username", requireNonNull(username, "username"));
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToAccountFragment setUsername(@NonNull String username) {
      // Applies the same null check as the constructor, so the map never holds a null username.
      this.arguments.put("username", requireNonNull(username, "username"));
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The Bundle key is the argument's name, the same key the map uses.
      __result.putString("username", getUsername());
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toAccountFragment;
    }

    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }
  }

  public static class ToOperationResultFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToOperationResultFragment(@NonNull String title, @Nullable String description,
        @Nullable String technicalError, @NonNull OperationResultType resultType) {
      this.arguments.put("title", requireNonNull(title, "title"));
      // Nullable arguments are stored even when null, so these keys always exist and the Bundle
      // receives explicit null entries.
      this.arguments.put("description", description);
      this.arguments.put("technicalError", technicalError);
      this.arguments.put("resultType", requireNonNull(resultType, "resultType"));
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToOperationResultFragment setCountDownTime(int countDownTime) {
      // Boxed to an Integer in the map; getCountDownTime unboxes it.
      this.arguments.put("countDownTime", countDownTime);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("title", getTitle());
      __result.putString("description", getDescription());
      __result.putString("technicalError", getTechnicalError());
      OperationResultType resultType = getResultType();
      // The value is put as a Parcelable when OperationResultType implements Parcelable or the
      // value is null, and otherwise as a Serializable. A null result type therefore ends up as a
      // null Parcelable entry.
      if (Parcelable.class.isAssignableFrom(OperationResultType.class) || resultType == null) {
        __result.putParcelable("resultType", (Parcelable) Parcelable.class.cast(resultType));
      } else {
        __result.putSerializable("resultType", (Serializable) Serializable.class.cast(resultType));
      }
      // Always written, so the Bundle holds countDownTime as 0 when the setter was never called.
      __result.putInt("countDownTime", getCountDownTime());
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toOperationResultFragment;
    }

    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Nullable
    public String getDescription() {
      return (String) arguments.get("description");
    }

    @Nullable
    public String getTechnicalError() {
      return (String) arguments.get("technicalError");
    }

    @NonNull
    public OperationResultType getResultType() {
      return (OperationResultType) arguments.get("resultType");
    }

    public int getCountDownTime() {
      // Falls back to 0 when the key is absent; for example, after setCountDownTime(5) this
      // returns 5.
      return arguments.containsKey("countDownTime") ? (int) arguments.get("countDownTime") : 0;
    }
  }

  public static class ToConfirmationFragmentToRemoveDataLocally implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToConfirmationFragmentToRemoveDataLocally(@NonNull String message,
        @NonNull String technicalError) {
      this.arguments.put("message", requireNonNull(message, "message"));
      // Unlike in the operation-result action, the technical error is required here and a null is
      // rejected.
      this.arguments.put("technicalError", requireNonNull(technicalError, "technicalError"));
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      __result.putString("message", getMessage());
      __result.putString("technicalError", getTechnicalError());
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toConfirmationFragmentToRemoveDataLocally;
    }

    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @NonNull
    public String getTechnicalError() {
      return (String) arguments.get("technicalError");
    }
  }
}
