package com.draleto.accessapp.prod.ui.mainactivity.fragments.home;

/**
 * The fragment component implements this to fill a HomeFragment's fields.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
