/*
 * Turns the rows of an AbstractSettingsViewModel into RecyclerView rows. getItemViewType picks one
 * of four layouts by the row's class, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder dispatches on that binding to a bind method. Because views are recycled, each
 * bind method first resets or detaches what the previous row left on the view: id, click listener,
 * checked listener or text watcher.
 */
package com.draleto.accessapp.prod.ui.settings

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.SettingsButtonItemBinding
import com.draleto.accessapp.prod.databinding.SettingsEditableValueItemBinding
import com.draleto.accessapp.prod.databinding.SettingsSwitchItemBinding
import com.draleto.accessapp.prod.databinding.SettingsTextItemBinding
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Shows the rows of a settings view model: switches, buttons and editable values each have their
 * own row; every other row is a line of text.
 */
class SettingsListAdapter @AssistedInject constructor(
    @Assisted private val viewModel: AbstractSettingsViewModel
) : RecyclerView.Adapter<SettingsListAdapter.ViewHolder>() {

    /**
     * A snapshot: changes in the view model show only after refresh.
     */
    private var items = viewModel.createItemViewModels()

    /**
     * Asks the view model for its rows again, for values that changed on another screen.
     */
    fun refresh() {
        items = viewModel.createItemViewModels()
        // Rebinds every row, because the new list is not compared with the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Any other row class, such as HeaderViewModel or ActionViewModel, uses the text layout.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is FeatureFlagViewModel -> SWITCH
        is ButtonViewModel -> BUTTON
        is EditableValueViewModel -> EDITABLE_VALUE
        else -> TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            when (viewType) {
                SWITCH -> SettingsSwitchItemBinding.inflate(inflater, parent, false)
                BUTTON -> SettingsButtonItemBinding.inflate(inflater, parent, false)
                EDITABLE_VALUE -> SettingsEditableValueItemBinding.inflate(inflater, parent, false)
                else -> SettingsTextItemBinding.inflate(inflater, parent, false)
            }
        )
    }

    /**
     * The casts rely on getItemViewType having chosen the layout from the same item's class.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is SettingsSwitchItemBinding -> bindSwitch(binding, items[position] as FeatureFlagViewModel)
            is SettingsButtonItemBinding -> bindButton(binding, items[position] as ButtonViewModel)
            is SettingsEditableValueItemBinding -> bindEditableValue(holder, binding, items[position] as EditableValueViewModel)
            is SettingsTextItemBinding -> bindText(binding.root, items[position])
        }
    }

    /**
     * Example: a recycled view last used by a FooterViewModel comes back centered and clickable;
     * the resets before the when restore vertical centering and remove the listener, unless the
     * new row sets one.
     */
    private fun bindText(view: TextView, item: SettingsItemViewModel) {
        view.id = item.containerId ?: View.NO_ID
        // Zero means no drawable for setCompoundDrawablesRelativeWithIntrinsicBounds, and Body1
        // applies unless the row type picks another appearance.
        var start = 0
        var end = 0
        var appearance = R.style.Body1
        view.gravity = Gravity.CENTER_VERTICAL
        view.setOnClickListener(null)
        view.isClickable = false
        when (item) {
            is HeaderViewModel -> {
                view.setText(item.titleRes)
                appearance = R.style.Subtitle2
            }
            is TextViewModel -> {
                view.setText(item.textRes)
                start = item.drawable ?: 0
                appearance = item.appearance ?: appearance
            }
            is ActionViewModel -> {
                view.text = item.title
                // The end-side arrow reuses the platform's ic_media_play drawable.
                if (item.navigationArrowVisible) end = android.R.drawable.ic_media_play
                view.setOnClickListener { item.onItemSelected() }
            }
            is DisplayAccountViewModel -> {
                view.text = item.accountDescription
                start = item.accountIconRes
                view.setOnClickListener { item.onItemSelected() }
            }
            is FooterViewModel -> {
                view.text = item.value
                appearance = R.style.Body2
                view.gravity = Gravity.CENTER
                view.setOnClickListener { item.onItemSelected() }
            }
            is FeatureTextViewModel -> {
                // Title and value appear on two lines of the same view.
                view.text = "${item.title}\n${item.value}"
                appearance = item.titleTextStyle
            }
        }
        TextViewCompat.setTextAppearance(view, appearance)
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start, 0, end, 0)
    }

    private fun bindSwitch(binding: SettingsSwitchItemBinding, item: FeatureFlagViewModel) {
        // A hidden row stays in the list but takes no space.
        binding.root.visibility = if (item.visible) View.VISIBLE else View.GONE
        with(binding.settingSwitch) {
            id = item.containerId
            setText(item.title)
            TextViewCompat.setTextAppearance(this, item.titleTextStyle)
            // Cleared before isChecked is set; otherwise the previous row's listener would write
            // this row's value into the previous item.
            setOnCheckedChangeListener(null)
            isChecked = item.value
            isEnabled = item.editable
            setOnCheckedChangeListener { _, checked -> item.value = checked }
        }
        binding.subtitle.text = item.subtitle
        // A null subtitle removes its line.
        binding.subtitle.visibility = if (item.subtitle == null) View.GONE else View.VISIBLE
        TextViewCompat.setTextAppearance(binding.subtitle, item.subTitleTextStyle)
        binding.separator.visibility = if (item.isSeparatorVisible) View.VISIBLE else View.GONE
    }

    private fun bindButton(binding: SettingsButtonItemBinding, item: ButtonViewModel) {
        with(binding.root) {
            id = item.containerId ?: View.NO_ID
            setText(item.textRes)
            // The text colour comes from the colour resource redistId.
            setTextColor(ContextCompat.getColor(context, item.redistId))
            setOnClickListener { item.onItemSelected() }
        }
    }

    private fun bindEditableValue(holder: ViewHolder, binding: SettingsEditableValueItemBinding, item: EditableValueViewModel) {
        binding.title.setText(item.titleRes)
        with(binding.value) {
            // The previous row's watcher is removed before setText; otherwise setText would run
            // its afterTextChanged and copy this row's value into the previous item.
            removeTextChangedListener(holder.textWatcher)
            id = item.containerId ?: View.NO_ID
            hint = item.placeHolderText
            setText(item.value)
            holder.textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Runs on every edit: stores the text first, then reports it through
                // onValueChanged.
                override fun afterTextChanged(s: Editable?) {
                    item.value = s.toString()
                    item.onValueChanged(item.value)
                }
            }.also { addTextChangedListener(it) }
        }
    }

    /**
     * Keeps the binding for dispatch and the one watcher attached to this holder's edit text, so
     * the next bind can remove it.
     */
    class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        var textWatcher: TextWatcher? = null
    }

    /**
     * View type ids; TEXT is also the fallback layout in onCreateViewHolder.
     */
    private companion object {
        const val TEXT = 0
        const val SWITCH = 1
        const val BUTTON = 2
        const val EDITABLE_VALUE = 3
    }
}
