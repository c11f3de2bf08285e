/*
 * Lazily builds the app's singleton dependency graph through a component manager and injects the
 * application into it once, at the start of onCreate. The supplier below runs only when the
 * component is first requested, and it binds this application as the context module.
 * generatedComponent hands out that same component to every caller.
 */
package com.draleto.accessapp.prod;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Builds the singleton component on first use, with this application as its context, and injects
 * the application before its own onCreate runs.
 */
public abstract class Hilt_ShowAccessApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so that a second call, whether from onCreate or a subclass, does not
   * inject the fields again.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerShowAccessApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ShowAccessApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injecting here, before Application.onCreate, means a subclass's onCreate finds its fields
    // set once its super call returns.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((ShowAccessApplication_GeneratedInjector) generatedComponent()).injectShowAccessApplication(UnsafeCasts.<ShowAccessApplication>unsafeCast(this));
    }
  }
}
