/*
 * Moves the result screen's arguments to and from a Bundle and keeps every value in one untyped
 * map keyed by argument name. fromBundle checks the two required entries and throws
 * IllegalArgumentException when either is absent. toBundle writes all five entries back. Builder
 * collects values in code, and build copies them into a new instance. The typed getters cast what
 * they read from the map, so each key must hold the type its getter expects.
 */
package com.draleto.accessapp.prod.ui.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The result screen's navigation arguments: a required title and result type, two optional texts
 * and a countDownTime that defaults to 0.
 */
public class OperationResultFragmentArgs implements NavArgs {
  /**
   * Keys are the Bundle argument names. Values are String, OperationResultType or a boxed Integer.
   */
  private final HashMap arguments = new HashMap();

  private OperationResultFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OperationResultFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later puts on the Builder do not
    // reach an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OperationResultFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OperationResultFragmentArgs __result = new OperationResultFragmentArgs();
    // The class loader is set before reading, so the Serializable resultType can be resolved with
    // the app's classes.
    bundle.setClassLoader(OperationResultFragmentArgs.class.getClassLoader());
    // A key that is present but holds null fails the same way as a missing key.
    if (!bundle.containsKey("title") || bundle.getString("title") == null) {
      throw new IllegalArgumentException("Argument \"title\" is missing or null.");
    }
    __result.arguments.put("title", bundle.getString("title"));
    // The two optional texts come back as null when their keys are absent.
    __result.arguments.put("description", bundle.getString("description"));
    __result.arguments.put("technicalError", bundle.getString("technicalError"));
    // The enum is read with the untyped get and cast, matching putSerializable in toBundle. Any
    // other type under this key makes the cast throw ClassCastException.
    OperationResultType resultType = (OperationResultType) bundle.get("resultType");
    if (resultType == null) {
      throw new IllegalArgumentException("Argument \"resultType\" is missing or null.");
    }
    __result.arguments.put("resultType", resultType);
    // A missing countDownTime becomes 0, which the view model treats as no automatic close.
    __result.arguments.put("countDownTime", bundle.getInt("countDownTime", 0));
    return __result;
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
    Object countDownTime = arguments.get("countDownTime");
    // Builder never stores countDownTime, so an instance from build() has no entry for it. The
    // null check returns 0 for that case instead of unboxing null.
    return countDownTime == null ? 0 : (int) countDownTime;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    __result.putString("title", getTitle());
    __result.putString("description", getDescription());
    __result.putString("technicalError", getTechnicalError());
    __result.putSerializable("resultType", (Serializable) getResultType());
    __result.putInt("countDownTime", getCountDownTime());
    return __result;
  }

  /**
   * Builder has no setter for countDownTime, so arguments built here carry 0 and the screen stays
   * until it is closed.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String title, @Nullable String description,
        @Nullable String technicalError, @NonNull OperationResultType resultType) {
      // These checks run at runtime because Java callers can still pass null despite @NonNull.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      if (resultType == null) {
        throw new IllegalArgumentException("Argument \"resultType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      this.arguments.put("description", description);
      this.arguments.put("technicalError", technicalError);
      this.arguments.put("resultType", resultType);
    }

    @NonNull
    public OperationResultFragmentArgs build() {
      return new OperationResultFragmentArgs(arguments);
    }
  }
}
