/*
 * Carries one required navigation argument into and out of a fragment: a
 * PermissionFragmentViewModel stored under the key "viewModel". Values come in through fromBundle,
 * fromSavedStateHandle or the Builder. Each of these writes into a private HashMap keyed by
 * argument name, and toBundle and toSavedStateHandle read that map back out. The read paths reject
 * a missing key or a null value with IllegalArgumentException, so every instance reachable from
 * public code holds a non-null view model. equals, hashCode and toString are all based on that
 * single entry.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PermissionFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. The only key written anywhere in this class is
   * "viewModel", and each getter casts its entry back to PermissionFragmentViewModel.
   */
  private final HashMap arguments = new HashMap();

  private PermissionFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later setViewModel calls on the
   * same Builder do not change an instance already built.
   */
  private PermissionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static PermissionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PermissionFragmentArgs __result = new PermissionFragmentArgs();
    // Set before any read so the bundle can resolve the app's own view model class while
    // unmarshalling; without it, reading a custom Parcelable can fail with ClassNotFoundException.
    bundle.setClassLoader(PermissionFragmentArgs.class.getClassLoader());
    // Checks run in this order: a missing key throws IllegalArgumentException, then an unstorable
    // type throws UnsupportedOperationException, then a null value throws
    // IllegalArgumentException.
    if (bundle.containsKey("viewModel")) {
      if (Parcelable.class.isAssignableFrom(PermissionFragmentViewModel.class) || Serializable.class.isAssignableFrom(PermissionFragmentViewModel.class)) {
        // Bundle.get returns an untyped object, so this cast throws ClassCastException if
        // something other than a PermissionFragmentViewModel was stored under the key.
        PermissionFragmentViewModel viewModel = (PermissionFragmentViewModel) bundle.get("viewModel");
        if (viewModel == null) {
          throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("viewModel", viewModel);
      } else {
        throw new UnsupportedOperationException(PermissionFragmentViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"viewModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Same missing-key and null checks as fromBundle, but no class loader is set and the
   * Parcelable/Serializable test is not made.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static PermissionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PermissionFragmentArgs __result = new PermissionFragmentArgs();
    if (savedStateHandle.contains("viewModel")) {
      PermissionFragmentViewModel viewModel = (PermissionFragmentViewModel) savedStateHandle.get("viewModel");
      if (viewModel == null) {
        throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("viewModel", viewModel);
    } else {
      throw new IllegalArgumentException("Required argument \"viewModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Returns null only when the entry is absent, which no instance built by the public factories or
   * the Builder can be.
   */
  @NonNull
  public PermissionFragmentViewModel getViewModel() {
    return (PermissionFragmentViewModel) arguments.get("viewModel");
  }

  /**
   * Writes under the same key that fromBundle reads, so toBundle followed by fromBundle
   * round-trips the argument. Parcelable wins when the type implements both interfaces, and a null
   * value also takes that branch because Class.cast(null) returns null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("viewModel")) {
      PermissionFragmentViewModel viewModel = (PermissionFragmentViewModel) arguments.get("viewModel");
      if (Parcelable.class.isAssignableFrom(PermissionFragmentViewModel.class) || viewModel == null) {
        __result.putParcelable("viewModel", (Parcelable) Parcelable.class.cast(viewModel));
      } else if (Serializable.class.isAssignableFrom(PermissionFragmentViewModel.class)) {
        __result.putSerializable("viewModel", (Serializable) Serializable.class.cast(viewModel));
      } else {
        throw new UnsupportedOperationException(PermissionFragmentViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Mirrors toBundle with the same branch order, but stores the value into a new SavedStateHandle
   * through set.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("viewModel")) {
      PermissionFragmentViewModel viewModel = (PermissionFragmentViewModel) arguments.get("viewModel");
      if (Parcelable.class.isAssignableFrom(PermissionFragmentViewModel.class) || viewModel == null) {
        __result.set("viewModel", (Parcelable) Parcelable.class.cast(viewModel));
      } else if (Serializable.class.isAssignableFrom(PermissionFragmentViewModel.class)) {
        __result.set("viewModel", (Serializable) Serializable.class.cast(viewModel));
      } else {
        throw new UnsupportedOperationException(PermissionFragmentViewModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Equal when both have the "viewModel" entry or both lack it, and the entries match by
   * PermissionFragmentViewModel.equals; getClass is compared, so an object of another class is
   * never equal.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PermissionFragmentArgs that = (PermissionFragmentArgs) object;
    if (arguments.containsKey("viewModel") != that.arguments.containsKey("viewModel")) {
      return false;
    }
    if (getViewModel() != null ? !getViewModel().equals(that.getViewModel()) : that.getViewModel() != null) {
      return false;
    }
    return true;
  }

  /**
   * Consistent with equals: 31 * 1 plus the view model's hash, or plus 0 when it is absent, so a
   * view model hash of 7 gives 38.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getViewModel() != null ? getViewModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PermissionFragmentArgs{"
        + "viewModel=" + getViewModel()
        + "}";
  }

  /**
   * Mutable staging map for a new args instance. build copies the map, so one builder can produce
   * several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so one argument can be changed while
     * the rest are kept.
     */
    public Builder(@NonNull PermissionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires the view model up front and checks it for null at run time, since the annotation
     * alone does not stop a null value.
     */
    public Builder(@NonNull PermissionFragmentViewModel viewModel) {
      if (viewModel == null) {
        throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewModel", viewModel);
    }

    @NonNull
    public PermissionFragmentArgs build() {
      PermissionFragmentArgs result = new PermissionFragmentArgs(arguments);
      return result;
    }

    /**
     * Returns this so calls can be chained before build.
     */
    @NonNull
    public Builder setViewModel(@NonNull PermissionFragmentViewModel viewModel) {
      if (viewModel == null) {
        throw new IllegalArgumentException("Argument \"viewModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("viewModel", viewModel);
      return this;
    }

    @NonNull
    public PermissionFragmentViewModel getViewModel() {
      return (PermissionFragmentViewModel) arguments.get("viewModel");
    }
  }
}
