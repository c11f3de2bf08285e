/*
 * Copies the view model's current item list when built and on each refresh(), rebinds every row,
 * and passes the AAID of a tapped enabled row to the callback given through the factory.
 */
package com.draleto.accessapp.prod.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draleto.accessapp.prod.databinding.ItemListBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * One row per authenticator of the view model; tapping an enabled row passes its AAID on.
 */
class AuthenticatorListAdapter @AssistedInject constructor(
    @Assisted private val viewModel: AuthenticatorSelectionViewModel,
    @Assisted private val onAuthenticateClicked: (String) -> Unit,
) : RecyclerView.Adapter<AuthenticatorListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemListBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A snapshot: the adapter does not observe the flow, so the list shown only changes when
     * refresh() is called.
     */
    private var items = viewModel.items.value

    /**
     * Called when the view model's list changes.
     */
    fun refresh() {
        items = viewModel.items.value
        // No diff is kept, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.itemText.text = item.title
        holder.binding.itemText.isEnabled = item.isEnabled
        // The listener is set on every bind so a recycled view never keeps an earlier row's AAID;
        // disabled rows ignore taps.
        holder.binding.itemText.setOnClickListener { if (item.isEnabled) onAuthenticateClicked(item.aaid) }
    }
}
