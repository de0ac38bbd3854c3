/*
 * Gives a view model one ProductRepository, created lazily on first access through
 * productModel$delegate.
 */
package com.zendelia.rongyt.vm;

import androidx.compose.runtime.internal.StabilityInferred;

import com.app.common.vm.ICommonViewModel;

import app.data.ProductRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 产品详情ViewModel
 */
@StabilityInferred(parameters = 0)
public final class ProductsDetailViewModel extends ICommonViewModel {
    /**
     * kotlin.lazy without a mode is synchronized, so the repository is built once on the first
     * getValue and then shared.
     */
    public final Lazy productModel$delegate = LazyKt.lazy(() -> createProductModel());

    /**
     * 创建[ProductRepository]产品模块model
     */
    private static final ProductRepository createProductModel() {
        return new ProductRepository();
    }
}
