/*
 * Base fragment that connects its view model's loadingLiveData to a progress dialog. Each event is
 * a Pair: onProgressChanged reads the show flag from the second element. It takes the fragment
 * manager and lifecycle owner from this fragment, or from the first element when
 * useChildFragmentManager returns false.
 */
package com.app.base.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.app.base.util.ProgressDialogManager
import com.app.base.vm.BaseViewModel

/**
 * 通用 Fragment 基类
 * 封装 ViewModel、进度条观察
 */
abstract class CommonBaseFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VB>() {
    open fun getChildManager(): FragmentManager {
        return childFragmentManager
    }

    /**
     * Returning false makes progress events use the host carried in each event's first element
     * instead of getChildManager.
     */
    open fun useChildFragmentManager(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before observeViewModel so loading events raised there reach the observer;
        // onDestroy removes it.
        getViewModel().loadingLiveData.observeForever(progressObserver)
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        getViewModel().loadingLiveData.removeObserver(progressObserver)
    }

    abstract val viewModel: VM

    // The getter form for callers; the JVM name keeps it apart from viewModel's own getter.
    @JvmName("requireViewModel")
    fun getViewModel(): VM = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    abstract fun observeViewModel()

    private val progressObserver = Observer<Pair<*, *>> { event ->
        onProgressChanged(this, event)
    }

    companion object {
        private fun onProgressChanged(fragment: CommonBaseFragment<*, *>, event: Pair<*, *>) {
            var lifecycleOwner: LifecycleOwner? = fragment
            try {
                val manager = if (fragment.useChildFragmentManager()) {
                    fragment.getChildManager()
                } else {
                    // The first element must be a FragmentActivity here. For example,
                    // Pair(activity, true) shows the dialog on activity.supportFragmentManager
                    // with activity as owner. A null first element passes a null manager and
                    // owner.
                    val host = event.first as FragmentActivity?
                    lifecycleOwner = event.first as LifecycleOwner?
                    host?.supportFragmentManager
                }
                // A wrongly typed or null element makes a cast throw, and the catch below swallows
                // it, so the dialog state is left unchanged.
                ProgressDialogManager.toggleDialog(
                    manager,
                    lifecycleOwner,
                    event.second as Boolean
                )
            } catch (e: Exception) {
                // 加载框切换失败时忽略
            }
        }
    }
}
