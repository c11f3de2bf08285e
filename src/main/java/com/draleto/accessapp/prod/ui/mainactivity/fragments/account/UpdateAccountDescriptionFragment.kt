/*
 * Lets the user edit one account's description and sends a fragment result when done. Typed text
 * flows into the activity-scoped view model, and the view model's description flow writes back
 * into the field. The done button asks the view model to validate and save, and its reply on the
 * update event either sends the result or shows an error under the field.
 */
package com.draleto.accessapp.prod.ui.mainactivity.fragments.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.base.BaseFragment
import com.draleto.accessapp.prod.base.ToolbarConfiguration
import com.draleto.accessapp.prod.databinding.UpdateAccountDescriptionFragmentBinding
import com.draleto.accessapp.prod.util.viewBindings
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class UpdateAccountDescriptionFragment : BaseFragment(R.layout.update_account_description_fragment) {

  companion object {
    const val REQUEST_KEY = "UpdateAccountDescriptionFragment.requestKey"
  }

  private val viewModel: UpdateAccountDescriptionViewModel by activityViewModels()
  private val binding: UpdateAccountDescriptionFragmentBinding by viewBindings(
    UpdateAccountDescriptionFragmentBinding::bind
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // flowWithLifecycle collects only while the fragment is at least started, so the view and
    // binding already exist when the field is written.
    viewModel.description
      .flowWithLifecycle(lifecycle)
      .onEach {
        // Each keystroke reaches setDescription and comes back through this flow. The field is
        // rewritten only when the stored text differs, as on the first load, so that echoes of
        // typing don't reset the text and cursor.
        if (binding.descriptionText.text.toString() != it) {
          binding.descriptionText.setText(it)
        }
      }.launchIn(lifecycleScope)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViewModelAndObserveUpdateEvents()

    binding.descriptionText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {}

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      // Every edit is copied into the view model, including edits made by setText in the collector
      // above.
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        viewModel.setDescription(s.toString())
      }
    })

    binding.doneButton.setOnClickListener {
      viewModel.onDoneButtonClicked()
    }
  }

  /**
   * Back acts as a finish without saving: it clears any error and sends the same empty result as a
   * successful save.
   */
  override fun onBackClicked(): (() -> Unit) {
    return {
      onSuccess()
    }
  }

  override fun getToolbarConfiguration(): ToolbarConfiguration {
    return ToolbarConfiguration.STANDARD_TOOLBAR
  }

  private fun initViewModelAndObserveUpdateEvents() {
    val username = UpdateAccountDescriptionFragmentArgs.fromBundle(requireArguments()).username

    viewModel.updateEvent.observe(viewLifecycleOwner) {
      when (it) {
        UpdateAccountDescriptionResult.Success -> onSuccess()

        is UpdateAccountDescriptionResult.Error -> {
          binding.descriptionTextInputLayout.error = getString(it.resourceId)
        }
      }
    }

    // Reloads the stored description each time the view is created, which replaces any unsaved
    // text the shared view model still held.
    viewModel.initContentsForUsername(username)
  }

  private fun onSuccess() {
    binding.descriptionTextInputLayout.error = null
    // The bundle is empty, so the request key alone tells the listener that the edit has ended.
    setFragmentResult(REQUEST_KEY, bundleOf())
  }
}
