/*
 * Adapts a Kotlin function to a lifecycle Observer whose equality and hash follow the wrapped
 * function, so two wrappers of one function count as the same observer.
 */
package com.lanneto.venus.ui.fuli

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FuLiObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equal only to another Observer that is also a FunctionAdapter with an equal delegate
     * function.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is Observer<*>) {
            if (other is FunctionAdapter) {
                result = function == other.getFunctionDelegate()
            }
        }
        return result
    }

    /**
     * Hashes the function alone to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: T) {
        function.invoke(value)
    }

}
