/*
 * Lets the dependency graph inject members into an EmptyFragment instance.
 */
package com.draleto.accessapp.prod.ui.base;

public interface EmptyFragment_GeneratedInjector {
  void injectEmptyFragment(EmptyFragment emptyFragment);
}
