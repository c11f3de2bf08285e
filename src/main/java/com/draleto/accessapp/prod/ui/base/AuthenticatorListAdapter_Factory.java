/*
 * Builds AuthenticatorListAdapter objects from a view model and a callback that takes a String. It
 * holds no state, so get and the static newInstance give the same kind of result.
 */
package com.draleto.accessapp.prod.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AuthenticatorListAdapter_Factory {
  public AuthenticatorListAdapter get(AuthenticatorSelectionViewModel viewModel,
      Function1<? super String, Unit> onAuthenticateClicked) {
    return newInstance(viewModel, onAuthenticateClicked);
  }

  /**
   * Returns a new factory on each call rather than a shared one.
   */
  public static AuthenticatorListAdapter_Factory create() {
    return new AuthenticatorListAdapter_Factory();
  }

  public static AuthenticatorListAdapter newInstance(AuthenticatorSelectionViewModel viewModel,
      Function1<? super String, Unit> onAuthenticateClicked) {
    return new AuthenticatorListAdapter(viewModel, onAuthenticateClicked);
  }
}
