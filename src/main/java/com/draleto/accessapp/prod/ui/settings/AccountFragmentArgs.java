/*
 * Holds the single required "username" navigation argument for the account screen in a map, and
 * converts it to and from a Bundle or a SavedStateHandle. The two static factories read the key,
 * reject a missing or null value with IllegalArgumentException, and store it. toBundle and
 * toSavedStateHandle write it back under the same key. The nested Builder fills its own map, and
 * build() copies that map into a new instance, so later Builder changes do not reach instances
 * already built. Equality and hashing depend only on the username value.
 */
package com.draleto.accessapp.prod.ui.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class AccountFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; only "username" is ever stored, and every path that stores it rejects
   * null first.
   */
  private final HashMap arguments = new HashMap();

  private AccountFragmentArgs() {
  }

  private AccountFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so the new instance does not share the Builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static AccountFragmentArgs fromBundle(Bundle bundle) {
    AccountFragmentArgs __result = new AccountFragmentArgs();
    // The class loader is set before any read so the Bundle can unmarshal values of app classes; a
    // String needs none, but the order keeps reads valid for any type.
    bundle.setClassLoader(AccountFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      // String implements Serializable, so this check never throws here.
      if (!Parcelable.class.isAssignableFrom(String.class) && !Serializable.class.isAssignableFrom(String.class)) {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      username = (String) bundle.get("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      // A missing key fails just like a null value, because there is no default to fall back on.
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static AccountFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    AccountFragmentArgs __result = new AccountFragmentArgs();
    if (savedStateHandle.contains("username")) {
      String username;
      // No class loader step is needed, since SavedStateHandle hands back the stored object
      // directly.
      username = savedStateHandle.get("username");
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("username", username);
    } else {
      throw new IllegalArgumentException("Required argument \"username\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUsername() {
    // Non-null for any instance from the factories or the Builder, since each of them rejects a
    // null username before storing it.
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      // For a non-null String the first test is false, because String is not Parcelable, so the
      // value goes through putSerializable. A null value would take the first branch.
      if (Parcelable.class.isAssignableFrom(String.class) || username == null) {
        __result.putParcelable("username", Parcelable.class.cast(username));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.putSerializable("username", Serializable.class.cast(username));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Branch choice is the same as in toBundle; both branches store the value under "username".
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      if (Parcelable.class.isAssignableFrom(String.class) || username == null) {
        __result.set("username", Parcelable.class.cast(username));
      } else if (Serializable.class.isAssignableFrom(String.class)) {
        __result.set("username", Serializable.class.cast(username));
      } else {
        throw new UnsupportedOperationException(String.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AccountFragmentArgs that = (AccountFragmentArgs) object;
    // Instances built through the paths here always hold the key, so the result rests on the
    // username comparison that follows.
    if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
      return false;
    }
    // Null-safe comparison: two null usernames count as equal, while one null and one non-null do
    // not.
    if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: username "ann" gives 31 * 1 + "ann".hashCode(). This stays consistent with equals
    // because both use only the username.
    result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AccountFragmentArgs{"
        + "username=" + getUsername()
        + "}";
  }

  /**
   * Mutable counterpart of the args. Start from an existing instance to change a copy, or start
   * from a username.
   */
  public static final class Builder {

    private final HashMap arguments = new HashMap();

    public Builder(AccountFragmentArgs original) {
      // Copies the entries, so setUsername on this Builder leaves the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
    }

    @NonNull
    public AccountFragmentArgs build() {
      // build does not validate again; it relies on the null checks in the constructor and setter.
      AccountFragmentArgs result = new AccountFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUsername(@NonNull String username) {
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUsername() {
      return (String) arguments.get("username");
    }
  }
}
