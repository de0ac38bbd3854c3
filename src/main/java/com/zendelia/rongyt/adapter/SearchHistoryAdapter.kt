/*
 * Shows each search history string in the row's title text through the setTextWithEllipsis
 * extension, passing 8 along with the string.
 */
package com.zendelia.rongyt.adapter

import com.app.base.rv.QuickBindingAdapter
import com.zendelia.rongyt.databinding.ItemSearchHistoryBinding
import app.common.setTextWithEllipsis

class SearchHistoryAdapter : QuickBindingAdapter<String, ItemSearchHistoryBinding>() {

    override fun bindItemData(binding: ItemSearchHistoryBinding, item: String, position: Int) {
        binding.titleText.setTextWithEllipsis(8, item)
    }
}
