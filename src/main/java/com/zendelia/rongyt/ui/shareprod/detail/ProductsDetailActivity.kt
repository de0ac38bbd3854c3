/*
 * Shows a product detail screen whose body is a Compose tree placed into the binding's composeView
 * when initData runs. Content layers a background image under a full-size, vertically scrolling
 * column that holds no children.
 */
package com.zendelia.rongyt.ui.shareprod.detail

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.app.base.ui.CommonBaseActivity
import com.zendelia.rongyt.R
import com.zendelia.rongyt.databinding.ActivityProductsDetailBinding
import com.zendelia.rongyt.vm.ProductsDetailViewModel

class ProductsDetailActivity:CommonBaseActivity<ProductsDetailViewModel, ActivityProductsDetailBinding>() {

    /**
     * Resolved lazily through the viewModels delegate, so the instance is scoped to this activity
     * and survives configuration changes.
     */
    override val viewModel by viewModels<ProductsDetailViewModel>()
    override fun getTitleText(): String {
        return "产品详情"
    }

    @Composable
    fun Content() {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Declared first inside the Box, so it is drawn beneath the column; with no size
            // modifier it keeps its own size, anchored at the top-start corner.
            Image(
                painter = painterResource(id = R.mipmap.ic_channel_list_bg),
                contentDescription = null
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
            }
        }

    }

    override fun ActivityProductsDetailBinding.initView() {
        TODO("Not yet implemented")
    }

    override fun ActivityProductsDetailBinding.initData() {
        // Content is composable and can only be called from a composition, which setContent
        // provides for the view held by the binding.
        composeView.setContent {
            Content()
        }
    }

    override fun ProductsDetailViewModel.observeViewModel() {

    }
}
