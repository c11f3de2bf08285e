/*
 * Shows the rows of AdvancedSettingsViewModel as a vertical list through an adapter from the
 * injected factory. The view model itself handles every tap and toggle, so this fragment only
 * wires up the list.
 */
package com.draleto.accessapp.prod.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.SettingsFragmentBinding
import com.draleto.accessapp.prod.util.viewBindings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The advanced settings list: its switches write to the settings at once, its information rows
 * copy their value when tapped.
 */
@AndroidEntryPoint
class AdvancedSettingsFragment : Hilt_AdvancedSettingsFragment(R.layout.settings_fragment) {

    @Inject
    lateinit var listAdapterFactory: SettingsListAdapterFactory

    private val viewModel: AdvancedSettingsViewModel by viewModels()
    private val binding: SettingsFragmentBinding by viewBindings(SettingsFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settingsList.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter is made for each created view from the fragment-scoped view model, which
        // outlives the view.
        binding.settingsList.adapter = listAdapterFactory.create(viewModel)
    }
}
