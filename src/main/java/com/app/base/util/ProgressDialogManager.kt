/*
 * Counts show and hide requests per FragmentManager so several callers can share one loading
 * dialog. toggleDialog is the only public entry: it first registers a destroy observer for each
 * new owner and manager pair, then routes the request to acquire or release. acquire raises the
 * count, creating and showing the dialog on first use, and cancels any pending dismiss. release
 * lowers it, and at zero posts a delayed removeAndDismiss on the main-thread handler. The counters
 * and observed collections hold all shared state.
 */
package com.app.base.util

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import store.ProgressCounter

object ProgressDialogManager {
    /**
     * At most one entry per FragmentManager; it is removed by removeAndDismiss or when the
     * observed owner is destroyed, so the next acquire builds a new counter.
     */
    private val counters = hashMapOf<FragmentManager, ProgressCounter>()

    // Owner and FragmentManager pairs that already have a destroy observer registered.
    private val observed = hashSetOf<Pair<LifecycleOwner, FragmentManager?>>()

    @delegate:SuppressLint("StaticFieldLeak")
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Count example: acquire, acquire, release leaves count 1 and the dialog stays up; only the
     * final release schedules a dismiss.
     */
    private fun acquire(fragmentManager: FragmentManager) {
        // An existing entry may hold a dismiss that release has queued; removing that callback
        // means a hide followed quickly by a show keeps the same dialog on screen.
        counters[fragmentManager]?.also {
            it.count++
            it.runnable?.let { pendingDismiss ->
                handler.removeCallbacks(pendingDismiss)
            }
        } ?: let {
            counters[fragmentManager] = ProgressCounter().apply {
                count = 1
                // An existing dialog with the tag is reused so a second instance is not shown. A
                // failure in show2 is swallowed, but the counter is still stored with count 1.
                dialog = (fragmentManager.findFragmentByTag(ProgressLoadingDialog.TAG) as? ProgressLoadingDialog
                    ?: ProgressLoadingDialog.newInstance()).apply {
                    runCatching {
                        show2(fragmentManager)
                    }
                }
            }
        }
    }

    /**
     * A manager with no entry is ignored. If the entry has no dialog, the count drops to 0 but
     * nothing is scheduled and the entry stays.
     */
    private fun release(fragmentManager: FragmentManager) {
        counters[fragmentManager]?.let {
            if (it.count > 1) {
                it.count--
            } else {
                it.count = 0
                // Dismiss after a short delay so that a quick acquire can cancel it
                it.dialog?.let { progressLoadingDialog ->
                    Runnable {
                        removeAndDismiss(fragmentManager, progressLoadingDialog)
                    }.apply {
                        it.runnable = this
                        // The dismiss runs 400 ms later on the main looper unless acquire removes
                        // it first.
                        handler.postDelayed(this, 400L)
                    }
                }

            }
        }
    }

    private fun removeAndDismiss(fragmentManager: FragmentManager, progressLoadingDialog: ProgressLoadingDialog) {
        // The entry is removed before dismissing, so any later acquire creates and shows a fresh
        // dialog.
        counters.remove(fragmentManager)
        runCatching {
            progressLoadingDialog.dismissSafely()
        }
    }

    @Synchronized
    fun toggleDialog(
        fragmentManager: FragmentManager?,
        lifecycleOwner: LifecycleOwner?,
        visible: Boolean
    ) {
        // observed.add returns false for a pair that is already present, so each pair gets only
        // one observer.
        lifecycleOwner?.takeIf { observed.add(it to fragmentManager) }?.apply {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // On destroy the counter entry is dropped without calling dismiss. The pair is
                    // then forgotten and the observer removed, so a later call can register again.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        runCatching {
                            counters.remove(fragmentManager)
                        }
                        observed.remove(source to fragmentManager)
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }

        // With a null manager, only the observer registration above takes effect.
        fragmentManager?.apply {
            runCatching {
                if (visible) {
                    acquire(this)
                } else {
                    release(this)
                }
            }
        }
    }
}
