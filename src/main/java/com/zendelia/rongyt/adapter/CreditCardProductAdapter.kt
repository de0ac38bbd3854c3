package com.zendelia.rongyt.adapter

import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.databinding.ItemProductCreditCardBinding
import image.ImageLoader
import app.common.StringExt

class CreditCardProductAdapter : ProductAdapter<ItemProductCreditCardBinding>() {

    override fun bindItemData(
        binding: ItemProductCreditCardBinding,
        item: ProductBean,
        position: Int,
    ): Unit = with(binding) {
        ImageLoader.load(productLogo, item.productLogoUrl)
        // Only the logo and name are bound. A missing name falls back to "-".
        productName.text = StringExt.orDefault(item.productName, "-")
    }
}
