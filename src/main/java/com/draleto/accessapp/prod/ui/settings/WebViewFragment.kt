/*
 * Shows a web page whose URL comes in the arguments built by arguments(), in a web view set up by
 * SecureWebViewConfiguration, and lets back move through the page history first.
 */
package com.draleto.accessapp.prod.ui.settings

import android.os.Bundle
import android.view.View
import com.draleto.accessapp.prod.R
import com.draleto.accessapp.prod.databinding.WebViewFragmentBinding
import com.draleto.accessapp.prod.util.viewBindings
import com.draleto.accessapp.prod.util.webview.SecureWebViewConfiguration
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows one of the app's web pages (help, privacy policy) in the secured web view.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment(R.layout.web_view_fragment) {

    @Inject
    lateinit var webViewConfiguration: SecureWebViewConfiguration

    private val binding: WebViewFragmentBinding by viewBindings(WebViewFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configured before loadUrl, so the settings already apply to the first load.
        webViewConfiguration.configure(binding.webView)
        // Throws if the fragment was opened without a url argument.
        binding.webView.loadUrl(requireNotNull(requireArguments().getString(URL)))
    }

    /**
     * Back goes back in the page history first.
     */
    override fun onBackClicked(): (() -> Unit)? =
        if (binding.webView.canGoBack()) { { binding.webView.goBack() } } else null

    companion object {
        private const val URL = "url"

        /**
         * The only place that writes the URL argument, under the same key onViewCreated reads.
         */
        fun arguments(url: String) = Bundle().apply { putString(URL, url) }
    }
}
