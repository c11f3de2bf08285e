/*
 * Dagger factory for MigrationService, whose only dependency is a SettingsMigrator. get() resolves
 * the migrator and passes it to newInstance.
 */
package com.draleto.accessapp.prod.services.migration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationService_Factory implements Factory<MigrationService> {
  private final Provider<SettingsMigrator> settingsMigratorProvider;

  public MigrationService_Factory(Provider<SettingsMigrator> settingsMigratorProvider) {
    this.settingsMigratorProvider = settingsMigratorProvider;
  }

  @Override
  public MigrationService get() {
    // If settingsMigratorProvider is a SettingsMigrator_Factory, this call also resolves all seven
    // of that factory's dependencies.
    return newInstance(settingsMigratorProvider.get());
  }

  public static MigrationService_Factory create(
      Provider<SettingsMigrator> settingsMigratorProvider) {
    return new MigrationService_Factory(settingsMigratorProvider);
  }

  public static MigrationService newInstance(SettingsMigrator settingsMigrator) {
    return new MigrationService(settingsMigrator);
  }
}
