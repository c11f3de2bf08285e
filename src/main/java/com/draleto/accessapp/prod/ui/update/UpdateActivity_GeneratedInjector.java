/*
 * Contract the component must fulfil to fill an UpdateActivity's fields.
 */
package com.draleto.accessapp.prod.ui.update;

public interface UpdateActivity_GeneratedInjector {
  void injectUpdateActivity(UpdateActivity updateActivity);
}
