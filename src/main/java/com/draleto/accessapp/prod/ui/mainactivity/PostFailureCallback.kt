package com.draleto.accessapp.prod.ui.mainactivity

/*
Runs the given failure callback.
 */
private class PostFailureCallback(private val postFailure: () -> Unit) : () -> Unit {

    override fun invoke() {
        // The callback runs again on every call; nothing is cached.
        postFailure()
    }
}
