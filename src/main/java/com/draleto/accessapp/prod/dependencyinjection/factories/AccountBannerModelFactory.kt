/*
 * Builds AccountBannerModelImpl instances that pair the one injected AccountStore with an
 * operation and username given at call time; create() returns a new model on each call.
 */
package com.draleto.accessapp.prod.dependencyinjection.factories

import com.draleto.accessapp.prod.base.AccountBannerModel
import com.draleto.accessapp.prod.base.AccountBannerModelImpl
import com.draleto.accessapp.prod.services.account.AccountStore

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AccountBannerModelFactory @Inject constructor(private val accountStore: AccountStore) {
    fun create(operation: AccountBannerModel.Operation, username: String): AccountBannerModel {
        return AccountBannerModelImpl(
            accountStore = accountStore,
            operation = operation,
            username = username
        )
    }
}
