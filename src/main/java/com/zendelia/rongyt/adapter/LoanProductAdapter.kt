/*
 * Binds ProductBean items to loan product rows through ProductAdapter and data binding, and names
 * the intoText view as its click target.
 */
package com.zendelia.rongyt.adapter

import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.databinding.ItemProductLoanBinding

class LoanProductAdapter : ProductAdapter<ItemProductLoanBinding>() {

    override fun bindItemData(binding: ItemProductLoanBinding, item: ProductBean, position: Int) {
        binding.setProduct(item)
        binding.executePendingBindings()
    }

    override val clickViewIds: IntArray
        get() = intArrayOf(R.id.intoText)
}
