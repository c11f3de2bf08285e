/*
 * Wraps a Kotlin function as an Observer that forwards each changed value to it, and compares
 * wrappers by the function they hold.
 */
package com.draleto.accessapp.prod.ui.settings

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T : Any?>(private val function: (t: T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) = function(value)

    /**
     * Two adapters around the same function instance are equal, and hashCode stays consistent
     * because it also comes from that function.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = function.hashCode()
}
