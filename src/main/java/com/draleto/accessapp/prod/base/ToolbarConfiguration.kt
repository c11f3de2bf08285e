package com.draleto.accessapp.prod.base

/**
 * How the activity's toolbar looks while a fragment shows: hidden, with a back arrow, or as on the
 * home screen.
 */
enum class ToolbarConfiguration {
    NO_TOOLBAR, STANDARD_TOOLBAR, HOME_TOOLBAR
}
