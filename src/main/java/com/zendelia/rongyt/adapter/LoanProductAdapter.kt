package com.zendelia.rongyt.adapter

import com.zendelia.rongyt.R
import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.databinding.ItemProductLoanBinding

class LoanProductAdapter : ProductAdapter<ItemProductLoanBinding>() {

    override fun bindItemData(binding: ItemProductLoanBinding, item: ProductBean, position: Int) {
        binding.product = item
        binding.executePendingBindings()
    }

    /**
     * intoText is the one child view id listed as a click target.
     */
    override fun getClickViewIds(): IntArray {
        return intArrayOf(R.id.intoText)
    }
}
