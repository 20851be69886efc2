/*
 * Wraps a function as a LiveData Observer whose equality and hash follow that function, so two
 * wrappers of one function count as equal.
 */
package com.lanneto.venus.ui.play

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class PlayActivityV3SamObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) = function(value)

    /**
     * Any other Observer that is also a FunctionAdapter matches when its delegate equals this
     * function, whatever its class.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && other.getFunctionDelegate() == function

    override fun hashCode() = function.hashCode()
}
