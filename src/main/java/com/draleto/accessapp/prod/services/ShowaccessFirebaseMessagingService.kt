package com.draleto.accessapp.prod.services

import com.draleto.accessapp.prod.FirebaseTokenManager
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Receives the app's push messages and push tokens and hands them to the [FirebaseTokenManager].
 */
@AndroidEntryPoint
class ShowaccessFirebaseMessagingService : Hilt_ShowaccessFirebaseMessagingService() {
    @Inject
    lateinit var firebaseTokenManager: FirebaseTokenManager

    override fun onMessageReceived(message: RemoteMessage) {
        firebaseTokenManager.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        firebaseTokenManager.onNewToken(token)
    }
}
