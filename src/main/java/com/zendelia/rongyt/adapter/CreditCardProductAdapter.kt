package com.zendelia.rongyt.adapter

import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.databinding.ItemProductCreditCardBinding
import image.ImageLoader
import app.common.StringExt

class CreditCardProductAdapter : ProductAdapter<ItemProductCreditCardBinding>() {

    override fun ItemProductCreditCardBinding.convertAdapter(
        item: ProductBean,
        position: Int,
    ) {
        ImageLoader.load(productLogoImage, item.productLogoUrl)
        // Only the logo and name are bound. A missing name falls back to "-".
        productName.text = StringExt.orDefault(item.productName, "-")
    }
}
