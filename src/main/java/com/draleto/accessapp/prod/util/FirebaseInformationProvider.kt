package com.draleto.accessapp.prod.util

import android.content.Context

import com.google.firebase.FirebaseApp

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The Firebase project the app is set up with, if any.
 */
@Singleton
class FirebaseInformationProvider @Inject constructor(@ApplicationContext private val context: Context) {
    fun projectId(): String? = FirebaseApp.getApps(context).firstOrNull()?.options?.projectId
}
