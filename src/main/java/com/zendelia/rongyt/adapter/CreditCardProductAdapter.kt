/*
 * Product rows for credit cards: loads the logo from productLogoUrl into its image and shows the
 * name, with "-" as the orDefault fallback.
 */
package com.zendelia.rongyt.adapter

import com.zendelia.rongyt.bean.ProductBean
import com.zendelia.rongyt.databinding.ItemProductCreditCardBinding
import image.loadImage
import app.common.orDefault

class CreditCardProductAdapter : ProductAdapter<ItemProductCreditCardBinding>() {

    override fun bindItemData(
        binding: ItemProductCreditCardBinding,
        item: ProductBean,
        position: Int,
    ): Unit = with(binding) {
        productLogo.loadImage(item.productLogoUrl)
        productName.text = item.productName.orDefault("-")
    }
}
