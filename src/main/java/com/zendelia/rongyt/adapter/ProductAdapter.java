/*
 * Abstract QuickBindingAdapter base that fixes the item type to ProductBean, leaves the view
 * binding type VB to subclasses and declares no members of its own.
 */
package com.zendelia.rongyt.adapter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.viewbinding.ViewBinding;

import com.app.base.rv.QuickBindingAdapter;
import com.zendelia.rongyt.bean.ProductBean;

@StabilityInferred(parameters = 2)
public abstract class ProductAdapter<VB extends ViewBinding> extends QuickBindingAdapter<ProductBean,VB> {
}
