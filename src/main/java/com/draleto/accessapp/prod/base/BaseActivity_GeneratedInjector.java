package com.draleto.accessapp.prod.base;

/**
 * The activity component implements this to fill the fields BaseActivity declares.
 */
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
