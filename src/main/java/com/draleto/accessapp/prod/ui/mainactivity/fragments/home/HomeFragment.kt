/*
 * Builds the home screen on the shared list layout: a titled account list, a QR code button and a
 * settings button. The view model reloads the accounts on resume, and the fragment refreshes the
 * adapter whenever that list changes while its view is started. On a fresh creation it may also
 * start a permission request, which can lead to the permission screen.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.ToolbarConfiguration
import com.draleto.accessapp.prod.databinding.FragmentListBinding
import com.draleto.accessapp.prod.services.permissions.DefaultPermissionHandler
import com.draleto.accessapp.prod.services.permissions.PermissionHandlerFactory
import com.draleto.accessapp.prod.ui.mainactivity.fragments.permissions.PermissionFragmentArgs
import com.draleto.accessapp.prod.ui.settings.SettingsActivity
import com.draleto.accessapp.prod.util.AndroidApiUtils
import com.draleto.accessapp.prod.util.PushNotificationPermissionCheckPolicy
import com.draleto.accessapp.prod.util.viewBindings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The start screen: the stored accounts, the way to the QR code scanner and to the settings. It
 * asks for the notification permission where the policy wants it.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_list) {
    @Inject
    lateinit var homeListAdapterFactory: HomeListAdapterFactory

    @Inject
    lateinit var androidApiUtils: AndroidApiUtils

    @Inject
    lateinit var permissionHandlerFactory: PermissionHandlerFactory

    @Inject
    lateinit var pushNotificationPermissionCheckPolicy: PushNotificationPermissionCheckPolicy

    private val viewModel: HomeFragmentViewModel by viewModels()
    private val binding by viewBindings(FragmentListBinding::bind)
    private lateinit var permissionHandler: DefaultPermissionHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As an observer the view model reloads the accounts on each onResume of this fragment.
        lifecycle.addObserver(viewModel)
        permissionHandler = permissionHandlerFactory.create(this)
        // Only a fresh creation asks, so a recreated fragment, for instance after rotation, does
        // not ask again.
        if (savedInstanceState == null && pushNotificationPermissionCheckPolicy.shouldCheckPermission()) {
            // The first callback does nothing; the second gets a screen model and opens the
            // permission screen with it packed into that screen's argument bundle.
            permissionHandler.requestPermission({}) { model ->
                findNavController().navigate(R.id.permissionFragment, PermissionFragmentArgs.Builder(model).build().toBundle())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = homeListAdapterFactory.create(viewModel, resources)
        binding.title.setText(R.string.main_screens_accounts)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.primaryButton.setText(R.string.main_screens_scan_qr_code)
        binding.primaryButton.setOnClickListener { findNavController().navigate(R.id.toQrCodeFragment) }
        binding.secondaryButton.setText(R.string.main_screens_settings)
        binding.secondaryButton.setOnClickListener { startActivity(Intent(requireContext(), SettingsActivity::class.java)) }
        // flowWithLifecycle collects only while the view is at least started, and launchIn on the
        // view's scope cancels with the view. The state flow first emits its current value, so the
        // adapter refreshes at once; the emitted list is ignored because the adapter reads the
        // view model's value itself.
        viewModel.accounts.flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .onEach { adapter.refresh() }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * In MainActivity this shows the toolbar without the up arrow.
     */
    override fun getToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.HOME_TOOLBAR
}
