/*
 * On ON_DESTROY of its owner, removes every Runnable listed in runnablesByView from the view it is
 * keyed by, then clears that map. It also drops the owner's entry from the companion's shared
 * pendingRunnables map. Both lateinit fields must be set before the destroy event, or reading them
 * throws.
 */
package com.app.base.util

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class RunnableLifecycle : LifecycleObserver {
    lateinit var runnablesByView: HashMap<View, MutableList<Runnable>>
    lateinit var lifecycleOwner: LifecycleOwner

    companion object {
        private val pendingRunnables: HashMap<LifecycleOwner, MutableList<Runnable>> = hashMapOf()

        private fun removeOwnerRunnables(owner: LifecycleOwner) {
            pendingRunnables.remove(owner)
        }
    }

    /**
     * Called through the annotation-based LifecycleObserver API once it has been added to a
     * lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onActivityDestory() {
        runnablesByView.forEach { item ->
            item.value.forEach {
                item.key.removeCallbacks(it)
            }
        }
        runnablesByView.clear()
        removeOwnerRunnables(lifecycleOwner)
    }
}
