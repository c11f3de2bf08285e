package com.draleto.accessapp.prod.services.migration

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Brings what earlier versions of the app stored up to date, once per app version.
 */
@Singleton
class MigrationService @Inject constructor(private val settingsMigrator: SettingsMigrator) {
    /**
     * Needs the SDK client to be initialized.
     */
    fun migrate() = settingsMigrator.migrateIfNeeded()
}
