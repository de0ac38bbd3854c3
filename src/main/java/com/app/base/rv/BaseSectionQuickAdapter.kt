/*
 * Section list adapter that splits items into header and item view types by each entity's isHeader
 * flag, and routes each type to a delegate built on ViewBindingItemBinder. Subclasses supply the
 * two bindings and the two bind methods, and the delegates call them with the binding cast to HB
 * or IB. The header delegate reports every position as full span, and the item delegate reports
 * none.
 */
package com.app.base.rv

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.app.base.bean.SectionEntity
import com.chad.library.adapter4.BaseMultiItemAdapter

abstract class BaseSectionQuickAdapter<T : SectionEntity, HB : ViewBinding, IB : ViewBinding>(
    items: List<T> = emptyList(),
) : BaseMultiItemAdapter<T>(items) {

    companion object {
        /**
         * Negative ids for the two view types; resolveItemType returns only these two values.
         */
        private const val HEADER = -99
        private const val ITEM = -100

        // Falls back to the header type when the item cannot be read.
        private fun resolveItemType(position: Int, data: List<*>): Int {
            return try {
                if ((data[position] as SectionEntity).isHeader) HEADER else ITEM
            } catch (_: Exception) {
                HEADER
            }
        }
    }

    init {
        // Both types are registered before the type resolver, so every value onItemViewType can
        // return already has a delegate.
        addItemType(HEADER, createHeaderDelegate())
        addItemType(ITEM, createItemDelegate())
        onItemViewType { position, data -> resolveItemType(position, data) }
    }

    private fun createHeaderDelegate(): ViewBindingItemBinder<T> {
        return object : ViewBindingItemBinder<T>() {
            override fun isFullSpanItem(position: Int) = true

            override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding =
                createHeaderBinding(layoutInflater, parent)

            @Suppress("UNCHECKED_CAST")
            override fun bindItemData(binding: ViewBinding, data: T, position: Int) {
                // The cast is unchecked, so createHeaderBinding must return an HB or this line
                // throws ClassCastException.
                bindHeader(binding as HB, data as SectionEntity)
            }
        }
    }

    private fun createItemDelegate(): ViewBindingItemBinder<T> {
        return object : ViewBindingItemBinder<T>() {
            override fun isFullSpanItem(position: Int) = false

            override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding =
                createItemBinding(layoutInflater, parent)

            @Suppress("UNCHECKED_CAST")
            override fun bindItemData(binding: ViewBinding, data: T, position: Int) {
                // Likewise, createItemBinding must return an IB for this cast to hold.
                bindItem(binding as IB, data as SectionEntity, position)
            }
        }
    }

    abstract fun createHeaderBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding
    abstract fun createItemBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding

    abstract fun bindHeader(binding: HB, item: SectionEntity)
    abstract fun bindItem(binding: IB, item: SectionEntity, position: Int)
}
