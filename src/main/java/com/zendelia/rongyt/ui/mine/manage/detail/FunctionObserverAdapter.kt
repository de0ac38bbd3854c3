/*
 * Adapts a one-argument function to the Observer interface, passing each changed value straight to
 * that function.
 */
package com.zendelia.rongyt.ui.mine.manage.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// LiveData Observer with FunctionAdapter for equals/hashCode
private class FunctionObserverAdapter(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate counts as equal, and
     * hashCode below keys on the same delegate so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
