/*
 * Base dialog that ties its view model's errorLiveData to a progress dialog hosted by its child
 * fragment manager. The observer is added in onCreate before observeViewModel runs, and removed in
 * onDestroy because observeForever is not bound to the lifecycle.
 */
package com.app.base.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.app.base.util.ProgressDialogManager
import com.app.base.vm.BaseViewModel

/**
 * 通用 Dialog 基类
 */
abstract class CommonBaseDialog<VM : BaseViewModel, VB : ViewBinding> : BaseDialog<VB>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().errorLiveData.observeForever(progressObserver)
        getViewModel().observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        getViewModel().errorLiveData.removeObserver(progressObserver)
    }

    abstract val viewModel: VM

    // The getter form for callers; the JVM name keeps it apart from viewModel's own getter.
    @JvmName("requireViewModel")
    fun getViewModel(): VM = viewModel

    abstract fun VM.observeViewModel()

    private val progressObserver = Observer<Boolean> { visible ->
        showProgress(this, visible)
    }

    companion object {
        /**
         * The dialog serves as lifecycle owner, and its childFragmentManager hosts the progress
         * dialog.
         */
        private fun showProgress(dialog: CommonBaseDialog<*, *>, show: Boolean) {
            ProgressDialogManager.toggleDialog(
                dialog.childFragmentManager,
                dialog,
                show
            )
        }
    }
}
