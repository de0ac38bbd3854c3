/*
 * Base Fragment that inflates a subclass's view binding, runs its initView, initListener and
 * initData once per view, and joins the event bus. This happens as soon as the view exists, or,
 * for lazy fragments, on the first resume. dataLoaded records whether it has happened for the
 * current view; onDestroyView resets it and clears the binding on a later main-thread pass.
 * Activity results and event messages go to the EventMessageHandler hooks.
 */
package com.app.base.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.app.base.bean.EventBusMessage
import com.app.base.databinding.BaseEmptyBindingBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.store.EventBusHelper
import app.store.ViewBindingInflater

abstract class BaseFragment<VB : ViewBinding> : Fragment(), EventMessageHandler<VB> {

    /**
     * Null before onCreateView, for an empty layout, and after the posted clear; binding and
     * requireBinding throw while it is null.
     */
    private var _binding: VB? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var dataLoaded: Boolean = false
    private val mainHandlerLazy = lazy { BaseFragment.createMainHandler() }
    /**
     * Public and created lazily on the main looper; onDestroyView uses it to defer clearing the
     * binding.
     */
    val mainHandler: Handler
        get() = mainHandlerLazy.value

    companion object {
        private fun createMainHandler(): Handler = Handler(Looper.getMainLooper())

        private fun handleActivityResult(fragment: BaseFragment<*>, result: ActivityResult) {
            fragment.onActivityResultReceived(result.resultCode, result.data)
        }

        private fun clearBinding(fragment: BaseFragment<*>) {
            fragment._binding = null
        }
    }

    /**
     * 当前Fragment是否需要懒加载，需要懒加载子类实现复写为return true
     */
    open fun isLazyLoad() = false

    fun requireBinding(): VB {
        return _binding!!
    }

    protected val binding: VB get() = requireBinding()

    /**
     * 初始化视图，并按需注册事件总线
     */
    fun loadData() {
        // This is set first, so onResume will not call loadData again. It is reset when the view is
        // destroyed. The safe calls cover the empty-layout case, where binding is null.
        dataLoaded = true
        _binding?.initView()
        _binding?.initListener()
        _binding?.initData()

        // Registration waits until data is loaded, so a lazy fragment gets no events, sticky ones
        // included, before its first resume.
        if (isEventActive()) {
            EventBusHelper.apply { if (!isRegistered(this@BaseFragment)) register(this@BaseFragment) }
        }
    }

    override fun onActivityResultReceived(resultCode: Int?, data: Intent?) {
        super.onActivityResultReceived(resultCode, data)
    }

    /**
     * needsActivityResult is read in onCreate and onDestroy, isEventActive in loadData and
     * onDestroyView.
     */
    override fun needsActivityResult(): Boolean = super.needsActivityResult()
    override fun isEventActive(): Boolean = super.isEventActive()

    /**
     * The annotations sit on this class so EventBus finds them on the registered object; bodies
     * forward to the interface defaults.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun dispatchEventMessage(payload: EventBusMessage<*>) {
        super.dispatchEventMessage(payload)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun dispatchStickyEventMessage(payload: EventBusMessage<*>) {
        super.dispatchStickyEventMessage(payload)
    }

    override fun onEventMessage(payload: EventBusMessage<*>) {
        super.onEventMessage(payload)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launcher must be registered before the fragment starts, and only fragments that ask
        // for results get one.
        if (needsActivityResult()) {
            resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                BaseFragment.handleActivityResult(this, result)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // inflate view
        _binding = ViewBindingInflater.inflate(this, inflater, container, false)

        // An empty layout yields a null view, and the framework then skips onViewCreated, so a
        // non-lazy fragment loads here while a lazy one waits for onResume.
        val emptyBinding = (_binding is BaseEmptyBindingBinding)
        if (emptyBinding) _binding = null
        if (emptyBinding && !isLazyLoad()) loadData()

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Not reached for an empty layout, because the returned view was null.
        if (!isLazyLoad()) loadData()
    }

    override fun onResume() {
        super.onResume()
        // Lazy fragments load on their first resume after each view creation, because dataLoaded
        // is reset when the view is destroyed.
        if (isLazyLoad() && !dataLoaded) {
            loadData()
        }
    }

    override fun onStickyEventMessage(payload: EventBusMessage<*>) {
        super.onStickyEventMessage(payload)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The identity check skips the clear if a new view's binding has replaced this one before
        // the post runs.
        val destroyedBinding = _binding
        mainHandler.post { if (_binding === destroyedBinding) BaseFragment.clearBinding(this) }
        // Lets onResume load again for a lazy fragment whose view is recreated.
        dataLoaded = false

        if (isEventActive()) {
            EventBusHelper.unregister(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (needsActivityResult()) {
            resultLauncher?.unregister()
        }
    }

}
