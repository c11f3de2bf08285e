/*
 * Binds a RecyclerView of single-text rows to the rows of an AccountSelectionViewModel, read as a
 * snapshot on each refresh. Account rows call the view model back when tapped; text rows show a
 * string resource and ignore taps.
 */
package com.draleto.accessapp.prod.ui.authentication

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draleto.accessapp.prod.databinding.ItemListBinding
import com.draleto.accessapp.prod.ui.settings.DisplayAccountViewModel
import com.draleto.accessapp.prod.ui.settings.SettingsItemViewModel
import com.draleto.accessapp.prod.ui.settings.TextViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Shows the view model's rows: an account, which selects itself when tapped, or a plain text.
 */
class AccountListAdapter @AssistedInject constructor(
    @Assisted private val viewModel: AccountSelectionViewModel,
) : RecyclerView.Adapter<AccountListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Empty until the first refresh, so the list shows no rows before it.
     */
    private var items: List<SettingsItemViewModel> = emptyList()

    /**
     * Reads the rows again; only valid once the view model has resumed.
     */
    fun refresh() {
        items = viewModel.itemViewModels().toList()
        /**
         * The whole list is redrawn, since the snapshot is replaced rather than compared with the
         * old one.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val text = holder.binding.itemText
        when (val item = items[position]) {
            is DisplayAccountViewModel -> {
                text.text = item.accountDescription
                text.setOnClickListener { item.onItemSelected() }
            }
            is TextViewModel -> {
                text.setText(item.textRes)
                // A recycled view may still hold an account row's listener; clearing it keeps text
                // rows from selecting an account.
                text.setOnClickListener(null)
            }
            else -> text.text = null
        }
    }
}
