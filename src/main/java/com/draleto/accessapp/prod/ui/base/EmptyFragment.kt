package com.draleto.accessapp.prod.ui.base

import com.draleto.accessapp.prod.base.ToolbarConfiguration
import dagger.hilt.android.AndroidEntryPoint

/**
 * A blank screen: the start of a flow whose screens are still to come, and what is left once a
 * flow has cleaned the back stack.
 */
@AndroidEntryPoint
class EmptyFragment : Hilt_EmptyFragment(0) {
    override fun getToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.NO_TOOLBAR
}
