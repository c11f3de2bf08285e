/*
 * Moves the description screen's username between a Bundle and typed code: fromBundle reads and
 * checks it, toBundle writes it back, and Builder makes an instance from code. Each instance built
 * through fromBundle or Builder holds a non-null username.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the one required argument of the description screen, "username".
 */
public class UpdateAccountDescriptionFragmentArgs implements NavArgs {
  /**
   * Argument values keyed by argument name; only "username" is ever put here.
   */
  private final HashMap arguments = new HashMap();

  private UpdateAccountDescriptionFragmentArgs() {
  }

  /**
   * Copies the entries, so the instance keeps no link to the builder's map.
   */
  private UpdateAccountDescriptionFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UpdateAccountDescriptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UpdateAccountDescriptionFragmentArgs __result = new UpdateAccountDescriptionFragmentArgs();
    bundle.setClassLoader(UpdateAccountDescriptionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("username")) {
      String username;
      username = bundle.getString("username");
      // A key that is present with a null value is rejected just like a missing key below, so
      // getUsername returns a non-null string for instances made here.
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
  @NonNull
  public String getUsername() {
    return (String) arguments.get("username");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The check passes for every instance built through fromBundle or Builder.
    if (arguments.containsKey("username")) {
      String username = (String) arguments.get("username");
      __result.putString("username", username);
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String username) {
      // A Java caller can pass null despite the annotation, so it is checked here.
      if (username == null) {
        throw new IllegalArgumentException("Argument \"username\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("username", username);
    }

    @NonNull
    public UpdateAccountDescriptionFragmentArgs build() {
      UpdateAccountDescriptionFragmentArgs result = new UpdateAccountDescriptionFragmentArgs(arguments);
      return result;
    }
  }
}
