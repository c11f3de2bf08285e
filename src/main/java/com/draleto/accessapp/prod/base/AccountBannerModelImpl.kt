/*
 * A banner model whose description is looked up in the account store on every read, taking the
 * first account with the same username.
 */
package com.draleto.accessapp.prod.base

import com.draleto.accessapp.prod.services.account.AccountStore

class AccountBannerModelImpl(
    private val accountStore: AccountStore,
    override val operation: AccountBannerModel.Operation,
    override val username: String,
) : AccountBannerModel {
    override val accountDescription: String?
        get() = accountStore.accounts.firstOrNull { it.username == username }?.description
}
