/*
 * Shows the accounts the home view model held when the adapter was built or last refreshed;
 * refresh copies in the current list and redraws all rows, since which rows changed is not
 * tracked.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.home

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.ItemListBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * One row per stored account: its description over its username; a single row says that there
 * is none yet.
 */
class HomeListAdapter @AssistedInject constructor(
    @Assisted private val homeFragmentViewModel: HomeFragmentViewModel,
    @Assisted private val resources: Resources,
) : RecyclerView.Adapter<HomeListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemListBinding) : RecyclerView.ViewHolder(binding.root)

    private var accounts = homeFragmentViewModel.accounts.value

    fun refresh() {
        accounts = homeFragmentViewModel.accounts.value
        notifyDataSetChanged()
    }

    /**
     * At least one row, so the empty case has a place for its message: with no accounts there is
     * one row, position 0 finds nothing and shows the message; with three accounts there are three
     * rows.
     */
    override fun getItemCount() = maxOf(accounts.size, 1)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // An account row puts the description above the username, split by a newline.
        holder.binding.itemText.text = accounts.getOrNull(position)?.let { "${it.description}\n${it.username}" }
            ?: resources.getString(R.string.settings_screen_account_no_accounts)
    }
}
