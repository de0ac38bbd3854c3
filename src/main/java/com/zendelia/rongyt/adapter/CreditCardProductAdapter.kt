package com.zendelia.rongyt.adapter

import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.databinding.ItemProductCreditCardBinding
import image.loadImage
import app.common.orDefault

class CreditCardProductAdapter : ProductAdapter<ItemProductCreditCardBinding>() {

    override fun ItemProductCreditCardBinding.convertAdapter(
        item: ProductBean,
        position: Int,
    ) {
        productLogoImage.loadImage(item.productLogoUrl)
        // Only the logo and name are bound. A missing name falls back to "-".
        productName.text = item.productName.orDefault("-")
    }
}
