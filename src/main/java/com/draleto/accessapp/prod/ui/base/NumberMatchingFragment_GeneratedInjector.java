package com.draleto.accessapp.prod.ui.base;

/**
 * The fragment component implements this to fill a NumberMatchingFragment's fields.
 */
public interface NumberMatchingFragment_GeneratedInjector {
  void injectNumberMatchingFragment(NumberMatchingFragment numberMatchingFragment);
}
