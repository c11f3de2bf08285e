/*
 * Builds TransactionConfirmationViewModel instances for Dagger from two providers, an HTML text
 * helper and an account banner model factory. The constructor only stores the providers. They are
 * read when get runs, so each get resolves its dependencies as each provider's own scoping
 * dictates and returns a new view model.
 */
package com.draleto.accessapp.prod.ui.authentication;

import com.draleto.accessapp.prod.dependencyinjection.factories.AccountBannerModelFactory;
import com.draleto.accessapp.prod.util.HtmlTextUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionConfirmationViewModel_Factory implements Factory<TransactionConfirmationViewModel> {
  private final Provider<HtmlTextUtils> htmlTextUtilsProvider;

  private final Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider;

  public TransactionConfirmationViewModel_Factory(
      Provider<HtmlTextUtils> htmlTextUtilsProvider,
      Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider) {
    this.htmlTextUtilsProvider = htmlTextUtilsProvider;
    this.accountBannerModelFactoryProvider = accountBannerModelFactoryProvider;
  }

  @Override
  public TransactionConfirmationViewModel get() {
    // The values must reach the constructor in parameter order, text helper first and banner
    // factory second, which newInstance keeps.
    return newInstance(htmlTextUtilsProvider.get(), accountBannerModelFactoryProvider.get());
  }

  public static TransactionConfirmationViewModel_Factory create(
      Provider<HtmlTextUtils> htmlTextUtilsProvider,
      Provider<AccountBannerModelFactory> accountBannerModelFactoryProvider) {
    return new TransactionConfirmationViewModel_Factory(htmlTextUtilsProvider, accountBannerModelFactoryProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and do not need the providers.
   */
  public static TransactionConfirmationViewModel newInstance(HtmlTextUtils htmlTextUtils,
      AccountBannerModelFactory accountBannerModelFactory) {
    return new TransactionConfirmationViewModel(htmlTextUtils, accountBannerModelFactory);
  }
}
