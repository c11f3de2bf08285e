package com.draleto.accessapp.prod

import dagger.hilt.android.HiltAndroidApp

/**
 * The application: its Hilt base builds the singleton graph that every activity, fragment, view
 * model and service draws on.
 */
@HiltAndroidApp
class ShowAccessApplication : Hilt_ShowAccessApplication()
