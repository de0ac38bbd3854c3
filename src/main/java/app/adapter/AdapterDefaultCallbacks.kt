/*
 * Default implementations for a multi-item adapter listener. Binding with payloads falls back to
 * the listener's plain onBind. The animation and recycle-failure checks answer false, and the
 * attach, detach and recycled hooks do nothing.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseMultiItemAdapter

object AdapterDefaultCallbacks {

    /**
     * Payloads are ignored, so a partial update rebinds the whole item through onBind.
     */
    fun onBindWithPayloads(adapter: BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder>, holder: RecyclerView.ViewHolder, position: Int, item: Any?, payloads: List<Any>) {
        adapter.onBind(holder, position, item)
    }

    fun shouldAnimateItem(adapter: BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder>, position: Int): Boolean = false

    fun onFailedToRecycleView(adapter: BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder>, holder: RecyclerView.ViewHolder): Boolean = false

    fun onViewAttachedToWindow(adapter: BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder>, holder: RecyclerView.ViewHolder) {}

    fun onViewDetachedFromWindow(adapter: BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder>, holder: RecyclerView.ViewHolder) {}

    fun onViewRecycled(adapter: BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, RecyclerView.ViewHolder>, holder: RecyclerView.ViewHolder) {}
}
